package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the wallet account query.
 */
public class WalletQueryBean extends TempResponse {
}
