/*
 * Robolectric tests for withdrawing to a bank card with the pay password. setUp passes the balance
 * as the transferAmount extra, the way the wallet screen passes it in WalletActivityTest, and
 * waits until two cards and the rule text have loaded. withdraw types an amount and a pay password
 * and taps withdraw. balance reads the server's figure over the API, so the checks compare the
 * screen against the server.
 */
package com.norlarix.cn.ui.activity.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    private BackendServer server;
    private WithdrawActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class)
                .putExtra("transferAmount", "250.50");
        activity = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        Backend.await(() -> activity.spCard.getCount() == 2 && activity.tvRule.getText().length() > 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void withdraw(String amount, String payPassword) {
        ((EditText) activity.findViewById(R.id.et_amount)).setText(amount);
        ((EditText) activity.findViewById(R.id.et_pay_password)).setText(payPassword);
        activity.findViewById(R.id.btn_withdraw).performClick();
    }

    private static String balance() {
        return TempRemoteApiFactory.createRemoteApi(API.class)
                .balance(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken()).toBlocking().first().getData();
    }

    @Test
    public void withdrawsWithThePayPassword() throws Exception {
        assertEquals("可提现余额：250.50元", activity.tvBalance.getText().toString());
        withdraw("50.5", "123456");

        Backend.await(() -> "提现申请已提交".equals(activity.tvResult.getText().toString()));
        // 250.50 minus 50.5 leaves 200.00 on the server, and the screen's balance line must follow
        // it.
        assertEquals("200.00", balance());
        assertEquals("可提现余额：200.00元", activity.tvBalance.getText().toString());
    }

    @Test
    public void aWrongPayPasswordOrAnAmountOverTheBalanceIsRefused() throws Exception {
        withdraw("50", "111111");
        Backend.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // 250.51 is one cent above the balance and is refused; neither refusal changes the server
        // balance.
        withdraw("250.51", "123456");
        Backend.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("250.50", balance());
    }
}
