package com.norlarix.cn.model;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to a request that sends an SMS verification code or checks one.
 */
public class MessageCodeBean extends TempResponse {
}
