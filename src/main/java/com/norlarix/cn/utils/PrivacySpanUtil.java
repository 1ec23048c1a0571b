/*
 * Turns the login agreement string resource into TextView text in which the user-agreement and
 * privacy-policy terms are tappable. The public setClickSpan wraps each term in an anchor whose
 * href is the term itself. The private overload parses that HTML and swaps every resulting URLSpan
 * for a MyClickSpan plus a colour span over the same range. MyClickSpan switches on that href
 * text, so the replacement strings here and the case labels in onClick must stay identical. One
 * shared instance is reached through getInstance.
 */
package com.norlarix.cn.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.norlarix.cn.R;
import com.norlarix.cn.ui.activity.mine.ServiceAgreementActivity;

public class PrivacySpanUtil {

    public static PrivacySpanUtil getInstance() {
        return PrivacySpanUtil.InnerClass.instance;
    }

    /**
     * 使文字可点击
     */
    public void setClickSpan(Context context, TextView tv) {
        String html = context.getString(R.string.login_agreement);
        // String.replace swaps every occurrence, so a term that appears twice in the resource
        // becomes two links.
        html = html.replace("用户协议", "<a href=\"用户协议\">用户协议</a>");
        html = html.replace("隐私政策", "<a href=\"隐私政策\">隐私政策</a>");
        setClickSpan(context, tv, html);
    }

    private void setClickSpan(Context context, TextView tv, String htmlTxt) {
        tv.setText(Html.fromHtml(htmlTxt));
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = tv.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) tv.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            // The copy keeps the text, and clearSpans then drops the parsed URLSpans so their
            // default URL handling never runs. Ranges are still read from sp, which keeps them.
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.clearSpans();
            for (URLSpan url : urls) {
                MyClickSpan clickSpan = new MyClickSpan(context, url.getURL());
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range out of
                // the span.
                style.setSpan(clickSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan mSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_text_black));
                style.setSpan(mSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv.setText(style);
        } else {
            // Non-spannable text gets no click handling; it is only set back on the view.
            tv.setText(text);
        }
        tv.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
    }

    /**
     * Holds the href text and the Context used to start the agreement screen; intent is rebuilt on
     * every click.
     */
    public static class MyClickSpan extends ClickableSpan {
        public Intent intent;
        public Context context;
        public String url;

        public MyClickSpan(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // An href matching neither case falls through and does nothing.
            switch (url) {
                case "用户协议":
                    intent = new Intent(context, ServiceAgreementActivity.class);
                    // The "type" extra tells the opened screen which document it is: 1 for the
                    // user agreement, 2 for the privacy policy.
                    intent.putExtra("type", 1);
                    // No new-task flag is added, so the Context given to setClickSpan needs to be
                    // one that can start an activity on its own, such as an Activity.
                    context.startActivity(intent);
                    break;
                case "隐私政策":
                    intent = new Intent(context, ServiceAgreementActivity.class);
                    intent.putExtra("type", 2);
                    context.startActivity(intent);
                    break;
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (ds != null) {
                // Uses the paint's link colour, with no underline and no shadow, so the link looks
                // like plain coloured text.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }
    }

    /**
     * 单例模式申明实例
     */
    public static class InnerClass {
        /**
         * The holder class is initialised on the first getInstance call, which creates the
         * instance lazily. The JVM's class initialisation makes that creation thread-safe. The
         * class stores no Context, so the shared instance holds none.
         */
        @SuppressLint("StaticFieldLeak")
        public final static PrivacySpanUtil instance = new PrivacySpanUtil();
    }
}
