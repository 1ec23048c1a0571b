package com.norlarix.cn.model.goods;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the goods detail link request.
 */
public class GoodsDetailUrlBean extends TempResponse {
}
