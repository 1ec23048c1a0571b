package com.norlarix.cn.model.group;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the group member list requests (members, managers, invitable, removable, unaudited and
 * departed members).
 */
public class GroupMemberListBean extends TempResponse {
}
