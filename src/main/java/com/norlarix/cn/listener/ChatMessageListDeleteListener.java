/*
 * These are the same two callbacks as the chat list listener, but each passes a message record and
 * its position.
 */
package com.norlarix.cn.listener;

import com.norlarix.cn.model.realm.MessageBeanRealm;

public interface ChatMessageListDeleteListener {
    void onItemClickListener(MessageBeanRealm message,int position);
    void onDeleteClick(MessageBeanRealm message,int position);
}
