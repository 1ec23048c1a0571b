package com.norlarix.cn.model;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the friend blacklist request.
 */
public class BlacklistBean extends TempResponse {
}
