package com.norlarix.cn.model.chat;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to grabbing a red packet and to the red packet record query.
 */
public class GrabRedPacketBean extends TempResponse {
}
