/*
 * Keeps the two parts in fields and rebuilds the whole text from both after each change, putting a
 * 1.4 times size span over the left part only. setAmount fills both parts by splitting at the
 * first dot, while each setter replaces one part and keeps the other.
 */
package com.norlarix.cn.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text in two parts, the left one larger: an amount shows its whole units larger than its
 * decimals.
 */
public class SubsectionTextView extends AppCompatTextView {

    /**
     * Both parts start empty and the setters turn null into "", so show can read their lengths
     * without a null check.
     */
    private String leftText = "";
    private String centerText = "";

    public SubsectionTextView(Context context) {
        super(context);
    }

    public SubsectionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** "12.50" shows as a larger "12" followed by ".50". */
    public void setAmount(String amount) {
        String value = amount == null ? "" : amount;
        int dot = value.indexOf('.');
        leftText = dot < 0 ? value : value.substring(0, dot);
        // Without a dot, "12" goes wholly to the left part and the right part is cleared; "1.2.3"
        // splits into "1" and ".2.3".
        centerText = dot < 0 ? "" : value.substring(dot);
        show();
    }

    public void setLeftText(String text) {
        leftText = text == null ? "" : text;
        show();
    }

    public void setCenterText(String text) {
        centerText = text == null ? "" : text;
        show();
    }

    private void show() {
        // Built anew from both fields each time, so a span from an earlier call does not carry
        // over.
        SpannableStringBuilder text = new SpannableStringBuilder(leftText).append(centerText);
        text.setSpan(new RelativeSizeSpan(1.4f), 0, leftText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }
}
