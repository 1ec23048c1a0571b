/*
 * A shared singleton shows a bottom-sheet year and month picker. showTimeCheckDialog dismisses any
 * sheet still open and inflates the layout. It wires two wheels whose selections update
 * currentYear, currentMonth and the label, then seeds the values from today or from currentDate
 * and fills both wheels. Confirm posts a CheckedTime holding padded strings on the LiveEventBus
 * channel named by messageKey, and cancel only dismisses. The selection lives in the singleton's
 * fields, so only one sheet is tracked at a time.
 */
package com.norlarix.cn.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norlarix.cn.R;
import com.norlarix.cn.utils.DateUtils;
import com.norlarix.cn.utils.StringUtils;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rey.material.app.BottomSheetDialog;

import java.util.ArrayList;

public class MonthCheckDialog {
    public BottomSheetDialog sheetDialog;
    /**
     * Year labels are the number followed by 年, and month labels are StringUtils.doubleNumPH
     * output followed by 月; the selection listeners parse these labels back.
     */
    public final ArrayList<String> arry_years = new ArrayList<>();
    public final ArrayList<String> arry_months = new ArrayList<>();

    /**
     * This is the live selection shared by both wheel listeners and read when the user confirms.
     */
    public int currentYear = 0;
    public int currentMonth = 0;
    public WheelView wheelYear;
    public WheelView wheelMonth;

    /**
     * The instance is created when InnerClass is first loaded, and every caller shares it.
     */
    public static MonthCheckDialog getInstance() {
        return InnerClass.instance;
    }

    public void showTimeCheckDialog(Context context, String currentDate, String messageKey) {
        // Closing the previous sheet first means sheetDialog never points at more than one open
        // sheet.
        hideDialog();
        sheetDialog = new BottomSheetDialog(context);
        View view = View.inflate(context, R.layout.dialog_time_check, null);
        TextView tvTime = view.findViewById(R.id.tv_time);
        wheelYear = view.findViewById(R.id.year);
        wheelMonth = view.findViewById(R.id.month);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        wheelYear.setCyclic(false);
        wheelMonth.setCyclic(false);
        wheelYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                String item = arry_years.get(index);
                // Cuts the text at the last 年 so that only the digits are parsed.
                currentYear = Integer.parseInt(item.substring(0, item.lastIndexOf("年")));
                // Rebuilds the month wheel and reselects currentMonth, so the chosen month is kept
                // when the year changes.
                initMonths();
                tvTime.setText(String.format("%s年%s月", StringUtils.doubleNumPH(currentYear), StringUtils.doubleNumPH(currentMonth)));
            }
        });
        wheelMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                String item = arry_months.get(index);
                // Integer.parseInt accepts leading zeros, so the label "05月" becomes 5.
                currentMonth = Integer.parseInt(item.substring(0, item.lastIndexOf("月")));
                tvTime.setText(String.format("%s年%s月", StringUtils.doubleNumPH(currentYear), StringUtils.doubleNumPH(currentMonth)));
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideDialog();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed before posting; observers of messageKey receive the year
                // and month as doubleNumPH strings.
                hideDialog();
                LiveEventBus.get(messageKey, CheckedTime.class)
                        .post(new CheckedTime(StringUtils.doubleNumPH(currentYear), StringUtils.doubleNumPH(currentMonth)));
            }
        });
        // Without currentDate the label text is not set here; it changes only after a wheel
        // selection.
        currentYear = DateUtils.getYear();
        currentMonth = DateUtils.getMonth();
        if (!TextUtils.isEmpty(currentDate)) {
            // currentDate must hold the year in characters 0–3 and the month in 5–6, as in
            // yyyy-MM. Shorter text throws StringIndexOutOfBoundsException, and non-digits throw
            // NumberFormatException.
            currentYear = Integer.parseInt(currentDate.substring(0, 4));
            currentMonth = Integer.parseInt(currentDate.substring(5, 7));
            tvTime.setText(String.format("%s年%s月", currentDate.substring(0, 4), currentDate.substring(5, 7)));
        }
        // This must follow the seeding above, because both init methods select the current values.
        initYears();
        initMonths();
        sheetDialog.setContentView(view);
        sheetDialog.show();
    }


    private void initYears() {
        arry_years.clear();
        // j is exclusive, so the wheel holds six years, from four years before the current year to
        // one year after it.
        for (int i = DateUtils.getYear() - 4, j = DateUtils.getYear() + 2; i < j; i++) {
            arry_years.add(i + "年");
        }
        wheelYear.setAdapter(new ArrayWheelAdapter<>(arry_years));
        // indexOf returns -1 when currentYear, for example one taken from currentDate, falls
        // outside that six-year range.
        wheelYear.setCurrentItem(arry_years.indexOf(currentYear + "年"));
    }

    private void initMonths() {
        arry_months.clear();
        // The twelve month labels are rebuilt from scratch on each call, so repeated calls never
        // duplicate entries.
        for (int i = 1; i <= 12; i++) {
            arry_months.add(StringUtils.doubleNumPH(i).concat("月"));
        }
        wheelMonth.setAdapter(new ArrayWheelAdapter<>(arry_months));
        wheelMonth.setCurrentItem(arry_months.indexOf(StringUtils.doubleNumPH(currentMonth).concat("月")));
    }

    /**
     * Does nothing when no sheet is open; clearing the field stops the singleton from holding the
     * dialog and its context.
     */
    public void hideDialog() {
        if (sheetDialog != null) {
            sheetDialog.dismiss();
            sheetDialog = null;
        }
    }

    /**
     * Event payload holding the zero-padded year and month strings that the confirm button posts.
     */
    public static class CheckedTime {
        public final String year;
        public final String month;

        public CheckedTime(String year, String month) {
            this.year = year;
            this.month = month;
        }

        public String getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }
    }

    /**
     * The lint suppression is needed because the static instance keeps sheetDialog and the wheels,
     * which hold a Context.
     */
    public static class InnerClass {
        @SuppressLint("StaticFieldLeak")
        public static final MonthCheckDialog instance = new MonthCheckDialog();
    }
}
