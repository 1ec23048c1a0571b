/*
 * Drives the main screen's SMS-code login against a local backend that each test starts fresh,
 * then checks the logged-in state, the wallet button, a wrong code and what happens when the
 * stored session has been replaced by a newer login. Replies arrive off the test thread, so each
 * step polls with Backend.await until the result shows on screen or in shared preferences. logIn
 * is the common path: it requests a code, reads it back from the server, submits it and waits for
 * the user panel.
 */
package com.norlarix.cn.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.norlarix.cn.Backend;
import com.norlarix.cn.R;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.ui.activity.mine.WalletActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String PHONE = "13800000001";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MainActivity logIn() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(PHONE);
        activity.findViewById(R.id.btn_get_code).performClick();
        // The server records the code it issued for the phone, so the test reads it from there;
        // waiting first covers the request still in flight.
        Backend.await(() -> server.smsCode(PHONE) != null);
        ((EditText) activity.findViewById(R.id.et_code)).setText(server.smsCode(PHONE));
        activity.findViewById(R.id.btn_login).performClick();
        // The user panel turning visible is the sign that the login reply was handled; asserting
        // before it would race the reply.
        Backend.await(() -> activity.findViewById(R.id.ll_user).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void logsInWithTheSmsCode() throws Exception {
        MainActivity activity = logIn();

        assertEquals(View.GONE, activity.findViewById(R.id.ll_login).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.tv_user)).getText().toString().contains("Alice"));
        assertEquals("u10001", SharedPreferencesUtils.getAlias());
        assertTrue(SharedPreferencesUtils.getToken().length() > 0);
    }

    @Test
    public void theWalletButtonOpensTheWallet() throws Exception {
        MainActivity activity = logIn();
        Backend.await(() -> true);
        activity.findViewById(R.id.btn_wallet).performClick();

        // The started intent is awaited rather than assumed to exist straight after the click.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WalletActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(PHONE);
        activity.findViewById(R.id.btn_get_code).performClick();
        Backend.await(() -> server.smsCode(PHONE) != null);
        ((EditText) activity.findViewById(R.id.et_code)).setText("wrong");
        activity.findViewById(R.id.btn_login).performClick();

        // The toast must equal the server's own message for a wrong code, and the token stays
        // empty because no session was saved.
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_login).getVisibility());
        assertEquals("", SharedPreferencesUtils.getToken());
    }

    /** Logs in here, then again elsewhere: the app's next check of this session gets code 6007. */
    private void expireSession() throws Exception {
        logIn();
        String token = SharedPreferencesUtils.getToken();
        // A second login for the same phone, made straight against the backend, replaces the
        // session on the server and overwrites the stored token; saving the first token back
        // leaves the app holding the superseded session.
        Backend.logIn(server, PHONE);
        SharedPreferencesUtils.saveToken(token);
    }

    @Test
    public void expiredSessionLogsOutAndBringsBackTheLogin() throws Exception {
        expireSession();

        // Only creating the screen is needed: its check of the session is what meets the stale
        // token.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The cleared token marks the logout; the toast, the restarted main screen and the cleared
        // alias are checked once it has happened.
        Backend.await(() -> SharedPreferencesUtils.getToken().isEmpty());

        ShuApplication app = (ShuApplication) RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.login_overdue), ShadowToast.getTextOfLatestToast());
        // The restart is read from the application's shadow, so it is started from the application
        // rather than from an activity that was kept.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("", SharedPreferencesUtils.getAlias());
    }

    @Test
    public void anExpiredSessionSeenFromTheWalletClosesTheWallet() throws Exception {
        expireSession();

        // A fresh wallet screen meets the same stale session and must both log out and finish
        // itself.
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        Backend.await(() -> SharedPreferencesUtils.getToken().isEmpty());
        assertTrue(wallet.isFinishing());
    }
}
