package com.norlarix.cn.model.group;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the group list request.
 */
public class GroupListBean extends TempResponse {
}
