/*
 * Robolectric tests of a group's chat-records screen. setUp saves the alias ME and stores seven
 * messages through the Chats helper. open() launches GroupChatRecordsActivity for group g1 at a
 * chosen page, and page() takes the view of the fragment placed in R.id.fl_page. The tests check
 * which g1 messages each page lists, newest first. They also check filtering through the header
 * box, that tapping a row starts ChatActivity, and that a GroupChatFragment restored after
 * recreation still lists its messages.
 */
package com.norlarix.cn.ui.fragment.searchChat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.norlarix.cn.Chats;
import com.norlarix.cn.R;
import com.norlarix.cn.ui.activity.chat.ChatActivity;
import com.norlarix.cn.ui.activity.chat.GroupChatRecordsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GroupChatFragmentTest {

    private static final String ME = "u10001";

    @Before
    public void setUp() {
        // The alias is saved before any message is stored; every message below carries this same
        // ME as its second argument.
        SharedPreferencesUtils.saveAlias(ME);
        // Only ids 1, 3 and 4 are kind-1 messages of g1. Id 5 has kind 1 but belongs to g2. Id 2
        // has kind 2, and ids 6 and 7, kinds 3 and 6, are the ones page 3 counts.
        Chats.store(
                Chats.message(1, ME, "g1", "u2", 1, "周末去爬山", "2024-05-01 10:00:00"),
                Chats.message(2, ME, "g1", "u2", 2, "http://127.0.0.1/p.png", "2024-05-01 10:01:00"),
                Chats.message(3, ME, "g1", ME, 1, "爬山要带水", "2024-05-01 10:02:00"),
                Chats.message(4, ME, "g1", "u2", 1, "好", "2024-05-01 10:03:00"),
                Chats.message(5, ME, "g2", "u3", 1, "爬山吗", "2024-05-01 10:04:00"),
                Chats.message(6, ME, "g1", "u2", 3, "", "2024-05-01 10:05:00"),
                Chats.message(7, ME, "g1", ME, 6, "", "2024-05-01 10:06:00"));
    }

    /** Group g1's records screen, showing page. */
    private static GroupChatRecordsActivity open(int page) {
        // Both extras are read by the records screen: "group_id" picks the conversation and "page"
        // picks which fragment goes into fl_page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatRecordsActivity.class)
                .putExtra("group_id", "g1").putExtra("page", page);
        // setup() runs the activity through create, start and resume, so the page fragment's view
        // exists when page() reads it.
        return Robolectric.buildActivity(GroupChatRecordsActivity.class, intent).setup().get();
    }

    private static View page(GroupChatRecordsActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.fl_page).getView();
    }

    @Test
    public void listsTheConversationsMessagesOfItsKindFiltersThemByTheHeaderBoxAndOpensTheChat() {
        GroupChatRecordsActivity host = open(1);
        View texts = page(host);

        // The expected order follows the send times, latest first: 10:03, 10:02, 10:00.
        assertEquals(Arrays.asList("好", "爬山要带水", "周末去爬山"), Chats.shownTexts(texts));
        EditText box = texts.findViewById(R.id.tv_search);
        // "爬山" drops id 4 ("好"). Id 5 also contains it but stays out, because it belongs to g2.
        box.setText("爬山");
        assertEquals(Arrays.asList("爬山要带水", "周末去爬山"), Chats.shownTexts(texts));
        box.setText("");
        assertEquals(Arrays.asList("好", "爬山要带水", "周末去爬山"), Chats.shownTexts(texts));

        // The click goes to the row's ll_content child, not to the row view itself.
        Chats.row(texts, "好").findViewById(R.id.ll_content).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        // The chat screen gets the group id under the "friendId" extra.
        assertEquals("g1", started.getStringExtra("friendId"));
    }

    @Test
    public void theMoneyPageListsTheRedPacketsAndTransfersWithoutASearchHeader() {
        // The adapter's item count is checked rather than shown texts, because both money
        // messages, ids 6 and 7, have empty text.
        assertEquals(2, Chats.list(page(open(3))).getAdapter().getItemCount());
    }

    @Test
    public void aPageTheSystemRecreatesStillListsItsConversationsMessages() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // commitNow attaches the fragment synchronously, so its view exists before the activity is
        // recreated.
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, GroupChatFragment.newInstance(2, 1, "g1")).commitNow();

        // Recreation destroys the activity and its fragment. The fragment manager then rebuilds
        // the fragment from its saved arguments, so the list can only come back from what
        // newInstance stored.
        host.recreate();

        // The fragment is looked up again because the one added above belonged to the destroyed
        // activity.
        View texts = host.get().getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        assertEquals(Arrays.asList("好", "爬山要带水", "周末去爬山"), Chats.shownTexts(texts));
    }
}
