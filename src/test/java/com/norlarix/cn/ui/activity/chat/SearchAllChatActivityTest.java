/*
 * Checks message search within one conversation against a local message store seeded in setUp: 33
 * messages in g1, two in g2 with one matching only by its remark, and a copy of a g1 message kept
 * under another account. search opens the screen for g1 and types into its box, and rows are read
 * through the Chats helpers. The tests cover which hits show and in what order, clearing the box,
 * and what tapping a hit does: opening the chat at that message, marking g1 read, and scrolling a
 * chat already open underneath.
 */
package com.norlarix.cn.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.norlarix.cn.Chats;
import com.norlarix.cn.R;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.realm.ChatBeanRealm;
import com.norlarix.cn.model.realm.ChatDaoUtil;
import com.norlarix.cn.model.realm.MessageBeanRealm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchAllChatActivityTest {

    private static final String ME = "u10001";

    @Before
    public void setUp() {
        // Saving the alias makes u10001 the current account, so message 60, stored under u2, must
        // not appear among the hits.
        SharedPreferencesUtils.saveAlias(ME);
        List<ChatBeanRealm> chats = new ArrayList<>();
        chats.add(Chats.message(1, ME, "g1", "u2", 1, "明天一起吃饭吗", "2024-05-01 10:00:00"));
        chats.add(Chats.message(2, ME, "g1", ME, 1, "好的", "2024-05-01 10:01:00"));
        chats.add(Chats.message(3, ME, "g1", "u2", 1, "吃饭地点定了", "2024-05-01 10:30:00"));
        for (int i = 0; i < 30; i++) {
            // i from 0 to 29 gives minutes 10 to 39, so these thirty fillers sort after the first
            // three messages and push message 1 well above the end of the chat.
            chats.add(Chats.message(10 + i, ME, "g1", "u2", 1, "消息" + i, "2024-05-01 11:" + (10 + i) + ":00"));
        }
        // Another conversation, a match only by its remark, and another account's copy of g1.
        chats.add(Chats.message(50, ME, "g2", "u3", 1, "吃饭了吗", "2024-05-01 12:00:00"));
        ChatBeanRealm byRemark = Chats.message(51, ME, "g2", "u3", 1, "好的好的", "2024-05-01 12:01:00");
        byRemark.setFriendRemark("吃饭搭子");
        chats.add(byRemark);
        chats.add(Chats.message(60, "u2", "g1", "u2", 1, "明天一起吃饭吗", "2024-05-01 10:00:00"));
        for (ChatBeanRealm chat : chats) {
            // Messages 1 and 2 are read and all others unread: 31 unread in g1 and 2 in g2, the
            // counts given to the two conversations below.
            chat.setIsRead(chat.getId() < 3);
        }
        Chats.store(chats);
        Chats.store(Chats.conversation(1, ME, "g1", 31), Chats.conversation(2, ME, "g2", 2));
    }

    private SearchAllChatActivity search(String text) {
        Intent intent = new Intent().putExtra("group_id", "g1");
        SearchAllChatActivity activity = Robolectric.buildActivity(SearchAllChatActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_search)).setText(text);
        return activity;
    }

    @Test
    public void typingListsOnlyThisConversationsMatchesNewestFirst() {
        SearchAllChatActivity activity = search("吃饭");

        // Messages 3 and 1 match in g1, newest first; g2's match and the other account's copy are
        // left out.
        assertEquals(Arrays.asList("吃饭地点定了", "明天一起吃饭吗"), Chats.shownTexts(activity.findViewById(R.id.rv_list)));
    }

    @Test
    public void clearingTheBoxEmptiesTheList() {
        SearchAllChatActivity activity = search("吃饭");
        ((EditText) activity.findViewById(R.id.et_search)).setText("");

        assertEquals(0, Chats.list(activity.findViewById(R.id.rv_list)).getChildCount());
    }

    @Test
    public void tappingAHitOpensTheChatAtThatMessageAndClearsTheUnreadMark() {
        SearchAllChatActivity activity = search("明天");
        Chats.row(activity.findViewById(R.id.rv_list), "明天一起吃饭吗").findViewById(R.id.ll_content).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        // The count extra carries g1's unread count, 31.
        assertEquals(31, started.getIntExtra("count", -1));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, started).setup().get();
        assertEquals("群g1", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        LinearLayoutManager rows = (LinearLayoutManager) Chats.list(chat.findViewById(R.id.rv_list)).getLayoutManager();
        // The chat opens with the hit, message 1, as its first visible row.
        assertEquals(0, rows.findFirstVisibleItemPosition());
        assertEquals("明天一起吃饭吗", ((TextView) rows.findViewByPosition(0).findViewById(R.id.tv_message)).getText().toString());

        ChatDaoUtil dao = new ChatDaoUtil();
        MessageBeanRealm stored = dao.queryOneMessageByAliasAndWindowId(ME, "window-g1");
        // Opening from the hit clears g1's unread count and marks its messages read, while g2
        // keeps its two unread; the window is also put in the application's message map.
        assertEquals(0, stored.getUnreadCount());
        assertTrue(stored.getIsRead());
        assertEquals(0, dao.queryChatCountByWindowIdAndIsRead(ME, "window-g1", false));
        assertEquals(2, dao.queryChatCountByWindowIdAndIsRead(ME, "window-g2", false));
        assertNotNull(ShuApplication.getInstance().getMessageMap().get("window-g1"));
    }

    @Test
    public void tappingAHitAlsoScrollsTheChatOpenBeneathToIt() {
        Intent open = new Intent().putExtra("friendId", "g1").putExtra("group_id", "g1");
        ChatActivity beneath = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        LinearLayoutManager rows = (LinearLayoutManager) Chats.list(beneath.findViewById(R.id.rv_list)).getLayoutManager();
        // With 33 messages the last index is 32, so the chat beneath starts scrolled to its end.
        assertEquals(32, rows.findLastVisibleItemPosition());

        SearchAllChatActivity activity = search("明天");
        Chats.row(activity.findViewById(R.id.rv_list), "明天一起吃饭吗").findViewById(R.id.ll_content).performClick();
        Chats.list(beneath.findViewById(R.id.rv_list));
        // Tapping the hit scrolls the chat beneath to position 0, where message 1 is.
        assertEquals(0, rows.findFirstVisibleItemPosition());
    }
}
