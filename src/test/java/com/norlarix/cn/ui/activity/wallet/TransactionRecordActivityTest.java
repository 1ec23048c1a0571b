/*
 * Robolectric tests for the transaction records screen, which holds one list fragment per record
 * type and shows each type's first page with the month's income and expenditure totals. setUp logs
 * in and builds the activity; each test picks its fragments by container id and waits on adapter
 * counts or total text. pullDown is shared with RedPacketRecordActivityTest: it replays a finger
 * drag on a list, then calls the animation-end hook so the refresh starts.
 */
package com.norlarix.cn.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import backend.BackendServer;

import com.norlarix.cn.Backend;
import com.norlarix.cn.R;
import com.norlarix.cn.ui.fragment.wallet.GradListFragment;
import com.norlarix.cn.ui.fragment.wallet.SendListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TransactionRecordActivityTest {

    private BackendServer server;
    private TransactionRecordActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000001");
        activity = Robolectric.buildActivity(TransactionRecordActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SendListFragment list(int container) {
        return (SendListFragment) activity.getSupportFragmentManager().findFragmentById(container);
    }

    @Test
    public void showsEachTypesFirstPageWithTheMonthsTotals() throws Exception {
        SendListFragment transfers = list(R.id.fl_transfer);
        GradListFragment redPackets = (GradListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_red_packet);
        Backend.await(() -> transfers.mAdapter.getCount() > 0 && redPackets.mAdapter.getCount() > 0);

        // Ten transfers out on the first page; the totals count the two transfers in on page two.
        assertEquals(10, transfers.mAdapter.getCount());
        assertEquals("40.00元", transfers.tvIncome.getText().toString());
        assertEquals("50.00元", transfers.tvExpenditure.getText().toString());
        // The red packet list is a GradListFragment, not a SendListFragment, and holds two
        // records.
        assertEquals(2, redPackets.mAdapter.getCount());
        assertEquals("2.50元", redPackets.tvIncome.getText().toString());
        assertEquals("10.00元", redPackets.tvExpenditure.getText().toString());
    }

    @Test
    public void aMonthWithoutRecordsShowsAnEmptyList() throws Exception {
        SendListFragment withdrawals = list(R.id.fl_withdraw);
        SendListFragment recharges = list(R.id.fl_recharge);
        // Waiting on the 0.00元 totals marks both lists as loaded, since an empty list has no count
        // change to wait for.
        Backend.await(() -> "0.00元".equals(withdrawals.tvIncome.getText().toString())
                && "0.00元".equals(recharges.tvIncome.getText().toString()));

        assertEquals(0, withdrawals.mAdapter.getCount());
        // The seeded recharge is last month's.
        assertEquals(0, recharges.mAdapter.getCount());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndPullingRefreshes() throws Exception {
        SendListFragment transfers = list(R.id.fl_transfer);
        Backend.await(() -> transfers.mAdapter.getCount() == 10);

        // Scrolling to the tenth row, the last one loaded, asks for page two and brings the count
        // to 12.
        transfers.rvRecord.scrollToPosition(9);
        Backend.await(() -> transfers.mAdapter.getCount() == 12);
        transfers.rvRecord.scrollToPosition(11);
        // Scrolling to the end of the short page two must not load again: after one second of idle
        // time the count is still 12.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(12, transfers.mAdapter.getCount());

        transfers.rvRecord.scrollToPosition(0);
        // The list returns to the top and idles before the pull, since pullDown drags down from
        // the top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pullDown(transfers.rvRecord);
        // A refresh reloads page one only, so the count falls back from 12 to 10.
        Backend.await(() -> transfers.mAdapter.getCount() == 10 && !transfers.rvRecord.isRefreshing());
    }

    /** A finger dragging the list down from its top. */
    static void pullDown(ViewGroup view) throws Exception {
        long t = SystemClock.uptimeMillis();
        // The drag starts 5 pixels from the top and moves down in 20-pixel steps to 600, with
        // event times equal to y milliseconds; the release at 600 comes at 700 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 5, 0));
        for (int y = 20; y <= 600; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 50, 600, 0));
        // A second of idle main-looper time runs the work the drag posted before the hooks are
        // called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The spinner starts the refresh from its view's animation-end hook, which Robolectric's
        // view animations do not call: call it as a drawn screen would.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        // The hook is called on every direct child, because the spinner is not looked up by id.
        for (int i = 0; i < view.getChildCount(); i++) {
            end.invoke(view.getChildAt(i));
        }
    }
}
