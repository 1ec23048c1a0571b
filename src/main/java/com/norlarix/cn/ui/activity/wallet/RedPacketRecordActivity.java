/*
 * The activity itself keeps only the month text. Tapping it opens MonthCheckDialog with the
 * current month and QUERY_MONTH_KEY. The picked month comes back as an event on that key, and the
 * observer set up in initView updates month and tv_month. The two record fragments are added once,
 * and this class keeps no reference to them.
 */
package com.norlarix.cn.ui.activity.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norlarix.cn.R;
import com.norlarix.cn.ui.fragment.RedPacketGetFragment;
import com.norlarix.cn.ui.fragment.RedPacketSendFragment;
import com.norlarix.cn.views.MonthCheckDialog;
import com.norlarix.cn.views.TempMainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 红包记录: the red packets received and sent in one month, this month first; tapping the month
 * picks another, which reloads both lists.
 */
public class RedPacketRecordActivity extends TempMainActivity {

    /** The key both lists observe for the picked month. */
    private static final String QUERY_MONTH_KEY = "red_packet_query_month";

    @BindView(R.id.tv_month)
    TextView tvMonth;
    /** The month shown, "yyyy-MM". */
    @SuppressLint("SimpleDateFormat")
    private String month = new SimpleDateFormat("yyyy-MM").format(new Date());

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_red_packet_record);
        // On recreation the fragment manager restores both fragments itself, so adding them only
        // when there is no saved state avoids a second copy in each container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_get, new RedPacketGetFragment())
                    .add(R.id.fl_send, new RedPacketSendFragment())
                    .commit();
        }
    }

    @Override
    protected void initView() {
        tvMonth.setText(month);
        // Observing with this activity as the lifecycle owner ties the observer to the activity's
        // lifecycle, so it never has to be removed by hand.
        LiveEventBus.get(QUERY_MONTH_KEY, MonthCheckDialog.CheckedTime.class).observe(this, time -> {
            // The dialog's year and month are joined with a dash, and this string is what the next
            // tap passes back to the dialog.
            month = String.format("%s-%s", time.getYear(), time.getMonth());
            tvMonth.setText(month);
        });
    }

    @OnClick(R.id.tv_month)
    protected void OnViewClicked(View view) {
        // Passing month lets the dialog open at the month already shown.
        MonthCheckDialog.getInstance().showTimeCheckDialog(this, month, QUERY_MONTH_KEY);
    }
}
