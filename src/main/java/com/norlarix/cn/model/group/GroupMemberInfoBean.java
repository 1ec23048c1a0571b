package com.norlarix.cn.model.group;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the request for one member's info in a group.
 */
public class GroupMemberInfoBean extends TempResponse {
}
