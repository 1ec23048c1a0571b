/*
 * Exercises the screen listing a group's members barred from picking red packets, and the add
 * screen it opens, against a local backend where group g20001 has Dave, Erin and Frank banned.
 * Helpers find the RecyclerView inside rv_list, read nicknames and ticks from its attached rows,
 * and click views while draining the main looper so toasts and posted work finish. The tests cover
 * lifting bans, adding bans through the add screen and its result, the screen's own role check
 * against the server's, search filtering, and whether ticks follow the picks after a lift and a
 * search. Each test logs in through the backend before opening a screen.
 */
package com.norlarix.cn.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.norlarix.cn.Backend;
import com.norlarix.cn.R;
import com.norlarix.cn.api.API;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannedRedPickerActivityTest {

    private static final String LEADER = "13800000001";
    private static final String MEMBER = "13800000003";
    private static final String GROUP = "g20001";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The identity extra is the role the screen believes the user has; the server still judges by
     * the logged-in account, as the test with identity 2 shows.
     */
    private BannedRedPickerActivity open(String phone, int identity) {
        Backend.logIn(server, phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannedRedPickerActivity.class)
                .putExtra("group_id", GROUP).putExtra("user_identity", identity);
        return Robolectric.buildActivity(BannedRedPickerActivity.class, intent).setup().get();
    }

    /**
     * rv_list is a container holding the list, so its first RecyclerView child is looked up;
     * failing with a plain message makes a changed layout obvious.
     */
    private static RecyclerView list(Activity activity) {
        ViewGroup refresh = activity.findViewById(R.id.rv_list);
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) refresh.getChildAt(i);
            }
        }
        throw new AssertionError("no list in rv_list");
    }

    /** The names the list shows, in order. */
    private static List<String> names(Activity activity) {
        // Only attached rows are read, so the result is what is laid out on screen, not the whole
        // adapter.
        RecyclerView list = list(activity);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_nickName)).getText().toString());
        }
        return names;
    }

    private static void awaitNames(Activity activity, String... expected) throws InterruptedException {
        // Polls until the shown names equal the expected ones exactly and in order, which covers
        // the first load as well as reloads after a search or a lift.
        Backend.await(() -> names(activity).equals(List.of(expected)));
    }

    /**
     * Clicking the row is what toggles the pick; rows are matched by exact nickname, so every row
     * with that name is clicked.
     */
    private static void tick(Activity activity, String name) {
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_nickName)).getText().toString())) {
                row.performClick();
            }
        }
    }

    /** The names of the rows that show a tick. */
    private static List<String> ticked(Activity activity) {
        RecyclerView list = list(activity);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads the tick each row shows, to compare what is displayed with what should be
            // picked.
            if (((CheckBox) list.getChildAt(i).findViewById(R.id.cb_choose)).isChecked()) {
                names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_nickName)).getText().toString());
            }
        }
        return names;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper lets work posted by the click, such as a toast, finish before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aLeaderSeesTheBannedMembers() throws Exception {
        BannedRedPickerActivity activity = open(LEADER, 1);

        awaitNames(activity, "Dave", "Erin", "Frank");
        assertEquals(activity.getString(R.string.banned_red_picker), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void liftingTheBanOfTwoTickedMembersTakesThemOffTheList() throws Exception {
        BannedRedPickerActivity activity = open(LEADER, 1);
        awaitNames(activity, "Dave", "Erin", "Frank");

        tick(activity, "Dave");
        tick(activity, "Frank");
        // The confirm label counts the picks: Dave and Frank ticked give the count 2 in it.
        assertEquals("解除禁止(2)", ((TextView) activity.findViewById(R.id.tv_right)).getText().toString());
        click(activity, R.id.tv_right);

        // The list reloads to the one member still banned.
        awaitNames(activity, "Erin");
        assertEquals("已解除禁止", toast());
    }

    @Test
    public void bansAddedOnTheAddScreenShowAfterReturning() throws Exception {
        BannedRedPickerActivity activity = open(LEADER, 1);
        awaitNames(activity, "Dave", "Erin", "Frank");
        click(activity, R.id.btn_chooseMember);
        // The add screen is started for a result; Robolectric only records the start, so the test
        // builds that screen itself from the recorded intent.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1009, started.requestCode);
        AddBannedRedPickerActivity add = Robolectric.buildActivity(AddBannedRedPickerActivity.class, started.intent).setup().get();
        // The add screen lists the members not banned, then those whose nickname has the text.
        awaitNames(add, "Alice", "Bob", "Carol");

        ((EditText) add.findViewById(R.id.et_search)).setText("ar");
        // Of Alice, Bob and Carol only Carol's nickname contains "ar".
        awaitNames(add, "Carol");
        tick(add, "Carol");
        click(add, R.id.tv_right);
        Backend.await(add::isFinishing);
        // Hands the add screen's result back to the picker as the system would on return; the
        // picker then reloads with Carol listed before Dave, Erin and Frank.
        shadowOf(activity).receiveResult(started.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());

        awaitNames(activity, "Carol", "Dave", "Erin", "Frank");
    }

    @Test
    public void confirmingWithNobodyTickedShowsTheScreensMessage() throws Exception {
        BannedRedPickerActivity activity = open(LEADER, 1);
        awaitNames(activity, "Dave", "Erin", "Frank");
        // With nothing ticked, confirming shows a prompt instead of sending a request.
        click(activity, R.id.tv_right);
        assertEquals(activity.getString(R.string.choose_banned_send_members), toast());

        click(activity, R.id.btn_chooseMember);
        AddBannedRedPickerActivity add = Robolectric.buildActivity(AddBannedRedPickerActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        awaitNames(add, "Alice", "Bob", "Carol");
        // The add screen does the same with its own prompt when nobody is ticked.
        click(add, R.id.tv_right);
        assertEquals(add.getString(R.string.choose_banned_red_picker), toast());
    }

    @Test
    public void aPlainMemberIsToldOnlyTheLeaderAndAdminsMay() throws Exception {
        // With identity 3 the screen itself refuses once something is ticked, and says only the
        // leader and admins may act.
        BannedRedPickerActivity activity = open(MEMBER, 3);
        awaitNames(activity, "Dave", "Erin", "Frank");

        tick(activity, "Dave");
        click(activity, R.id.tv_right);

        assertEquals(activity.getString(R.string.only_group_leader_and_admin_can_do), toast());
    }

    @Test
    public void theServerRefusesAMemberWhoseScreenSaysAdmin() throws Exception {
        // Identity 2 lets the screen send the request, so the refusal text awaited below comes
        // back from the server, which judges the logged-in member.
        BannedRedPickerActivity activity = open(MEMBER, 2);
        awaitNames(activity, "Dave", "Erin", "Frank");
        String refused = "无权操作：仅群主和管理员可以设置";

        tick(activity, "Dave");
        click(activity, R.id.tv_right);
        Backend.await(() -> refused.equals(toast()));

        click(activity, R.id.btn_chooseMember);
        AddBannedRedPickerActivity add = Robolectric.buildActivity(AddBannedRedPickerActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        awaitNames(add, "Alice", "Bob", "Carol");
        // Clearing the toast record makes the wait below see the add screen's own refusal, not the
        // one already shown on the picker.
        ShadowToast.reset();
        tick(add, "Alice");
        click(add, R.id.tv_right);
        Backend.await(() -> refused.equals(toast()));
        // A refused add keeps the add screen open so the user can try again.
        assertFalse(add.isFinishing());

        // Asks the server directly for the banned list to prove neither refused request changed
        // it: it still holds three members.
        API api = TempRemoteApiFactory.createRemoteApi(API.class);
        List<?> banned = api.getBanGradMembersList(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken(),
                GROUP, "1", null).toBlocking().first().getData().getList();
        assertEquals(3, banned.size());
    }

    @Test
    public void searchingTheBannedListLeavesOutMembersNotBanned() throws Exception {
        BannedRedPickerActivity activity = open(LEADER, 1);
        awaitNames(activity, "Dave", "Erin", "Frank");

        // Carol's name has an "r" too, but she is not banned.
        ((EditText) activity.findViewById(R.id.et_search)).setText("r");

        // "r" keeps Erin and Frank; Dave's name has no "r".
        awaitNames(activity, "Erin", "Frank");
    }

    @Test
    public void rowsShowTicksOnlyForPickedMembersAfterALiftAndASearch() throws Exception {
        BannedRedPickerActivity activity = open(LEADER, 1);
        awaitNames(activity, "Dave", "Erin", "Frank");
        tick(activity, "Dave");
        click(activity, R.id.tv_right);
        awaitNames(activity, "Erin", "Frank");
        // After Dave's ban is lifted, neither remaining row shows a tick, so his pick does not
        // carry over to a reused row.
        assertEquals(List.of(), ticked(activity));

        tick(activity, "Frank");
        ((EditText) activity.findViewById(R.id.et_search)).setText("Erin");
        awaitNames(activity, "Erin");
        // Frank is ticked but hidden by the search, and the one shown row, Erin, must show no
        // tick.
        assertEquals(List.of(), ticked(activity));
        ((EditText) activity.findViewById(R.id.et_search)).setText("");
        awaitNames(activity, "Erin", "Frank");
        // Clearing the search brings Frank back still ticked, so a pick outlives a search that
        // hides it.
        assertEquals(List.of("Frank"), ticked(activity));
    }

    @Test
    public void theAddScreenShowsNoTickAfterASearchEmptiesThePicks() throws Exception {
        // Group g20002 has Chinese nicknames, which the search below matches by a single
        // character.
        Backend.logIn(server, LEADER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBannedRedPickerActivity.class)
                .putExtra("group_id", "g20002").putExtra("user_identity", 1);
        AddBannedRedPickerActivity add = Robolectric.buildActivity(AddBannedRedPickerActivity.class, intent).setup().get();
        Backend.await(() -> names(add).contains("王芳"));
        names(add).forEach(name -> tick(add, name));
        // Every shown row is ticked, and the rows showing a tick are exactly the rows shown.
        assertEquals(names(add), ticked(add));

        ((EditText) add.findViewById(R.id.et_search)).setText("张");
        // Only one nickname contains the searched character.
        awaitNames(add, "张伟");
        // Although that member was ticked before, the search empties the picks, so the one row
        // left shows no tick.
        assertEquals(List.of(), ticked(add));
    }
}
