/*
 * Shows the wallet balance and routes to the wallet's sub-screens. The balance is requested
 * through WalletPresenterImpl in initData and again on every onResume. A successful reply fills
 * tv_balance and also keeps the string in balance, which the withdraw path passes on. Recharge and
 * withdraw are gated in a fixed order: an account without real-name verification goes to
 * VerifiedActivity, one without a pay password goes to PayPasswordActivity, and only then does the
 * target screen open.
 */
package com.norlarix.cn.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norlarix.cn.R;
import com.norlarix.cn.presenter.presenterImpl.WalletPresenterImpl;
import com.norlarix.cn.presenter.view.WalletViewI;
import com.norlarix.cn.model.wallet.UserBalanceBean;
import com.norlarix.cn.ui.activity.wallet.BankCardListActivity;
import com.norlarix.cn.ui.activity.wallet.RechargeActivity;
import com.norlarix.cn.ui.activity.wallet.RedPacketRecordActivity;
import com.norlarix.cn.ui.activity.wallet.TransactionRecordActivity;
import com.norlarix.cn.ui.activity.wallet.WithdrawActivity;
import com.norlarix.cn.views.TempMainActivity;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.userinfo.UserInfoStore;

/***
 * 钱包
 */
public class WalletActivity extends TempMainActivity {
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.tv_account_freeze)
    TextView tvAccountFreeze;
    @BindView(R.id.tv_balance_title)
    TextView tvBalanceTitle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.btn_withdraw)
    Button btnWithdraw;
    @BindView(R.id.btn_recharge)
    Button btnRecharge;
    /**
     * Raw balance text from the last successful reply. It stays null until such a reply arrives,
     * and a later failed reply leaves the previous value in place.
     */
    private String balance;
    private WalletPresenterImpl presenter;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wallet);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        chatController.setStatusBarColor(R.color.colorDark);
        chatController.setNavigationBarColor(R.color.colorDark);
        chatController.setDarkFont(false);
        chatController.apply();
    }

    @Override
    protected void initData() {
        presenter.getBalance();
    }

    @Override
    protected void initView() {
        // Recolors the shared toolbar for this screen: a dark background, a white back icon and
        // light title text.
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorDark));
        iv_back.setImageResource(R.drawable.baseline_navigate_before_white_24dp);
        tv_title.setTextColor(getResources().getColor(R.color.colorLight));
        tv_title.setText(R.string.wallet_title);
    }

    @Override
    protected void initPresenter() {
        final WalletViewI balanceCallback = new WalletViewI() {
            @Override
            public TempNetType checkNetWork() {
                return null;
            }

            @Override
            public void onError(TempErrorCode errorInfo, String msg) {

            }

            @Override
            public void showConntectError() {
                WalletActivity.this.showConntectError();
            }

            @Override
            public void onGetBalance(UserBalanceBean userBalanceBean) {

                if (userBalanceBean.getCode()==0){
                    // Code 0 means success, and the data string is shown as received, with no
                    // formatting.
                    balance = userBalanceBean.getData();
                    tvBalance.setText(balance);
                }else {
                    // On a non-zero code the server message is shown as a toast, and tv_balance
                    // keeps its previous text.
                    showToast(userBalanceBean.getMsg());
                }


            }

            @Override
            public void showPro() {

            }

            @Override
            public void dismissPro() {

            }

            @Override
            public void setTitle(String title) {
            }

            @Override
            public void toast(String msg) {
            }
        };
        presenter = new WalletPresenterImpl(balanceCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the balance each time the screen comes back to the foreground, for example
        // after recharge or withdraw. The call is skipped while presenter is still null.
        if (presenter!=null) presenter.getBalance();
    }

    @OnClick({R.id.ll_back, R.id.tv_first, R.id.tv_second, R.id.tv_three,
            R.id.btn_recharge, R.id.btn_withdraw,R.id.tv_fource})
    protected void OnViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
//            财务明细
            case R.id.tv_first:
                intent = new Intent(this, TransactionRecordActivity.class);
                startActivity(intent);
                break;
//            红包记录
            case R.id.tv_second:
                intent = new Intent(this, RedPacketRecordActivity.class);
                startActivity(intent);
                break;
//            银行卡
            case R.id.tv_three:
                intent = new Intent(this, BankCardListActivity.class);
                startActivity(intent);
                break;
//            充值
            case R.id.btn_recharge:
                //1.未设置实名
                if (!UserInfoStore.getOpenAccount()) {
                    intent =new Intent(this,VerifiedActivity.class);
                    startActivity(intent);
                    return;
                }
                //2.未设置支付密码
                if (!UserInfoStore.getHavePayPassword()) {
                    intent =new Intent(this,PayPasswordActivity.class);
                    startActivity(intent);
                    return;
                }
                intent = new Intent(this, RechargeActivity.class);
                startActivity(intent);
                break;
//            提现
            case R.id.btn_withdraw:
                //1.未设置实名
                if (!UserInfoStore.getOpenAccount()) {
                    intent =new Intent(this,VerifiedActivity.class);
                    startActivity(intent);
                    return;
                }
                //2.未设置支付密码
                if (!UserInfoStore.getHavePayPassword()) {
                    intent =new Intent(this,PayPasswordActivity.class);
                    startActivity(intent);
                    return;
                }
                intent = new Intent(this, WithdrawActivity.class);
                // Passes the cached balance text as "transferAmount". If no successful reply has
                // arrived yet, this extra is null.
                intent.putExtra("transferAmount",balance);
                startActivity(intent);
                break;
            case R.id.tv_fource:
                break;
        }
    }
}
