/*
 * Robolectric tests for the real-name verification screen, against a BackendServer that is started
 * and stopped around each test. open logs a phone in before the activity is built. verify types a
 * name and an ID number and taps the verify button. loading reads the message of the latest shown
 * dialog, so a test can check the in-progress state between a tap and its reply. One phone is for
 * an account that is not yet open; the other is for an already verified user who edits through the
 * title bar's right button.
 */
package com.norlarix.cn.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.lf.tempcore.userinfo.UserInfoStore;
import com.norlarix.cn.Backend;
import com.norlarix.cn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerifiedActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private VerifiedActivity open(String phone) {
        Backend.logIn(server, phone);
        return Robolectric.buildActivity(VerifiedActivity.class).setup().get();
    }

    private static void verify(VerifiedActivity activity, String name, String idCard) {
        ((EditText) activity.findViewById(R.id.et_actual_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_id_card)).setText(idCard);
        activity.findViewById(R.id.btn_verified).performClick();
    }

    /** The message of the loading dialog on show, or null when none shows. */
    private static String loading() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        // Walks from the dialog's content frame to its first child and takes that layout's second
        // child as the message TextView; if the loading dialog's layout order changes, the cast or
        // the index here fails.
        ViewGroup layout = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) layout.getChildAt(1)).getText().toString();
    }

    @Test
    public void verifyingOpensTheAccountAndLeadsToPayPassword() throws Exception {
        VerifiedActivity activity = open("13800000001");
        verify(activity, "张三", "110101199003070011");
        // Checked right after the tap and before the test waits for a reply, so the dialog shows
        // while the request is in flight.
        assertEquals("正在认证…", loading());

        Backend.await(activity::isFinishing);
        // Finishing alone is not enough: the next started activity must be the pay-password
        // screen, and the stored user must carry the open account and the entered name.
        assertEquals(PayPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserInfoStore.getOpenAccount());
        assertEquals("张三", UserInfoStore.getRealName());
        // The stand-in keeps it: the next login says the account is open.
        Backend.logIn(server, "13800000001");
        assertTrue(UserInfoStore.getOpenAccount());
    }

    @Test
    public void anEmptyNameIsRefusedWithTheScreensOwnMessage() throws Exception {
        VerifiedActivity activity = open("13800000001");
        // A name of only spaces gets the screen's own hint string rather than a server message,
        // and the account stays unopened.
        verify(activity, "  ", "110101199003070011");

        Backend.await(() -> activity.getString(R.string.verified_hint_name).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(UserInfoStore.getOpenAccount());
    }

    @Test
    public void aMalformedIdNumberIsRefusedByTheStandIn() throws Exception {
        VerifiedActivity activity = open("13800000001");
        // A 14-digit ID number, where the accepted one has 18 digits, is refused with the server's
        // message; the verify button must be enabled again for a retry.
        verify(activity, "张三", "11010119900307");

        Backend.await(() -> "身份证号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.btn_verified).isEnabled());
        // A fresh login proves the server did not open the account despite the attempt.
        Backend.logIn(server, "13800000001");
        assertFalse(UserInfoStore.getOpenAccount());
    }

    @Test
    public void aVerifiedUserEditsAndUpdatesTheRealName() throws Exception {
        VerifiedActivity activity = open("13800000002");
        TextView right = activity.findViewById(R.id.tv_right);
        // For a verified user the first tap turns the right button into edit mode, shown by the
        // complete label and its colour; the second tap submits.
        right.performClick();
        assertEquals(activity.getString(R.string.verified_complete), right.getText().toString());
        assertEquals(activity.getColor(R.color.color_verified_complete), right.getCurrentTextColor());

        // An await on a condition that is already true comes before the second tap, as in
        // WalletActivityTest.tap, which uses it to wait out a tap's debounce.
        Backend.await(() -> true);
        ((EditText) activity.findViewById(R.id.et_actual_name)).setText("李博");
        ((EditText) activity.findViewById(R.id.et_id_card)).setText("110101199001011234");
        right.performClick();

        Backend.await(() -> activity.getString(R.string.verified_dialog_result_verified).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(activity.getString(R.string.general_edit), right.getText().toString());
        assertEquals("李博", UserInfoStore.getRealName());
    }

    @Test
    public void anUpdateWithTheBackendStoppedShowsTheConnectionErrorAndCanBeRetried() throws Exception {
        VerifiedActivity activity = open("13800000002");
        TextView right = activity.findViewById(R.id.tv_right);
        right.performClick();
        Backend.await(() -> true);
        // Stopping the server after edit mode is entered makes the next submit fail to connect.
        server.stop();

        right.performClick();
        assertEquals("正在认证…", loading());
        // While the request is pending, the right button is disabled and the loading dialog shows;
        // after the connection error both are undone so the update can be tried again.
        assertFalse(right.isEnabled());

        Backend.await(() -> activity.getString(R.string.connect_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(right.isEnabled());
        assertNull(loading());
    }
}
