package com.norlarix.cn.model.goods;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to paying a goods order.
 */
public class GoodsPayBean extends TempResponse {
}
