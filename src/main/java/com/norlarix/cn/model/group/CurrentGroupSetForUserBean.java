package com.norlarix.cn.model.group;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the request for the current user's settings in a group.
 */
public class CurrentGroupSetForUserBean extends TempResponse {
}
