package com.norlarix.cn.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.lf.tempcore.controller.ChatController;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempViews.LoadingDialog;
import com.norlarix.cn.R;
import com.norlarix.cn.config.ApplyActivityContainer;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The base of the app's screens. onCreate runs the hooks in this order: initContentView, view
 * binding, initImmersionBar, initStatusBar, findViews, setListeners, bindValues, initPresenter,
 * initView, initViews, initData. A screen overrides the ones it needs. While open, a screen is in
 * ApplyActivityContainer.logoutAct, so that a logout closes it.
 */
public abstract class TempMainActivity extends TempActivity {

    protected ImmersionBar mImmersionBar;
    protected ImmersionBar window;
    protected ChatController chatController;

    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplyActivityContainer.logoutAct.add(this);
        initContentView(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        initImmersionBar();
        initStatusBar();
        findViews();
        setListeners();
        bindValues();
        initPresenter();
        initView();
        initViews();
        initData();
    }

    protected abstract void initContentView(Bundle savedInstanceState);

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
    }

    protected void initStatusBar() {
        window = ImmersionBar.with(this);
        chatController = new ChatController(this);
    }

    protected void findViews() {
    }

    protected void setListeners() {
    }

    protected void bindValues() {
    }

    protected void initPresenter() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void OnViewClicked(View view) {
    }

    /**
     * The members of TempViewI that every screen answers the same way, for the screens that are
     * their presenter's view: no network check of their own, the loading dialog while a request
     * runs, and toasts for errors.
     */
    public TempNetType checkNetWork() {
        return null;
    }

    public void showPro() {
        showLoading(false, getString(R.string.loading));
    }

    public void dismissPro() {
        dismissLoading();
    }

    public void showConntectError() {
        showToast(getString(R.string.connect_error));
    }

    public void onError(TempErrorCode error, String msg) {
        showToast(msg);
    }

    public void setTitle(String title) {
        super.setTitle(title);
    }

    public void toast(String msg) {
        showToast(msg);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoading(boolean cancelable, String msg) {
        dismissLoading();
        loadingDialog = new LoadingDialog(this, msg);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(cancelable);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void showSoftInput(Context context, EditText editText) {
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected void onDestroy() {
        ApplyActivityContainer.logoutAct.remove(this);
        dismissLoading();
        if (chatController != null) {
            chatController.release();
        }
        unbinder.unbind();
        super.onDestroy();
    }
}
