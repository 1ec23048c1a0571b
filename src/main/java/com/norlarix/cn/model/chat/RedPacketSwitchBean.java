package com.norlarix.cn.model.chat;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the red packet switch request.
 */
public class RedPacketSwitchBean extends TempResponse {
}
