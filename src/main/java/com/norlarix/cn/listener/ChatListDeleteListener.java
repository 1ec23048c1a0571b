/*
 * Callbacks for a chat list. Each one passes the chat record and its position.
 */
package com.norlarix.cn.listener;

import com.norlarix.cn.model.realm.ChatBeanRealm;

public interface ChatListDeleteListener {
    void onItemClickListener(ChatBeanRealm chat,int position);
    void onDeleteClick(ChatBeanRealm chat,int position);
}
