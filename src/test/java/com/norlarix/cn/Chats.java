package com.norlarix.cn;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.realm.ChatBeanRealm;
import com.norlarix.cn.model.realm.MessageBeanRealm;
import com.norlarix.cn.utils.TimeUtils;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test helper: makes chat messages and conversations, stores them in the app's Realm as
 * helper/OpenHelper does, and reads the rows a chat list shows.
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

    /** The RecyclerView inside root, laid out as the screen shows it. */
    public static RecyclerView list(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView list = list(((ViewGroup) root).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** The texts of the text rows shown, top to bottom. */
    public static List<String> shownTexts(View root) {
        RecyclerView list = list(root);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_message);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** The shown row whose text is text. */
    public static View row(View root, String text) {
        RecyclerView list = list(root);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView message = list.getChildAt(i).findViewById(R.id.tv_message);
            if (message != null && text.equals(message.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
