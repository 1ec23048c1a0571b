package com.norlarix.cn.model;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the recharge result query.
 */
public class RechargeResultBean extends TempResponse {
}
