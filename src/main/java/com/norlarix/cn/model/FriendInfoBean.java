package com.norlarix.cn.model;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to a friend lookup by id, alias or phone.
 */
public class FriendInfoBean extends TempResponse {
}
