/*
 * Sets the layout and, on first creation only, adds four record fragments in a single transaction,
 * each given the same current month through its queryMonth field before it is added.
 */
package com.norlarix.cn.ui.activity.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.norlarix.cn.R;
import com.norlarix.cn.ui.fragment.wallet.GradListFragment;
import com.norlarix.cn.ui.fragment.wallet.SendListFragment;
import com.norlarix.cn.views.TempMainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 交易记录: this month's bill of each trade type the record lists know, one list per type; red
 * packets in the grab list, transfers, withdrawals and recharges in the bill list.
 */
public class TransactionRecordActivity extends TempMainActivity {

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_transaction_record);
        // After recreation the fragment manager restores the fragments, so returning here avoids
        // adding duplicates.
        if (savedInstanceState != null) {
            return;
        }
        // Formatted once so all four lists query the same month.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        GradListFragment redPacket = GradListFragment.getRecordFragment("WEBOX_REDPACKET");
        redPacket.queryMonth = month;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_red_packet, redPacket);
        // types and containers are parallel arrays: types[i] goes into containers[i], e.g.
        // "WEBOX_WITHHOLDING" into fl_withdraw. They must stay the same length.
        String[] types = {"WEBOX_TRANSFER", "WEBOX_WITHHOLDING", "WEBOX_RECHARGE"};
        int[] containers = {R.id.fl_transfer, R.id.fl_withdraw, R.id.fl_recharge};
        for (int i = 0; i < types.length; i++) {
            SendListFragment fragment = SendListFragment.getRecordFragment(types[i]);
            fragment.queryMonth = month;
            transaction.add(containers[i], fragment);
        }
        // A single commit adds all four fragments together.
        transaction.commit();
    }
}
