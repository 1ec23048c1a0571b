package com.norlarix.cn;

import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.realm.ChatBeanRealm;
import com.norlarix.cn.model.realm.MessageBeanRealm;
import com.norlarix.cn.utils.TimeUtils;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.Arrays;
import java.util.List;

/**
 * Test helper: makes chat messages and conversations, stores them in the app's Realm as
 * helper/OpenHelper does.
 */
public final class Chats {

    private Chats() {
    }

    /** A message of account in the conversation with partnerId, whose window is "window-" + partnerId. */
    public static ChatBeanRealm message(long id, String account, String partnerId, String from, int code, String data, String createTime) {
        ChatBeanRealm chat = new ChatBeanRealm();
        chat.setId(id);
        chat.setAccountId(account);
        chat.setPartnerId(partnerId);
        chat.setGroupId(partnerId);
        chat.setWindowId("window-" + partnerId);
        chat.setGroupName("群" + partnerId);
        chat.setFrom(from);
        chat.setCode(code);
        chat.setData(data);
        chat.setCreateTime(createTime);
        chat.setCreateTimeMillis(TimeUtils.string2Millis(createTime));
        chat.setIsSendSuccess(true);
        return chat;
    }

    /** The conversation list's entry of account for partnerId, with unread messages. */
    public static MessageBeanRealm conversation(long id, String account, String partnerId, int unreadCount) {
        MessageBeanRealm message = new MessageBeanRealm();
        message.setId(id);
        message.setAccountId(account);
        message.setPartnerId(partnerId);
        message.setWindowId("window-" + partnerId);
        message.setUnreadCount(unreadCount);
        return message;
    }

    public static void store(RealmModel... rows) {
        store(Arrays.asList(rows));
    }

    public static void store(List<? extends RealmModel> rows) {
        Realm realm = Realm.getInstance(ShuApplication.getInstance().getRealmConfiguration());
        realm.beginTransaction();
        realm.insertOrUpdate(rows);
        realm.commitTransaction();
        realm.close();
    }
}
