package com.norlarix.cn.model.goods;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the goods detail request.
 */
public class GoodsDetailBean extends TempResponse {
}
