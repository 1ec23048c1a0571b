package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the one-key grab switch request.
 */
public class OneKeyGradSwitchBean extends TempResponse {
}
