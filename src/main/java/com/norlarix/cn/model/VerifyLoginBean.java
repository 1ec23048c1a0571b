package com.norlarix.cn.model;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the check that the saved login is still valid.
 */
public class VerifyLoginBean extends TempResponse {
}
