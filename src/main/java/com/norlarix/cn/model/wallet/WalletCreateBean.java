package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to opening a wallet account.
 */
public class WalletCreateBean extends TempResponse {
}
