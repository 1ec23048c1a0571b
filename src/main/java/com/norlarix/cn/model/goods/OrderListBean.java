package com.norlarix.cn.model.goods;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the order list request.
 */
public class OrderListBean extends TempResponse {
}
