/*
 * Tests the screen for receiving or returning a transfer against a local backend logged in as
 * Alice, with seeded transfers from Bob. open starts the screen with the extras the chat passes
 * and waits for the transfer time, which shows once the detail reply is handled; tapAndGetStatus
 * taps an action, waits for the screen to finish and returns the status in its result. Balances
 * read from the backend show whether money moved for each case: receiving, returning, a transfer
 * returned meanwhile, the sender's view and a lost connection. One test drives the screen from a
 * chat row and checks that the row and the stored message take the new status.
 */
package com.norlarix.cn.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVHolder;
import com.norlarix.cn.Backend;
import com.norlarix.cn.Chats;
import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.model.realm.ChatBeanRealm;
import com.norlarix.cn.model.realm.ChatDaoUtil;
import com.norlarix.cn.ui.activity.wallet.TransactionRecordActivity;
import com.norlarix.cn.ui.fragment.wallet.SendListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReceiveTransferActivityTest {

    // Seeded transfers from Bob (u10002) to Alice (u10001): two pending, one received.
    private static final String PENDING = "TR202405010001";
    private static final String OTHER_PENDING = "TR202405010002";
    private static final String RECEIVED = "TR202405010003";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the screen as the chat does, and waits for the transfer to show. */
    private ReceiveTransferActivity open(String serialNumber) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiveTransferActivity.class)
                .putExtra("serialNumber", serialNumber)
                .putExtra("message_id", "msg-" + serialNumber)
                .putExtra("receive_id", "u10001")
                .putExtra("send_id", "u10002");
        ReceiveTransferActivity activity = Robolectric.buildActivity(ReceiveTransferActivity.class, intent).setup().get();
        // The time field stays empty until the detail reply fills it, so its text is the signal
        // that the transfer has loaded.
        Backend.await(() -> text(activity, R.id.tv_transfer_time).length() > 0);
        return activity;
    }

    /** Taps the view of id, waits for the screen to close and returns the status it hands back. */
    private String tapAndGetStatus(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        Backend.await(activity::isFinishing);
        // Each completed action ends with RESULT_OK, a failed receive included, so callers tell
        // the outcomes apart by the status string alone.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getStringExtra("status");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAPendingTransferWithItsActions() throws Exception {
        ReceiveTransferActivity activity = open(PENDING);

        assertEquals("20.00", text(activity, R.id.tv_transfer_amount));
        assertEquals("待确认收款", text(activity, R.id.tv_transfer_type));
        assertEquals("待收款", text(activity, R.id.tv_transfer_status));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_receive).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_rec_transfer_time).getVisibility());
    }

    @Test
    public void receivingCompletesTheTransferAndPaysTheReceiver() throws Exception {
        // Alice has 100.00 while this transfer is pending, as the return test shows, so 105.50
        // means it was worth 5.50, the +5.50 looked for in the records below.
        assertEquals("转账完成", tapAndGetStatus(open(OTHER_PENDING), R.id.btn_receive));
        assertEquals("105.50", server.balance("u10001"));

        // The receiver's transfer records list it, on the first page or the second, and count it.
        TransactionRecordActivity records = Robolectric.buildActivity(TransactionRecordActivity.class).setup().get();
        SendListFragment transfers = (SendListFragment) records.getSupportFragmentManager().findFragmentById(R.id.fl_transfer);
        // The first page holds ten records; scrolling to the last of them loads the next page,
        // bringing the count to 13.
        Backend.await(() -> transfers.mAdapter.getCount() == 10);
        transfers.rvRecord.scrollToPosition(9);
        Backend.await(() -> transfers.mAdapter.getCount() == 13);
        assertEquals("45.50元", transfers.tvIncome.getText().toString());
        List<String> amounts = new ArrayList<>();
        for (int i = 0; i < transfers.mAdapter.getItemCount(); i++) {
            // Each item is bound into a fresh holder instead of read from attached rows, so
            // records scrolled off screen are checked too.
            TempRVHolder row = transfers.mAdapter.createViewHolder(transfers.rvRecord, 0);
            transfers.mAdapter.bindViewHolder(row, i);
            amounts.add(((TextView) row.itemView.findViewById(R.id.tv_amount)).getText().toString());
        }
        assertTrue(amounts.contains("+5.50"));
    }

    @Test
    public void aTransferTappedInTheChatIsReceivedThereAndItsRowShowsTheNewStatus() throws Exception {
        // A chat message stored with the pending transfer's serial number and message id is what
        // the chat shows as a tappable transfer row.
        ChatBeanRealm transfer = Chats.message(1, "u10001", "u10002", "u10002", 6, "", "2024-05-01 10:00:00");
        transfer.setSerialNumber(PENDING);
        transfer.setMessageId("msg-" + PENDING);
        transfer.setStatus("已发送");
        Chats.store(transfer);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("friendId", "u10002");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        // Tapping the row's content starts the receive screen for a result, and the test builds
        // that screen from the recorded intent.
        Chats.list(chat.getWindow().getDecorView()).getChildAt(0).findViewById(R.id.ll_content).performClick();

        Intent started = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(PENDING, started.getStringExtra("serialNumber"));
        ReceiveTransferActivity receive = Robolectric.buildActivity(ReceiveTransferActivity.class, started).setup().get();
        Backend.await(() -> text(receive, R.id.tv_transfer_time).length() > 0);
        tapAndGetStatus(receive, R.id.btn_receive);
        // The receive screen's result is handed back to the chat by hand; the chat must then
        // update both the shown row and the stored message.
        shadowOf(chat).receiveResult(started, Activity.RESULT_OK, shadowOf(receive).getResultIntent());

        RecyclerView rows = Chats.list(chat.getWindow().getDecorView());
        assertEquals("转账完成", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
        assertEquals("转账完成", new ChatDaoUtil().queryChatByAliasAndFriendId("u10001", "u10002").get(0).getStatus());
    }

    @Test
    public void returningRefusesTheTransferAndPaysTheSenderBack() throws Exception {
        assertEquals("已拒收", tapAndGetStatus(open(OTHER_PENDING), R.id.tv_transfer_return));
        assertEquals("100.00", server.balance("u10001"));
        // Bob's balance rises from 250.50, his figure while both transfers are pending, to 256.00:
        // the 5.50 goes back to him and Alice stays at 100.00.
        assertEquals("256.00", server.balance("u10002"));
    }

    @Test
    public void aReceivedTransferShowsItsStateWithoutActions() throws Exception {
        ReceiveTransferActivity activity = open(RECEIVED);

        assertEquals("已收款", text(activity, R.id.tv_transfer_type));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_receive).getVisibility());
        assertEquals("收款时间", text(activity, R.id.tv_rec_transfer_time_title));
        assertEquals("2024-05-01 09:30:00", text(activity, R.id.tv_rec_transfer_time));
    }

    @Test
    public void receivingATransferReturnedMeanwhileFails() throws Exception {
        ReceiveTransferActivity activity = open(PENDING);
        // Returned from another device while this screen still offers to receive it.
        TempRemoteApiFactory.createRemoteApi(API.class).transferRefuse(SharedPreferencesUtils.getAlias(),
                SharedPreferencesUtils.getToken(), PENDING, "msg").toBlocking().first();

        // The receive meets a transfer already returned: the status is the failure text, Alice
        // stays at 100.00 and Bob is at 270.50, his 250.50 plus the returned 20.00.
        assertEquals("收款失败", tapAndGetStatus(activity, R.id.btn_receive));
        assertEquals("100.00", server.balance("u10001"));
        assertEquals("270.50", server.balance("u10002"));
    }

    @Test
    public void theSenderCanNeitherSeeActionsNorTakeTheTransfer() throws Exception {
        // Logging in as Bob, the sender, turns the screen into a waiting view with no actions.
        Backend.logIn(server, "13800000002");
        ReceiveTransferActivity activity = open(PENDING);

        assertEquals("待对方确认收款", text(activity, R.id.tv_transfer_type));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_receive).getVisibility());
        // Calls confirm straight through the API as the sender to show the server refuses too,
        // with code 400, and that no balance moves.
        int code = TempRemoteApiFactory.createRemoteApi(API.class).transferConfirm(SharedPreferencesUtils.getAlias(),
                SharedPreferencesUtils.getToken(), PENDING, "msg").toBlocking().first().getCode();
        assertEquals(400, code);
        assertEquals("250.50", server.balance("u10002"));
        assertEquals("100.00", server.balance("u10001"));
    }

    @Test
    public void aFailedReceiveOrReturnSaysSoAndCanBeTriedAgain() throws Exception {
        ReceiveTransferActivity activity = open(PENDING);
        // With the backend stopped, each action fails to connect.
        server.stop();
        String failed = activity.getString(R.string.connect_error);

        for (int action : new int[]{R.id.btn_receive, R.id.tv_transfer_return}) {
            // Clearing the toast record makes each action's failure toast awaited on its own.
            ShadowToast.reset();
            activity.findViewById(action).performClick();
            Backend.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
            // The button is enabled again after the failure, so the action can be retried, and the
            // screen stays open.
            assertTrue(activity.findViewById(action).isEnabled());
        }
        assertFalse(activity.isFinishing());
    }
}
