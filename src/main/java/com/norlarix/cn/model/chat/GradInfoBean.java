package com.norlarix.cn.model.chat;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the red packet grab settings request of a group.
 */
public class GradInfoBean extends TempResponse {
}
