/*
 * Displays chat text in a TextView with every occurrence of a red-packet label turned into a red,
 * tappable link. The public setClickSpan escapes the text, keeps its line breaks, and wraps the
 * label in an anchor whose href is the label. The private overload swaps each URLSpan for a
 * MyClickSpan carrying the serial number and message id. A tap posts those two values on the
 * "red_records" LiveEventBus channel. A link posts only if its href equals the red_packet string
 * resource.
 */
package com.norlarix.cn.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.norlarix.cn.R;
import com.norlarix.cn.model.eventBus.RedRecordsLiveEventBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * @desc 红包 span
 */
public class RedPacketSpanUtil {

    public static RedPacketSpanUtil getInstance() {
        return InnerClass.instance;
    }

    /**
     * 使文字可点击
     */
    public void setClickSpan(Context context, TextView tv, String text, String redPacket, String serialNumber, String messageId) {
        // Every occurrence of redPacket becomes an anchor whose href is redPacket itself. text is
        // escaped and its line breaks kept, so it shows as written; redPacket is parsed as HTML.
        String html = TextUtils.htmlEncode(text).replace("\n", "<br>").replace(redPacket, "<a href=\"" + redPacket + "\">" + redPacket + "</a>");
        // The replace runs on the escaped text, so a redPacket holding characters that htmlEncode
        // changes, such as & or <, is not found and no link appears. Example: text "a\nb X" with
        // redPacket "X" becomes "a<br>b <a href="X">X</a>".
        setClickSpan(context, tv, html, serialNumber, messageId);
    }

    /**
     * Every link in one text gets the same serialNumber and messageId.
     */
    private void setClickSpan(Context context, TextView tv, String htmlTxt, String serialNumber, String messageId) {
        tv.setText(Html.fromHtml(htmlTxt));
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = tv.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) tv.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // Removes the parsed URLSpans so that only the custom click handling remains; ranges
            // are still read from sp.
            style.clearSpans();
            for (URLSpan url : urls) {
                MyClickSpan clickSpan = new MyClickSpan(context, url.getURL(), serialNumber, messageId);
                style.setSpan(clickSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The red comes from resources; it is applied over each link's range.
                ForegroundColorSpan mSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red));
                style.setSpan(mSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv.setText(style);
        } else {
            tv.setText(text);
        }
        tv.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
    }

    public static class MyClickSpan extends ClickableSpan {
        public final Context context;
        /**
         * number holds the serialNumber passed to setClickSpan.
         */
        public final String url, number, messageId;

        public MyClickSpan(Context context, String url, String number, String messageId) {
            this.context = context;
            this.url = url;
            this.number = number;
            this.messageId = messageId;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // The href is compared with the localised red_packet resource, so a link whose label
            // differs from that resource posts nothing when tapped.
            if (StringUtils.equals(context.getString(R.string.red_packet), url)) {
                RedRecordsLiveEventBean bean = new RedRecordsLiveEventBean();
                bean.setSerialNumber(number);
                bean.setMessageId(messageId);
                // Observers subscribed to "red_records" with RedRecordsLiveEventBean receive the
                // serial number and message id of the tapped packet.
                LiveEventBus.get("red_records", RedRecordsLiveEventBean.class).post(bean);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Uses the paint's link colour, with no underline and no shadow.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }

    /**
     * 单例模式申明实例
     */
    public static class InnerClass {
        /**
         * The holder class is initialised on the first getInstance call, which creates the
         * instance lazily and thread-safely. The class stores no Context.
         */
        @SuppressLint("StaticFieldLeak")
        public final static RedPacketSpanUtil instance = new RedPacketSpanUtil();
    }
}
