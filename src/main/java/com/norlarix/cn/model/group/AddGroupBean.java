package com.norlarix.cn.model.group;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to creating a group.
 */
public class AddGroupBean extends TempResponse {
}
