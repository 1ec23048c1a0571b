package com.norlarix.cn.model.group;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the group screenshot setting list request.
 */
public class GroupScreenListBean extends TempResponse {
}
