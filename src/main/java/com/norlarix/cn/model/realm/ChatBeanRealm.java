package com.norlarix.cn.model.realm;

/**
 * A chat message as stored on the phone; here only the type that the red packet callbacks pass on.
 */
public class ChatBeanRealm {
}
