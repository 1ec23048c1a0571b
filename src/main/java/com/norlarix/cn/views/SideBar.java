package com.norlarix.cn.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A column of the letters A to Z and # beside a list: touching or sliding over it reports the
 * letter under the finger, drawn larger with scaleItemCount letters on each side of it.
 */
public class SideBar extends View {

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnStrSelectCallBack callBack;
    private int scaleItemCount;
    /** The touched letter's index, or -1 when the bar is not touched. */
    private int selected = -1;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnStrSelectCallBack(OnStrSelectCallBack callBack) {
        this.callBack = callBack;
    }

    public void setScaleItemCount(int scaleItemCount) {
        this.scaleItemCount = scaleItemCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getHeight() / (float) LETTERS.length();
        float size = Math.min(itemHeight, getWidth()) * 0.7f;
        for (int i = 0; i < LETTERS.length(); i++) {
            int distance = Math.abs(i - selected);
            float scale = selected >= 0 && distance <= scaleItemCount ? 1.6f - 0.6f * distance / (scaleItemCount + 1) : 1f;
            paint.setTextSize(size * scale);
            canvas.drawText(LETTERS.substring(i, i + 1), getWidth() / 2f, itemHeight * (i + 0.75f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            selected = -1;
        } else {
            int index = Math.max(0, Math.min(LETTERS.length() - 1, (int) (event.getY() / getHeight() * LETTERS.length())));
            if (index != selected && callBack != null) {
                callBack.onSelectStr(index, LETTERS.substring(index, index + 1));
            }
            selected = index;
        }
        invalidate();
        return true;
    }

    /** Told the index and the letter touched, each time the finger reaches another letter. */
    public interface OnStrSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }
}
