package com.norlarix.cn.model.goods;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the goods list requests.
 */
public class GoodsListBean extends TempResponse {
}
