/*
 * Two presenter calls make one flow. btn_get_code asks PayPasswordPresenterImpl for a code,
 * btn_sure sends the code and password, and the answers come back through onGetCode and
 * onSetPayPassword. Success also records in SharedPreferencesUtils that a pay password exists.
 */
package com.norlarix.cn.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempResponse.TempResponse;
import com.norlarix.cn.R;
import com.norlarix.cn.model.MessageCodeBean;
import com.norlarix.cn.presenter.presenterImpl.PayPasswordPresenterImpl;
import com.norlarix.cn.presenter.view.PayPasswordViewI;
import com.norlarix.cn.utils.StringUtils;
import com.norlarix.cn.views.TempMainActivity;

/**
 * 设置支付密码: asks for an SMS code to the user's phone, then sets the pay password with it and
 * closes.
 */
public class PayPasswordActivity extends TempMainActivity implements PayPasswordViewI {

    /** The code's purpose sent with the request: setting the pay password. */
    private static final int CODE_TYPE_PAY_PASSWORD = 2;

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pay_password)
    EditText etPayPassword;
    private PayPasswordPresenterImpl presenter;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_password);
    }

    @Override
    protected void initPresenter() {
        presenter = new PayPasswordPresenterImpl(this);
    }

    @OnClick({R.id.btn_get_code, R.id.btn_sure})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                // Getting a code needs no input; only the purpose number goes to the presenter.
                presenter.getCode(CODE_TYPE_PAY_PASSWORD);
                break;
            case R.id.btn_sure:
                String code = etCode.getText().toString().trim();
                String password = etPayPassword.getText().toString().trim();
                // The code is checked before the password, so with both empty only the code hint
                // shows.
                if (StringUtils.isEmpty(code)) {
                    showToast(getString(R.string.hint_sms_code));
                    return;
                }
                if (StringUtils.isEmpty(password)) {
                    showToast(getString(R.string.hint_pay_password));
                    return;
                }
                showPro();
                presenter.setPayPassword(code, password);
                break;
        }
    }

    @Override
    public void onGetCode(MessageCodeBean messageCodeBean) {
        showToast(messageCodeBean.getMsg());
    }

    @Override
    public void onSetPayPassword(TempResponse response) {
        // The server's message is shown either way. Only code 0 marks the password as set and
        // closes the screen, so after a failure the user can correct the input and retry.
        showToast(response.getMsg());
        if (response.getCode() == 0) {
            // This is the same flag a login stores from the server, updated here without asking
            // the server again.
            SharedPreferencesUtils.saveIsHavePayPassword(true);
            finish();
        }
    }
}
