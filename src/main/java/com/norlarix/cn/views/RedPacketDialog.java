/*
 * Shows a centred dialog with the dialog_custom style, using a layout from the caller sized in dp.
 * During onCreate it registers itself as the click listener of each view id in listenedItems. Any
 * such click dismisses the dialog and passes the dialog and the clicked view to the
 * OnCenterItemClickListener.
 */
package com.norlarix.cn.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.norlarix.cn.R;
import com.norlarix.cn.utils.ConvertUtils;

public class RedPacketDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public int layoutResID;
    /**
     * Each id must exist in the layout, because onCreate calls setOnClickListener on the result of
     * findViewById.
     */
    public int[] listenedItems;
    /**
     * Width and height are in dp and are converted to pixels in onCreate.
     */
    public float height;
    public float width;
    public OnCenterItemClickListener listener;

    /**
     * The context must be an Activity, because onCreate casts it and would otherwise throw
     * ClassCastException.
     */
    public RedPacketDialog(Context context, int layoutResID, int[] listenedItems, float width, float height) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.layoutResID = layoutResID;
        this.width = width;
        this.height = height;
        this.listenedItems = listenedItems;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //得到当前的Window对象
        Window dialogWindow = this.getWindow();
        //dialog在屏幕中居中显示
        dialogWindow.setGravity(Gravity.CENTER);
        //为dialogWindow加载资源文件
        this.setContentView(layoutResID);
        //得到窗口管理器
        ((Activity)context).getWindowManager();
        //得到dialog窗口的当前参数
        WindowManager.LayoutParams p = getWindow().getAttributes();  // 获取对话框当前的参数值
        // Converts the dp sizes to pixels with ConvertUtils, so the dialog keeps the same physical
        // size across screen densities.
        p.width = ConvertUtils.dp2px(this.width);    // 宽度
        p.height = ConvertUtils.dp2px(this.height);    // 高度
        getWindow().setAttributes(p);//设置生效
        //点击Dialog外部消失
        this.setCanceledOnTouchOutside(true);
        // Runs after setContentView, so the ids resolve against the inflated layout.
        for(int viewID : listenedItems){
            RedPacketDialog.this.findViewById(viewID).setOnClickListener(this);
        }

    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener){
        this.listener=listener;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, and the listener must be set before any click, because it
        // is called without a null check.
        dismiss();
        listener.OnCenterItemClick(this,v);
    }


    public interface OnCenterItemClickListener {
        void OnCenterItemClick(RedPacketDialog dialog, View view);
    }
}
