/*
 * Lets the user submit a real name and an ID card number, in one of two modes chosen in initView
 * from UserInfoStore.getOpenAccount(). Without an opened account the fields are editable and
 * btn_verified sends presenter.openAccount. With one, the fields are read-only and gray, and
 * tv_right switches between an edit label and a complete label; tapping complete sends
 * presenter.changeVerified. The anonymous VerifiedViewI built in initPresenter receives the
 * replies, switches the screen to read-only mode on code 0, and writes the name, ID number and
 * opened flag back to UserInfoStore. Clicks rely on presenter having been set by initPresenter.
 */
package com.norlarix.cn.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norlarix.cn.R;
import com.norlarix.cn.model.wallet.VerifiedBean;
import com.norlarix.cn.presenter.presenterImpl.VerifiedPresenterImpl;
import com.norlarix.cn.presenter.view.VerifiedViewI;
import com.norlarix.cn.utils.StringUtils;
import com.norlarix.cn.views.TempMainActivity;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.userinfo.UserInfoStore;

/***
 * 实名认证
 */
public class VerifiedActivity extends TempMainActivity implements TextWatcher {
    /**
     * Also serves as the mode switch: its current text, not a separate flag, tells OnViewClicked
     * whether the next tap starts editing or submits.
     */
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_actual_name)
    EditText etActualName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.btn_verified)
    Button btnVerified;
    /**
     * Created in initPresenter, and both submit paths call it.
     */
    private VerifiedPresenterImpl presenter;


    /**
     * The generated binding forwards clicks on ll_back, tv_right and btn_verified here, and the
     * switch tells them apart by view id.
     */
    @OnClick({R.id.ll_back, R.id.tv_right, R.id.btn_verified})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right:
                // A label equal to general_edit means the fields are locked, so this tap unlocks
                // them and relabels tv_right to verified_complete. Any other label means editing
                // is in progress, and the tap submits.
                if (StringUtils.isEqual(tvRight.getText().toString(), getString(R.string.general_edit))) {
                    // 编辑
                    etActualName.setEnabled(true);
                    etIdCard.setEnabled(true);
                    tvRight.setText(getString(R.string.verified_complete));
                    tvRight.setTextColor(getColor(R.color.color_verified_complete));
                    etIdCard.setTextColor(getColor(R.color.colorDark));
                    etActualName.setTextColor(getColor(R.color.colorDark));
                } else {
                    // 完成
                    // Trimmed and checked as the submit path below does.
                    String realName = etActualName.getText().toString().trim();
                    String cardNumber = etIdCard.getText().toString().trim();
                    if (StringUtils.isEmpty(realName) || StringUtils.isEmpty(cardNumber)) {
                        // The name is tested first, so when both fields are blank the name hint is
                        // the one shown.
                        showToast(getString(StringUtils.isEmpty(realName) ? R.string.verified_hint_name : R.string.verified_hint_id_card));
                        return;
                    }
                    tvRight.setEnabled(false);
                    // tv_right was disabled just before this call, so a second tap cannot send a
                    // second update. The reply's callbacks enable it again.
                    presenter.changeVerified(UserInfoStore.getAlias(), UserInfoStore.getToken(),
                            realName, cardNumber);
                }
                break;
            case R.id.btn_verified:
                String realName = etActualName.getText().toString().trim();
                String cardNumber = etIdCard.getText().toString().trim();
                // These use the same trimmed emptiness test as onTextChanged, so input such as "
                // " already keeps the button disabled, and these checks act as a second guard.
                if (StringUtils.isEmpty(realName)) {
                    showToast(getString(R.string.verified_hint_name));
                    return;
                }
                if (StringUtils.isEmpty(cardNumber)) {
                    showToast(getString(R.string.verified_hint_id_card));
                    return;
                }
                // The button is disabled only after the request is sent. dismissPro enables it
                // again, and typing in either field re-evaluates it in onTextChanged.
                presenter.openAccount(UserInfoStore.getAlias(),realName,UserInfoStore.getToken(),cardNumber);
                btnVerified.setEnabled(false);
                break;
        }
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_verified);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        chatController.setStatusBarColor(R.color.colorBG);
        chatController.setNavigationBarColor(R.color.colorBG);
        chatController.setDarkFont(true);
        chatController.apply();
    }

    @Override
    protected void initData() {
        // The button is disabled before the watchers are attached. The setText calls below then
        // fire onTextChanged, which enables it only when both stored values are non-empty after
        // trimming; a stored name with an empty ID, for example, leaves it disabled.
        btnVerified.setEnabled(false);
        etActualName.addTextChangedListener(this);
        etIdCard.addTextChangedListener(this);
        etActualName.setText(UserInfoStore.getRealName());
        etIdCard.setText(UserInfoStore.getIdCard());
    }

    @Override
    protected void initView() {
        // 未认证
        if (!(UserInfoStore.getOpenAccount())) {
            tvRight.setVisibility(View.GONE);
            btnVerified.setVisibility(View.VISIBLE);
            tvRemind.setVisibility(View.GONE);
            etActualName.setEnabled(true);
            etIdCard.setEnabled(true);
            etActualName.setTextColor(getColor(R.color.colorDark));
            etIdCard.setTextColor(getColor(R.color.colorDark));
        } else {
            tvRight.setVisibility(View.VISIBLE);
            btnVerified.setVisibility(View.GONE);
            tvRemind.setVisibility(View.GONE);
            tvRight.setText(getString(R.string.general_edit));
            tvRight.setTextColor(getColor(R.color.colorDark));
            etActualName.setEnabled(false);
            etIdCard.setEnabled(false);
            etActualName.setTextColor(getColor(R.color.colorTextGray));
            etIdCard.setTextColor(getColor(R.color.colorTextGray));
        }

    }

    @Override
    protected void initPresenter() {
        // Receives VerifiedPresenterImpl's results. Only the loading, connection-error, open,
        // change and completion callbacks act on the screen.
        VerifiedViewI realNameCallback = new VerifiedViewI() {
            @Override
            public TempNetType checkNetWork() {
                return null;
            }

            @Override
            public void onError(TempErrorCode errorInfo, String msg) {

            }

            @Override
            public void showConntectError() {
                VerifiedActivity.this.showConntectError();
            }

            @Override
            public void showPro() {
                // Dismissed in dismissPro, together with re-enabling btn_verified.
                showLoading(false, getString(R.string.verified_dialog_loading));
            }

            @Override
            public void onOpenAccount(TempResponse result) {
                // Code 0 is success. The screen switches to read-only mode, with tv_right visible
                // and btn_verified gone, and the stored name and ID are taken from the trimmed
                // text in the fields.
                if (result.getCode() == 0) {
                    showToast(getString(R.string.verified_dialog_result_to_verified));
                    etActualName.setEnabled(false);
                    etIdCard.setEnabled(false);
                    tvRight.setEnabled(true);
                    tvRight.setVisibility(View.VISIBLE);
                    btnVerified.setVisibility(View.GONE);
                    tvRight.setText(getString(R.string.general_edit));
                    tvRight.setTextColor(getColor(R.color.colorDark));
                    etActualName.setTextColor(getColor(R.color.colorTextGray));
                    etIdCard.setTextColor(getColor(R.color.colorTextGray));
                    UserInfoStore.setOpenAccount(true);
                    UserInfoStore.setRealName(etActualName.getText().toString().trim());
                    UserInfoStore.setIdCard(etIdCard.getText().toString().trim());
                    //没有设置过支付密码,去设置支付密码
                if (!UserInfoStore.getHavePayPassword()){
                    Intent intent = new Intent(VerifiedActivity.this,PayPasswordActivity.class);
                    startActivity(intent);
                    finish();
                }
                } else {
                    // On failure the fields stay editable and btn_verified stays visible, so the
                    // user can correct the input and resubmit.
                    showToast(result.getMsg());
                }

            }

            @Override
            public void onChangeVerified(TempResponse result) {
                // Unlike onOpenAccount, this does not change visibility, because tv_right is
                // already shown in this mode.
                if (result.getCode() == 0) {
                    showToast(getString(R.string.verified_dialog_result_verified));
                    etActualName.setEnabled(false);
                    etIdCard.setEnabled(false);
                    tvRight.setEnabled(true);
                    tvRight.setText(getString(R.string.general_edit));
                    tvRight.setTextColor(getResources().getColor(R.color.colorDark));
                    etActualName.setTextColor(getResources().getColor(R.color.colorTextGray));
                    etIdCard.setTextColor(getResources().getColor(R.color.colorTextGray));
                    UserInfoStore.setOpenAccount(true);
                    UserInfoStore.setRealName(etActualName.getText().toString().trim());
                    UserInfoStore.setIdCard(etIdCard.getText().toString().trim());
                } else {
                    // On failure tv_right keeps the complete label and the fields stay editable,
                    // so another tap retries.
                    showToast(result.getMsg());
                }

            }

            @Override
            public void onChangeVerifiedCompleted() {
                // Runs whatever the outcome, a connection failure included, so tv_right can be
                // tapped again to retry.
                tvRight.setEnabled(true);
            }

            @Override
            public void dismissPro() {
                dismissLoading();
                btnVerified.setEnabled(true);  //按钮重置为可点击状态
            }

            @Override
            public void onVerified(VerifiedBean response) {
            }

            @Override
            public void setTitle(String title) {
            }

            @Override
            public void toast(String msg) {
            }
        };
        presenter = new VerifiedPresenterImpl(realNameCallback);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields share this watcher, so it reads both fields instead of s. For example, name
        // "Li" with ID "   " keeps the button disabled.
        btnVerified.setEnabled(StringUtils.isNotEmpty(etActualName.getText().toString().trim())
                && StringUtils.isNotEmpty(etIdCard.getText().toString().trim()));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
