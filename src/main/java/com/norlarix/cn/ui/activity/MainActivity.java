/*
 * Login and session state both live in SharedPreferencesUtils. initView picks the panel to show
 * from whether a token is stored, and initData asks the presenter to validate a stored token. The
 * presenter answers through the LoginViewI callbacks. A successful login writes the profile there
 * and calls initView again, so the same screen switches from the login panel to the user panel
 * without restarting.
 */
package com.norlarix.cn.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempResponse.TempResponse;
import com.norlarix.cn.R;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.LoginBean;
import com.norlarix.cn.model.MessageCodeBean;
import com.norlarix.cn.model.VerifyLoginBean;
import com.norlarix.cn.model.wallet.WalletQueryBean;
import com.norlarix.cn.presenter.presenterImpl.LoginPresenterImpl;
import com.norlarix.cn.presenter.view.LoginViewI;
import com.norlarix.cn.ui.activity.mine.WalletActivity;
import com.norlarix.cn.utils.StringUtils;
import com.norlarix.cn.views.TempMainActivity;

/**
 * The start screen. Logged out, it logs in by phone and SMS code; logged in, it shows who is
 * logged in, checks the session with the server, which logs the app out when it has expired, and
 * leads to the wallet.
 */
public class MainActivity extends TempMainActivity implements LoginViewI {

    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.tv_user)
    TextView tvUser;
    private LoginPresenterImpl presenter;

    /**
     * Both buttons need the phone, so it is checked before the switch; an empty phone stops either
     * action with the same toast.
     */
    @OnClick({R.id.btn_get_code, R.id.btn_login})
    protected void OnViewClicked(View view) {
        String phone = etPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            showToast(getString(R.string.login_hint_phone));
            return;
        }
        switch (view.getId()) {
            case R.id.btn_get_code:
                presenter.getCode(phone);
                break;
            case R.id.btn_login:
                // The SMS code is only needed to log in; asking for a code sends just the phone.
                String code = etCode.getText().toString().trim();
                if (StringUtils.isEmpty(code)) {
                    showToast(getString(R.string.login_hint_code));
                    return;
                }
                showPro();
                presenter.login(phone, code, "");
                break;
        }
    }

    @OnClick(R.id.btn_wallet)
    void onWalletClicked() {
        startActivity(new Intent(this, WalletActivity.class));
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenterImpl(this);
    }

    @Override
    protected void initView() {
        // Any non-empty stored token counts as logged in here; whether it is still valid is left
        // to the server check started in initData.
        boolean loggedIn = StringUtils.isNotEmpty(SharedPreferencesUtils.getToken());
        llLogin.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        llUser.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        // The user line is set on every call, even while its panel is hidden.
        tvUser.setText(getString(R.string.main_logged_in, SharedPreferencesUtils.getNickName(), SharedPreferencesUtils.getAlias()));
    }

    @Override
    protected void initData() {
        // Only a stored token is checked with the server; with none there is nothing to validate
        // and the login panel stays.
        if (StringUtils.isNotEmpty(SharedPreferencesUtils.getToken())) {
            presenter.validateUser();
        }
    }

    @Override
    public void onLoginData(LoginBean loginBean) {
        // A non-zero code is a refused login: its message is shown and nothing is stored.
        if (loginBean.getCode() != 0) {
            showToast(loginBean.getMsg());
            return;
        }
        LoginBean.DataBean data = loginBean.getData();
        SharedPreferencesUtils.saveAlias(data.getAlias());
        SharedPreferencesUtils.saveToken(data.getToken());
        SharedPreferencesUtils.saveNickName(data.getNickName());
        SharedPreferencesUtils.saveAvatar(data.getAvatarUrl());
        SharedPreferencesUtils.saveRealName(data.getRealName());
        SharedPreferencesUtils.saveIdCard(data.getIdCard());
        SharedPreferencesUtils.saveIsOpenAccount(data.isOpenAccount());
        SharedPreferencesUtils.saveIsHavePayPassword(data.isHavePayPassword());
        // Redraw after the saves, because initView reads the token just stored and then shows the
        // user panel.
        initView();
    }

    @Override
    public void onGetCodeData(MessageCodeBean messageCodeBean) {
        showToast(messageCodeBean.getMsg());
    }

    @Override
    public void onValidateUser(VerifyLoginBean verifyLoginBean) {
        // Only code 6007 ends the session, through the application's logout with the expiry
        // message; any other reply leaves the session as it is.
        if (verifyLoginBean.getCode() == 6007) {
            ShuApplication.getInstance().logout(getString(R.string.login_overdue));
        }
    }

    /**
     * Left empty: this screen calls only getCode, login and validateUser on the presenter, so
     * these replies are not expected here.
     */
    @Override
    public void onWXLoginData(LoginBean loginBean) {

    }

    @Override
    public void onBindPhoneData(LoginBean loginBean) {

    }

    @Override
    public void onLogout(TempResponse tempResponse) {

    }

    @Override
    public void onBindPhoneVerifyCodeData(MessageCodeBean messageCodeBean) {

    }

    @Override
    public void onCancellation(TempResponse tempResponse) {

    }

    @Override
    public void onWalletQuery(WalletQueryBean tempResponse) {

    }
}
