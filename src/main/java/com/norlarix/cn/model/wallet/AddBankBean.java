package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to binding a bank card.
 */
public class AddBankBean extends TempResponse {
}
