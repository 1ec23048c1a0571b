package com.norlarix.cn.model.chat;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to resetting the group token of the group assistant.
 */
public class GroupTokenBean extends TempResponse {
}
