package com.norlarix.cn.utils;

import android.content.res.Resources;

/**
 * Unit conversions for layout sizes.
 */
public class ConvertUtils {

    /** dp to whole pixels on this screen. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
