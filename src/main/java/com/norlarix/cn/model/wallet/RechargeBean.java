package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to creating a recharge, red packet or transfer and to confirming or refusing a transfer.
 */
public class RechargeBean extends TempResponse {
}
