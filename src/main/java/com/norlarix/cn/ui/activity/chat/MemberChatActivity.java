package com.norlarix.cn.ui.activity.chat;

/**
 * The chat with one member of a group (friendId), opened from the group's member cards: that
 * member's own conversation, shown as ChatActivity shows one.
 */
public class MemberChatActivity extends ChatActivity {

    @Override
    protected void initData() {
        showConversation(getIntent().getStringExtra("friendId"), false);
    }
}
