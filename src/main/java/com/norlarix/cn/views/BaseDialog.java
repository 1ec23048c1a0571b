/*
 * An abstract dialog base whose constructors each inflate the subclass layout from getR(), bind
 * ButterKnife fields to it, set it as content and show the dialog at once. Every show() then makes
 * the window full width and as tall as its content, centred horizontally, with 20dp side padding
 * on the decor view.
 */
package com.norlarix.cn.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.norlarix.cn.utils.ConvertUtils;

public abstract class BaseDialog extends Dialog {
    public Context mContext;

    public BaseDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    public BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * Runs inside the superclass constructor, so subclass instance fields are not yet assigned
     * when getR() is called here; getR() must return a value that does not depend on them.
     */
    public void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(getR(), null);
        ButterKnife.bind(this, view);
        setContentView(view);
        // A dialog is therefore visible as soon as it is constructed, and callers need not call
        // show() themselves.
        show();
    }

    @Override
    public void show() {
        super.show();
        // The window attributes are set after super.show(), and they are set again on each call.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The 20dp padding on each side keeps the MATCH_PARENT width from touching the screen
        // edges.
        getWindow().getDecorView().setPadding(ConvertUtils.dp2px(20), 0, ConvertUtils.dp2px(20), 0);
        getWindow().setAttributes(params);
    }

    /**
     * Both overloads end in show(), so the window layout is the same as with plain show().
     */
    public void show(boolean isTop) {
        show(isTop, Gravity.CENTER);
    }

    public void show(boolean isTop, int gravity) {
        show();
    }

    /**
     * This is the layout resource that initView inflates while the dialog is being constructed.
     */
    @LayoutRes
    public abstract int getR();


}
