/*
 * Static helpers for text, lists and installed apps, most of which accept null instead of
 * throwing: joining values, emptiness and equality checks, parsing, zero padding, masking a card
 * number, and asking PackageManager whether a package is installed. No method keeps state between
 * calls.
 */
package com.norlarix.cn.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * Null-safe string helpers.
 */
public class StringUtils {

    /**
     * A null part is appended as the text "null", unlike toString below, which gives "" for null;
     * a call with no parts returns "".
     */
    public static String append(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * Two nulls count as equal, and a null never equals a non-null text.
     */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Same result as equals, under a second name.
     */
    public static boolean isEqual(String a, String b) {
        return equals(a, b);
    }

    /**
     * False when either side is null; an empty part is contained in any non-null text.
     */
    public static boolean contains(String text, String part) {
        return text != null && part != null && text.contains(part);
    }

    public static String toString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * 0 when the text is no whole number.
     */
    public static int toInt(String text) {
        // Blanks around the number are trimmed first, so " 42 " gives 42. A null text throws
        // inside trim and is caught like a NumberFormatException, as is a value past int range
        // such as "3000000000".
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Two digits at least: 1 becomes "01".
     */
    public static String doubleNumPH(int number) {
        return String.format("%02d", number);
    }

    /**
     * Every character but the last keepLast ones becomes '*'.
     */
    public static String hideCardNo(String cardNo, int keepLast) {
        // A text no longer than keepLast comes back unmasked, e.g. "1234" with keepLast 4.
        if (cardNo == null || cardNo.length() <= keepLast) {
            return cardNo;
        }
        StringBuilder builder = new StringBuilder();
        // "6222021234" with keepLast 4 gets 6 stars, then "1234": "******1234".
        for (int i = 0; i < cardNo.length() - keepLast; i++) {
            builder.append('*');
        }
        return builder.append(cardNo.substring(cardNo.length() - keepLast)).toString();
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package it does not find, which turns
     * into false.
     */
    public static boolean checkApkExist(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
