package com.norlarix.cn.model.group;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the group application status request.
 */
public class GroupStatusApplyBean extends TempResponse {
}
