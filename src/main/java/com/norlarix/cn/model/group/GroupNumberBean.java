package com.norlarix.cn.model.group;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the group member count request.
 */
public class GroupNumberBean extends TempResponse {
}
