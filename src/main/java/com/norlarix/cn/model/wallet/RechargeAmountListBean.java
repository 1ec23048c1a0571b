package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the recharge amount list request.
 */
public class RechargeAmountListBean extends TempResponse {
}
