package com.norlarix.cn.model.group;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the banned list and message-clear setting list requests of a group.
 */
public class BannedListBean extends TempResponse {
}
