package com.norlarix.cn.model;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the chat list and unread-message requests.
 */
public class ChatFragmentBean extends TempResponse {
}
