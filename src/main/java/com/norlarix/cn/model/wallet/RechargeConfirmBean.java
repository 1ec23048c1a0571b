package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to confirming a recharge payment.
 */
public class RechargeConfirmBean extends TempResponse {
}
