package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the bank type lookup for a card number.
 */
public class BankTypeBean extends TempResponse {
}
