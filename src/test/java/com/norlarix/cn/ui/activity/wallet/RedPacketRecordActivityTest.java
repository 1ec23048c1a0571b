/*
 * Robolectric tests for the red packet record screen, which holds a received list and a sent list
 * in two fragments driven by one month selector. setUp waits until both fragments have their month
 * summary in packetInfo; the tests then read each fragment's beans and totals. pick drives
 * MonthCheckDialog as a user would, by tapping the year and month wheels, and leaves confirming to
 * the caller so the dialog title can be checked first. The seeded data has packets this month and
 * two months back, and none last month.
 */
package com.norlarix.cn.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.lf.tempcore.tempViews.tempRecyclerView.TempRefreshRecyclerView;
import com.norlarix.cn.Backend;
import com.norlarix.cn.R;
import com.norlarix.cn.ui.fragment.RedPacketGetFragment;
import com.norlarix.cn.ui.fragment.RedPacketSendFragment;
import com.norlarix.cn.views.MonthCheckDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.YearMonth;

@RunWith(RobolectricTestRunner.class)
public class RedPacketRecordActivityTest {

    private BackendServer server;
    private RedPacketRecordActivity activity;
    private RedPacketGetFragment received;
    private RedPacketSendFragment sent;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000001");
        activity = Robolectric.buildActivity(RedPacketRecordActivity.class).setup().get();
        received = (RedPacketGetFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_get);
        sent = (RedPacketSendFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_send);
        // Both fragments load the current month, so both summaries are awaited before any test
        // reads totals.
        Backend.await(() -> received.packetInfo != null && sent.packetInfo != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the month picker, taps the month's year and month and confirms, as a user would. */
    private MonthCheckDialog pick(YearMonth month) {
        activity.findViewById(R.id.tv_month).performClick();
        MonthCheckDialog dialog = MonthCheckDialog.getInstance();
        // Wheel positions are looked up by label text: the year followed by 年, and the month as
        // two digits followed by 月, so month 3 matches the label 03月.
        dialog.wheelYear.performItemClick(null, dialog.arry_years.indexOf(month.getYear() + "年"), 0);
        dialog.wheelMonth.performItemClick(null, dialog.arry_months.indexOf(String.format("%02d月", month.getMonthValue())), 0);
        return dialog;
    }

    @Test
    public void showsThisMonthsPacketsWithTotals() {
        // The month label starts as the current YearMonth in its ISO year-month form.
        assertEquals(YearMonth.now().toString(), ((TextView) activity.findViewById(R.id.tv_month)).getText().toString());
        assertEquals(2, received.redPacketBeans.size());
        assertEquals("3.70", received.packetInfo.getCountAmount());
        assertEquals("1", received.packetInfo.getLuckCount());
        assertEquals(2, sent.redPacketBeans.size());
        assertEquals("16.66", sent.packetInfo.getCountAmount());
        assertEquals("3.70", ((TextView) received.getView().findViewById(R.id.tv_total_get_money)).getText().toString());
    }

    @Test
    public void pickingAnotherMonthReloadsBothLists() throws Exception {
        YearMonth month = YearMonth.now().minusMonths(2);
        MonthCheckDialog dialog = pick(month);
        TextView title = dialog.sheetDialog.findViewById(R.id.tv_time);
        // Before confirming, the dialog's own title shows the picked month in the 年/月 form, while
        // the screen's label uses the ISO form checked below.
        assertEquals(String.format("%d年%02d月", month.getYear(), month.getMonthValue()), title.getText().toString());
        dialog.sheetDialog.findViewById(R.id.tv_sure).performClick();

        Backend.await(() -> received.redPacketBeans.size() == 1 && sent.redPacketBeans.size() == 1);
        assertEquals("8.80", received.packetInfo.getCountAmount());
        assertEquals("20.00", sent.packetInfo.getCountAmount());
        assertEquals(month.toString(), ((TextView) activity.findViewById(R.id.tv_month)).getText().toString());

        // Last month has no records, so both lists empty and the received total reads 0.00 rather
        // than keeping the earlier 8.80.
        pick(YearMonth.now().minusMonths(1)).sheetDialog.findViewById(R.id.tv_sure).performClick();
        Backend.await(() -> received.redPacketBeans.isEmpty() && sent.redPacketBeans.isEmpty());
        assertEquals("0.00", received.packetInfo.getCountAmount());
    }

    @Test
    public void aRebuiltListKeepsOneHeaderAndItsRows() {
        // Detaching and reattaching rebuilds the fragment's view; the adapter's item count minus
        // its data count must still be one, so the header is added once and not again on each
        // rebuild.
        activity.getSupportFragmentManager().beginTransaction().detach(received).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(received).commitNow();

        assertEquals(1, received.mAdapter.getItemCount() - received.mAdapter.getCount());
        RecyclerView list = null;
        for (int i = 0; i < received.listRecord.getChildCount(); i++) {
            if (received.listRecord.getChildAt(i) instanceof RecyclerView) {
                list = (RecyclerView) received.listRecord.getChildAt(i);
            }
        }
        // After the rebuild, the RecyclerView inside listRecord must still be bound to the same
        // adapter.
        assertEquals(received.mAdapter, list.getAdapter());
    }

    @Test
    public void aFailedPullStopsBothSpinnersAndSaysSo() throws Exception {
        // With the server stopped, every pull fails; the toast is reset for each list so the check
        // reads that list's own error.
        server.stop();
        for (TempRefreshRecyclerView list : new TempRefreshRecyclerView[]{received.listRecord, sent.listRecord}) {
            ShadowToast.reset();
            TransactionRecordActivityTest.pullDown(list);
            // The spinner must show right after the pull and stop once the failure has been
            // handled.
            assertTrue(list.isRefreshing());

            Backend.await(() -> !list.isRefreshing());
            assertEquals(activity.getString(R.string.connect_error), ShadowToast.getTextOfLatestToast());
        }
    }
}
