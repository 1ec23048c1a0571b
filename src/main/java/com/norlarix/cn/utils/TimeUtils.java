package com.norlarix.cn.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the messages store them, "yyyy-MM-dd HH:mm:ss" in the phone's time zone.
 */
public class TimeUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * The time in milliseconds, or -1 when it is empty or not in the pattern.
     */
    public static long string2Millis(String time) {
        if (StringUtils.isEmpty(time)) {
            return -1;
        }
        try {
            return new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    /**
     * How far apart the two times are, in whole units.
     */
    public static long getTimeSpan(String time0, String time1, ConstUtils.TimeUnit unit) {
        return Math.abs(string2Millis(time0) - string2Millis(time1)) / unit.millis;
    }

    /**
     * The time as a chat shows it: 刚刚 within a minute, N分钟前 within an hour, then 今天 or 昨天
     * with the clock time, then the date; empty for a time it cannot read.
     */
    public static String getFriendlyTimeSpanByNow(String time) {
        long millis = string2Millis(time);
        if (millis < 0) {
            return "";
        }
        long span = System.currentTimeMillis() - millis;
        long minute = ConstUtils.TimeUnit.MIN.millis;
        if (span >= 0 && span < minute) {
            return "刚刚";
        } else if (span >= 0 && span < 60 * minute) {
            return span / minute + "分钟前";
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Date date = new Date(millis);
        String clock = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        if (millis >= today.getTimeInMillis() && span >= 0) {
            return "今天 " + clock;
        } else if (millis >= today.getTimeInMillis() - 24 * 60 * minute && span >= 0) {
            return "昨天 " + clock;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }
}
