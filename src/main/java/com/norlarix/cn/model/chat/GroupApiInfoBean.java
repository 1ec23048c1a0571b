package com.norlarix.cn.model.chat;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the group API info request of the group assistant.
 */
public class GroupApiInfoBean extends TempResponse {
}
