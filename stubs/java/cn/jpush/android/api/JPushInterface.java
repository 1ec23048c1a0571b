package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush push client, which no registry serves: only the member the app calls.
 * No push service runs here, so there is nothing to stop.
 */
public class JPushInterface {

    public static void stopPush(Context context) {
    }
}
