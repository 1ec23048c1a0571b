package com.norlarix.cn.model.group;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the group application request.
 */
public class AddGroupApplyBean extends TempResponse {
}
