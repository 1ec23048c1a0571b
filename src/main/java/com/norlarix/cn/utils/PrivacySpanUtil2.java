/*
 * Builds the welcome-dialog agreement text with its two bracketed terms, 《用户协议》 and 《隐私政策》, as
 * tappable links that open the service-agreement screen. The public setClickSpan wraps each
 * bracketed term in an anchor whose href is the bare term without brackets. The private overload
 * parses the HTML, replaces each URLSpan with a MyClickSpan and a sky-blue colour span over the
 * same range, and sets the result on the view. MyClickSpan switches on the href, so the hrefs and
 * its case labels must match. A single shared instance is reached through getInstance.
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

public class PrivacySpanUtil2 {

    public static PrivacySpanUtil2 getInstance() {
        return PrivacySpanUtil2.InnerClass.instance;
    }

    /**
     * 使文字可点击
     */
    public void setClickSpan(Context context, TextView tv) {
        String html = context.getString(R.string.dialog_welcome_agreement_1);
        // The href drops the brackets while the visible text keeps them, so onClick matches "用户协议"
        // although the link covers "《用户协议》". The font colour parses into its own span, and the
        // clearSpans call in the private setClickSpan removes that span again.
        html = html.replace("《用户协议》", "<font color=\"#FF9800\"><a href=\"用户协议\">《用户协议》</a></font>");
        html = html.replace("《隐私政策》", "<a href=\"隐私政策\">《隐私政策》</a>");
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
            // The copy keeps the text, and clearSpans then removes every parsed span, the font
            // colour included. Ranges are still read from sp, which keeps them.
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.clearSpans();
            for (URLSpan url : urls) {
                MyClickSpan clickSpan = new MyClickSpan(context, url.getURL());
                style.setSpan(clickSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Every link receives this colour, so both terms end up sky blue, whatever the
                // font tag said.
                ForegroundColorSpan mSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_bg_sky_blue));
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
                // Uses the paint's link colour, with no underline and no shadow.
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
         * instance lazily and thread-safely. The class stores no Context.
         */
        @SuppressLint("StaticFieldLeak")
        public final static PrivacySpanUtil2 instance = new PrivacySpanUtil2();
    }
}
