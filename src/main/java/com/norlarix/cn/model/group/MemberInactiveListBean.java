package com.norlarix.cn.model.group;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the inactive member list request of a group.
 */
public class MemberInactiveListBean extends TempResponse {
}
