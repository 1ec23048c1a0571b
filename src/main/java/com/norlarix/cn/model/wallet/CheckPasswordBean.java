package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to checking the pay password.
 */
public class CheckPasswordBean extends TempResponse {
}
