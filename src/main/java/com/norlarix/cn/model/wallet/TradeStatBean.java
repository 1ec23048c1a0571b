package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the trade and red packet statistics requests.
 */
public class TradeStatBean extends TempResponse {
}
