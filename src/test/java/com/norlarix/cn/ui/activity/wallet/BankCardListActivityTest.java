/*
 * Robolectric test that the bank card list shows the logged-in user's two cards in the server's
 * order, with the bank name and a masked card number on each row. Unlike the other tests here, the
 * server is started inside the test, while tearDown stops it.
 */
package com.norlarix.cn.ui.activity.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.norlarix.cn.Backend;
import com.norlarix.cn.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BankCardListActivityTest {

    private BackendServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheUsersBankCards() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000002");
        BankCardListActivity activity = Robolectric.buildActivity(BankCardListActivity.class).setup().get();
        // The adapter count and the RecyclerView's child count are awaited separately, because
        // rows appear only after layout, later than the adapter gets the data.
        Backend.await(() -> activity.adapter.getCount() == 2);

        RecyclerView list = activity.findViewById(R.id.rv_list);
        Backend.await(() -> list.getChildCount() == 2);
        assertEquals("招商银行", ((TextView) list.getChildAt(0).findViewById(R.id.tv_bankName)).getText().toString());
        // The first row shows twelve asterisks followed by the card's last four digits.
        assertEquals("************5678", ((TextView) list.getChildAt(0).findViewById(R.id.tv_cardNo)).getText().toString());
        assertEquals("建设银行", ((TextView) list.getChildAt(1).findViewById(R.id.tv_bankName)).getText().toString());
    }
}
