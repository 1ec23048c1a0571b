package com.norlarix.cn.utils;

import android.content.Context;
import android.widget.TextView;

/**
 * Shows a notice that a group's settings changed; the group settings screen of groupId is not in
 * the app yet, so the notice is plain text.
 */
public class ChatSettingSpanUtils {

    private static final ChatSettingSpanUtils instance = new ChatSettingSpanUtils();

    public static ChatSettingSpanUtils getInstance() {
        return instance;
    }

    public void setClickSpan(Context context, TextView tv, String text, String groupId) {
        tv.setText(text);
    }
}
