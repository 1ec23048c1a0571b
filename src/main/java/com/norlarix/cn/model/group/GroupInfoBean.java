package com.norlarix.cn.model.group;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the group base info request.
 */
public class GroupInfoBean extends TempResponse {
}
