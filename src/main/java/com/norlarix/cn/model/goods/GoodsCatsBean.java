package com.norlarix.cn.model.goods;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the goods category request.
 */
public class GoodsCatsBean extends TempResponse {
}
