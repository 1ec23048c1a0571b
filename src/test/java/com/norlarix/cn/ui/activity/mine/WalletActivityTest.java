/*
 * Robolectric tests for the wallet screen: the balance it shows, and where its rows and buttons
 * lead for users in different account states. open logs in and waits until the balance view is
 * filled, so each test starts from a loaded wallet. tap clicks a view and returns the Intent of
 * the activity it started, read from Robolectric's shadow. One seeded user has no opened account;
 * the other reaches recharge and withdraw directly. The third test opens an account over the API
 * to reach the state in between.
 */
package com.norlarix.cn.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import backend.BackendServer;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.userinfo.UserInfoStore;
import com.norlarix.cn.Backend;
import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.ui.activity.wallet.BankCardListActivity;
import com.norlarix.cn.ui.activity.wallet.RechargeActivity;
import com.norlarix.cn.ui.activity.wallet.RedPacketRecordActivity;
import com.norlarix.cn.ui.activity.wallet.TransactionRecordActivity;
import com.norlarix.cn.ui.activity.wallet.WithdrawActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the wallet of phone's account once its balance is shown. */
    private WalletActivity open(String phone) throws Exception {
        Backend.logIn(server, phone);
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.tv_balance);
        // Waiting for non-empty text keeps tests from reading or tapping before the balance reply
        // has filled the view.
        Backend.await(() -> balance.getText().length() > 0);
        return activity;
    }

    /** Taps the view of id and returns the screen it started, once the tap's debounce is over. */
    private static Intent tap(WalletActivity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        Backend.await(() -> true);
        // getNextStartedActivity removes the Intent it returns, so each tap reads only the screen
        // its own click started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheStandInsBalanceOfTheLoggedInUser() throws Exception {
        WalletActivity activity = open("13800000001");

        // The text on screen must equal the server's balance string for that account id exactly.
        assertEquals(server.balance("u10001"), ((TextView) activity.findViewById(R.id.tv_balance)).getText().toString());
    }

    @Test
    public void rechargeOnAnUnopenedAccountOpensVerification() throws Exception {
        WalletActivity activity = open("13800000001");

        assertEquals(VerifiedActivity.class.getName(), tap(activity, R.id.btn_recharge).getComponent().getClassName());
    }

    @Test
    public void anOpenedAccountWithoutPayPasswordIsSentToSetOne() throws Exception {
        Backend.logIn(server, "13800000001");
        // Opening the account directly through API, with the logged-in alias and token, gives an
        // opened account with no pay password without going through VerifiedActivity;
        // toBlocking().first() waits for the reply.
        TempRemoteApiFactory.createRemoteApi(API.class).openAccount(UserInfoStore.getAlias(), "张三",
                UserInfoStore.getToken(), "110101199003070011").toBlocking().first();
        // The next login carries the opened account and the missing pay password.
        WalletActivity activity = open("13800000001");

        // With the account open but no pay password set, withdraw and recharge both lead to
        // PayPasswordActivity.
        assertEquals(PayPasswordActivity.class.getName(), tap(activity, R.id.btn_withdraw).getComponent().getClassName());
        assertEquals(PayPasswordActivity.class.getName(), tap(activity, R.id.btn_recharge).getComponent().getClassName());
    }

    @Test
    public void eachRecordAndMoneyScreenOpensFromItsRowOrButton() throws Exception {
        WalletActivity activity = open("13800000002");

        assertEquals(TransactionRecordActivity.class.getName(), tap(activity, R.id.tv_first).getComponent().getClassName());
        assertEquals(RedPacketRecordActivity.class.getName(), tap(activity, R.id.tv_second).getComponent().getClassName());
        assertEquals(BankCardListActivity.class.getName(), tap(activity, R.id.tv_three).getComponent().getClassName());
        assertEquals(RechargeActivity.class.getName(), tap(activity, R.id.btn_recharge).getComponent().getClassName());
        Intent withdraw = tap(activity, R.id.btn_withdraw);
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        // The wallet passes the shown balance to WithdrawActivity as the transferAmount extra;
        // 250.50 is this user's seeded balance, the same figure that RechargeActivityTest and
        // WithdrawActivityTest start from.
        assertEquals("250.50", withdraw.getStringExtra("transferAmount"));
    }
}
