package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the check whether Alipay is offered.
 */
public class ShowALiPayBean extends TempResponse {
}
