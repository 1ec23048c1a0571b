/*
 * Robolectric tests for setting a pay password with an SMS code. Each test starts a BackendServer,
 * logs one phone in, opens PayPasswordActivity, taps the get-code button and waits until the
 * server holds a code for that phone. submit types a code and a fixed six-digit password and taps
 * confirm. The tests then check whether the activity finishes and the have-pay-password flag in
 * SharedPreferencesUtils; in the success case a second login reloads that flag from the server.
 */
package com.norlarix.cn.ui.activity.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import backend.BackendServer;

import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.norlarix.cn.Backend;
import com.norlarix.cn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayPasswordActivityTest {

    private static final String PHONE = "13800000001";
    private BackendServer server;
    private PayPasswordActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.logIn(server, PHONE);
        activity = Robolectric.buildActivity(PayPasswordActivity.class).setup().get();
        activity.findViewById(R.id.btn_get_code).performClick();
        // Waiting here keeps each test from reading server.smsCode before the code request has
        // reached the server, so submit never gets a null code.
        Backend.await(() -> server.smsCode(PHONE) != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void submit(String code) {
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        ((EditText) activity.findViewById(R.id.et_pay_password)).setText("654321");
        activity.findViewById(R.id.btn_sure).performClick();
    }

    @Test
    public void setsThePayPasswordWithTheSmsCode() throws Exception {
        submit(server.smsCode(PHONE));

        Backend.await(() -> activity.isFinishing());
        assertTrue(SharedPreferencesUtils.getIsHavePayPassword());
        // The server keeps it: the next login says so.
        Backend.logIn(server, PHONE);
        assertTrue(SharedPreferencesUtils.getIsHavePayPassword());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() throws Exception {
        // Appending a digit makes a code that differs from the issued one, so the server refuses
        // it; the screen must stay open and the flag stay false.
        submit(server.smsCode(PHONE) + "0");

        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(SharedPreferencesUtils.getIsHavePayPassword());
    }
}
