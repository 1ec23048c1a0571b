package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the account history request.
 */
public class AccountHistoryBean extends TempResponse {
}
