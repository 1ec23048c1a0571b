/*
 * Robolectric tests of a group's member page against a BackendServer started for each test. open()
 * logs a phone in through Backend and launches GroupChatRecordsActivity for GROUP with no page
 * extra. It then waits until the GroupMemberFragment in fl_page shows cards fetched from the
 * server. cards() reads the fully visible rows with their letter headings, and touchLetter() taps
 * the side letter bar. The tests cover sorting, jumping to a letter, filtering, opening a member
 * chat, refusing a non-member and restoring after recreation.
 */
package com.norlarix.cn.ui.fragment.searchChat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.norlarix.cn.Backend;
import com.norlarix.cn.Chats;
import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.model.group.GroupDetailBean;
import com.norlarix.cn.ui.activity.chat.GroupChatRecordsActivity;
import com.norlarix.cn.ui.activity.chat.MemberChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupMemberFragmentTest {

    private static final String ALICE = "13800000001";
    private static final String GROUP = "g20002";
    /**
     * Created in setUp and stopped in tearDown, so each test talks to its own server.
     */
    private BackendServer server;
    /**
     * Kept in a field so a test can read the intent the records screen started after open()
     * returns.
     */
    private GroupChatRecordsActivity host;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The member cards of GROUP as the logged-in phone's records screen shows them, once they came. */
    private GroupMemberFragment open(String phone) throws InterruptedException {
        // The login comes before the screen is built, so the member request made while the screen
        // starts carries a live session.
        Backend.logIn(server, phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatRecordsActivity.class).putExtra("group_id", GROUP);
        host = Robolectric.buildActivity(GroupChatRecordsActivity.class, intent).setup().get();
        GroupMemberFragment fragment = (GroupMemberFragment) host.getSupportFragmentManager().findFragmentById(R.id.fl_page);
        // The members arrive asynchronously from the server, so the wait ends only once at least
        // one whole card is on screen.
        Backend.await(() -> !cards(fragment).isEmpty());
        return fragment;
    }

    /** The cards shown whole, top to bottom, each as its name preceded by "X " where heading X shows. */
    private static List<String> cards(GroupMemberFragment fragment) {
        // Cards clipped at the top or bottom are left out, which lets a test see where the list
        // scrolled. Example: a first C card shows as "C Carol", and the next C card, whose heading
        // is hidden, shows as just "陈静".
        RecyclerView list = Chats.list(fragment.getView());
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            TextView label = card.findViewById(R.id.tv_label);
            // Children without tv_label are not member cards and are skipped.
            if (label != null && card.getTop() >= 0 && card.getBottom() <= list.getHeight()) {
                // The letter text is always read, but it is only prefixed when its rl_letter
                // heading is visible.
                boolean heading = card.findViewById(R.id.rl_letter).getVisibility() == View.VISIBLE;
                String letter = ((TextView) card.findViewById(R.id.tv_letter)).getText().toString();
                cards.add((heading ? letter + " " : "") + label.getText());
            }
        }
        return cards;
    }

    private static void touchLetter(GroupMemberFragment fragment, int index) {
        View bar = fragment.getView().findViewById(R.id.sidebar);
        // The bar is split into 27 equal bands and the touch lands in the middle of band index.
        // For 'W' - 'A' = 22 on a bar 540 pixels high, y = 540 × 22.5 / 27 = 450.
        float y = bar.getHeight() * (index + 0.5f) / 27;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        // Running the main looper's pending tasks lets any posted scroll finish before cards()
        // reads positions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The h1200dp height makes the screen tall enough that all ten cards show whole. The
     * letter-jump test leaves it out so that 王芳 starts below the fold.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void showsTheCardsSortedByFirstLetterUnderLetterHeadings() throws Exception {
        GroupMemberFragment fragment = open(ALICE);

        // 李娜 shows as Alice's remark for her, 娜娜.
        assertEquals(Arrays.asList("A Alice", "B Bob", "C Carol", "陈静", "L 刘洋", "N 娜娜", "W 王芳", "Z 张伟", "赵磊", "周杰"),
                cards(fragment));
    }

    @Test
    public void touchingALetterScrollsToItsFirstMemberNotTheCardAboveIt() throws Exception {
        GroupMemberFragment fragment = open(ALICE);

        // 王芳 is below the fold: the list scrolls until it is the last card shown whole.
        touchLetter(fragment, 'W' - 'A');

        List<String> shown = cards(fragment);
        // Only the last whole card is checked, because how many cards fit above it depends on the
        // default screen height.
        assertEquals("W 王芳", shown.get(shown.size() - 1));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void typingPartOfANameOrItsPinyinFiltersTheCards() throws Exception {
        GroupMemberFragment fragment = open(ALICE);
        EditText box = fragment.getView().findViewById(R.id.tv_search);

        box.setText("zh");
        // "zh" begins the pinyin of all three Z names. The first remaining card keeps its heading,
        // even though no other Z card is left above it.
        assertEquals(Arrays.asList("Z 张伟", "赵磊", "周杰"), cards(fragment));
        box.setText("刘");
        assertEquals(Arrays.asList("L 刘洋"), cards(fragment));
        box.setText("ar");
        // "ar" matches only the Latin name Carol; no other card's name or pinyin contains it.
        assertEquals(Arrays.asList("C Carol"), cards(fragment));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void tappingACardOpensTheChatWithThatMember() throws Exception {
        // One message is from u10009 and one from u10007. Only "周末见" is expected in 王芳's chat, so
        // the other message must not show there.
        Chats.store(Chats.message(1, "u10001", "u10009", "u10009", 1, "周末见", "2024-05-01 10:00:00"),
                Chats.message(2, "u10001", "u10007", "u10007", 1, "收到", "2024-05-01 10:01:00"));
        GroupMemberFragment fragment = open(ALICE);
        RecyclerView list = Chats.list(fragment.getView());
        // Every visible card whose label is 王芳 gets clicked; with the tall screen it is fully laid
        // out.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.tv_label);
            if (label != null && "王芳".contentEquals(label.getText())) {
                list.getChildAt(i).performClick();
            }
        }

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MemberChatActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(GROUP, started.getStringExtra("group_id"));
        // The member chat is built from the very intent the tap started, so its extras must be
        // enough to load that member's messages.
        MemberChatActivity chat = Robolectric.buildActivity(MemberChatActivity.class, started).setup().get();
        assertEquals(Arrays.asList("周末见"), Chats.shownTexts(chat.findViewById(R.id.rv_list)));
    }

    @Test
    public void aUserOutsideTheGroupIsRefusedItsMembers() {
        // This phone's account is not in GROUP, so the request passes the session check but fails
        // the membership check.
        Backend.logIn(server, "13800000006");

        // The call goes straight to the API, without the UI. toBlocking().first() waits for the
        // single reply and sends the alias and token that logIn saved.
        GroupDetailBean reply = TempRemoteApiFactory.createRemoteApi(API.class)
                .getGroupDetail(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken(), GROUP).toBlocking().first();

        // groupDetail answers code 2 when the caller's alias is not among the group's members.
        assertEquals(2, reply.getCode());
        assertEquals("你不是本群成员", reply.getMsg());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void cardsTheSystemRecreatesStillShowTheGroupsMembers() throws Exception {
        Backend.logIn(server, ALICE);
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        page.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, GroupMemberFragment.newInstance(GROUP)).commitNow();

        // The fragment is rebuilt from its arguments alone and must fetch the members again with
        // the saved session.
        page.recreate();

        GroupMemberFragment fragment = (GroupMemberFragment) page.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The wait itself is the check: the restored page must come back showing all ten members.
        Backend.await(() -> cards(fragment).size() == 10);
    }
}
