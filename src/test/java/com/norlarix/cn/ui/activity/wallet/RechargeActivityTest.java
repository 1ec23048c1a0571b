/*
 * Robolectric tests for topping up the wallet from a bank card with an SMS-confirmed payment.
 * setUp waits until four offered amounts, two cards and the rule text have loaded. recharge picks
 * an amount, taps recharge and waits for the confirm panel and the SMS code; confirm then submits
 * a code. balance asks the server over the API directly, so the check does not depend on the
 * screen. The success case also opens the transaction records to see the recharge listed.
 */
package com.norlarix.cn.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import backend.BackendServer;

import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.norlarix.cn.Backend;
import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.ui.fragment.wallet.SendListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    private static final String PHONE = "13800000002";
    private BackendServer server;
    private RechargeActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.logIn(server, PHONE);
        activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        Backend.await(() -> activity.llAmounts.getChildCount() == 4 && activity.spCard.getCount() == 2
                && activity.tvRule.getText().length() > 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Picks the offered amount at index, pays from the first card and waits for the SMS code. */
    private void recharge(int index) throws Exception {
        activity.llAmounts.getChildAt(index).performClick();
        activity.findViewById(R.id.btn_recharge).performClick();
        // Waiting for both the visible confirm panel and an issued code keeps confirm from typing
        // a null code or typing into a hidden panel.
        Backend.await(() -> activity.llConfirm.getVisibility() == View.VISIBLE && server.smsCode(PHONE) != null);
    }

    private void confirm(String code) {
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        activity.findViewById(R.id.btn_confirm).performClick();
    }

    private static String balance() {
        return TempRemoteApiFactory.createRemoteApi(API.class)
                .balance(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken()).toBlocking().first().getData();
    }

    @Test
    public void aConfirmedRechargeGrowsTheBalanceAndShowsInTheRecords() throws Exception {
        recharge(1);
        // Offered amount at index 1 fills the amount field with 100.00.
        assertEquals("100.00", ((TextView) activity.findViewById(R.id.et_amount)).getText().toString());
        confirm(server.smsCode(PHONE));
        Backend.await(() -> activity.llConfirm.getVisibility() == View.GONE);
        // The result is asked for two seconds after the payment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Backend.await(() -> "充值成功：100.00元".equals(activity.tvResult.getText().toString()));
        // The seeded 250.50 plus the 100.00 recharge gives 350.50 on the server.
        assertEquals("350.50", balance());

        TransactionRecordActivity records = Robolectric.buildActivity(TransactionRecordActivity.class).setup().get();
        // A fresh TransactionRecordActivity's recharge fragment must list this one record, with
        // 100.00 as income.
        SendListFragment recharges = (SendListFragment) records.getSupportFragmentManager().findFragmentById(R.id.fl_recharge);
        Backend.await(() -> recharges.mAdapter.getCount() == 1);
        assertEquals("100.00元", recharges.tvIncome.getText().toString());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheBalanceStays() throws Exception {
        recharge(0);
        confirm(server.smsCode(PHONE) + "0");

        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.llConfirm.getVisibility());
        // The confirm panel stays open for another try, and the balance stays at its seeded
        // 250.50.
        assertEquals("250.50", balance());
    }
}
