package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the withdrawal result query.
 */
public class WithDrawResultBean extends TempResponse {
}
