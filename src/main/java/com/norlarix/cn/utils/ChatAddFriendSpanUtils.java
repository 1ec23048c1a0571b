package com.norlarix.cn.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norlarix.cn.R;

/**
 * Shows a send error that asks for a friend request with its "去添加" part marked; the screen that
 * sends the request to partnerId is not in the app yet, so the mark leads nowhere.
 */
public class ChatAddFriendSpanUtils {

    private static final ChatAddFriendSpanUtils instance = new ChatAddFriendSpanUtils();

    public static ChatAddFriendSpanUtils getInstance() {
        return instance;
    }

    public void setClickSpan(Context context, TextView tv, String text, String partnerId) {
        SpannableString span = new SpannableString(text);
        int start = text.lastIndexOf("去添加");
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)), start, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(span);
    }
}
