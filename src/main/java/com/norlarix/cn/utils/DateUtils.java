/*
 * Each method reads a new Calendar, so the values follow the phone's current clock and time zone.
 */
package com.norlarix.cn.utils;

import java.util.Calendar;

/**
 * Today's date in parts.
 */
public class DateUtils {

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 1 for January. */
    public static int getMonth() {
        // Calendar.MONTH starts at 0.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }
}
