/*
 * Runs the recharge as a two-step exchange with the presenter. The recharge button sends the
 * amount and the chosen card's token, and a successful reply stores the order and shows the code
 * row. Confirming sends that order's number, the typed code and the order's SMS id; on success the
 * row hides and the order's status is queried. The status reply fills the result text. showPro is
 * called before each request the user starts.
 */
package com.norlarix.cn.ui.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.norlarix.cn.R;
import com.norlarix.cn.model.RechargeResultBean;
import com.norlarix.cn.model.wallet.BankListBean;
import com.norlarix.cn.model.wallet.RechargeAmountListBean;
import com.norlarix.cn.model.wallet.RechargeBean;
import com.norlarix.cn.model.wallet.RechargeConfirmBean;
import com.norlarix.cn.model.wallet.ShowALiPayBean;
import com.norlarix.cn.presenter.presenterImpl.RechargePresenterImpl;
import com.norlarix.cn.presenter.view.RechargeViewI;
import com.norlarix.cn.utils.StringUtils;
import com.norlarix.cn.views.TempMainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值: the amounts and rule the server offers and the bank card to pay from; the recharge sends an
 * SMS code, which confirms it, then the result is asked for.
 */
public class RechargeActivity extends TempMainActivity implements RechargeViewI {

    /** The order's business: a wallet recharge. */
    private static final int BUSINESS_TYPE_RECHARGE = 1;
    /** Paid with a bound bank card. */
    private static final int PAY_CODE_BANK_CARD = 1;

    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.ll_amounts)
    LinearLayout llAmounts;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.sp_card)
    Spinner spCard;
    @BindView(R.id.ll_confirm)
    LinearLayout llConfirm;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_result)
    TextView tvResult;
    private RechargePresenterImpl presenter;
    /**
     * Kept in the spinner's order, so the spinner's selected position picks the card whose token
     * is sent; BankCards.show refills it on each list reply.
     */
    private final List<BankListBean.DataBean.ListBean> cards = new ArrayList<>();
    /** The order waiting for its SMS code, once the recharge is made. */
    private RechargeBean.DataBean order;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recharge);
    }

    @Override
    protected void initPresenter() {
        presenter = new RechargePresenterImpl(this);
    }

    @Override
    protected void initData() {
        presenter.rechargeAmountList(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken());
        presenter.getRechargeRule(SharedPreferencesUtils.getAlias());
        presenter.getBankList();
    }

    @OnClick({R.id.btn_recharge, R.id.btn_confirm})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_recharge:
                // Only emptiness is checked; the amount goes to the presenter as typed, e.g.
                // "12.50" is passed as that string.
                String amount = etAmount.getText().toString().trim();
                if (StringUtils.isEmpty(amount)) {
                    showToast(getString(R.string.hint_amount));
                    return;
                }
                // An empty list means no card reply yet or no bound cards, and cards.get below
                // would throw without this check.
                if (cards.isEmpty()) {
                    showToast(getString(R.string.choose_bank_card));
                    return;
                }
                showPro();
                // The card token is read from the list at the spinner's selected position.
                presenter.recharge(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken(), amount,
                        cards.get(spCard.getSelectedItemPosition()).getCardToken(), BUSINESS_TYPE_RECHARGE, PAY_CODE_BANK_CARD);
                break;
            case R.id.btn_confirm:
                String code = etCode.getText().toString().trim();
                if (StringUtils.isEmpty(code)) {
                    showToast(getString(R.string.hint_sms_code));
                    return;
                }
                showPro();
                // The code is tied to the order kept in onRecharge, which is why the confirm row
                // appears only after a successful recharge.
                presenter.rechargeConfirm(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken(),
                        order.getOrderNo(), code, order.getSmsId());
                break;
        }
    }

    @Override
    public void onRechargeAmountList(RechargeAmountListBean recharge) {
        if (recharge.getCode() != 0) {
            showToast(recharge.getMsg());
            return;
        }
        // Clearing first stops a repeated reply from doubling the buttons.
        llAmounts.removeAllViews();
        for (String amount : recharge.getData().getList()) {
            Button button = new Button(this);
            button.setText(amount);
            // Tapping a suggested amount only fills the amount field; the user still has to press
            // recharge.
            button.setOnClickListener(v -> etAmount.setText(amount));
            // Width 0 with weight 1 splits the row evenly, e.g. four amounts get a quarter each.
            llAmounts.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    public void onRechargeRule(List<String> ruleList) {
        // Each rule gets its own line.
        tvRule.setText(String.join("\n", ruleList));
    }

    @Override
    public void onGetBankList(BankListBean bankListBean) {
        if (bankListBean.getCode() != 0) {
            showToast(bankListBean.getMsg());
            return;
        }
        BankCards.show(spCard, cards, bankListBean);
    }

    @Override
    public void onRecharge(RechargeBean rechargeBean) {
        // The server's message is shown for both success and failure.
        showToast(rechargeBean.getMsg());
        if (rechargeBean.getCode() == 0) {
            order = rechargeBean.getData();
            llConfirm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRechargeConfirm(RechargeConfirmBean confirmBean) {
        showToast(confirmBean.getMsg());
        if (confirmBean.getCode() == 0) {
            llConfirm.setVisibility(View.GONE);
            // The status is queried with the same order number that was just confirmed.
            presenter.queryRechargeStatus(order.getOrderNo(), SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken());
        }
    }

    @Override
    public void onRechargeStatusQuery(RechargeResultBean bean) {
        // A non-zero code shows only the message; otherwise the status "SUCCESS" shows the amount
        // and any other status shows the waiting text.
        if (bean.getCode() != 0) {
            showToast(bean.getMsg());
        } else if (StringUtils.equals(bean.getData().getStatus(), "SUCCESS")) {
            tvResult.setText(getString(R.string.recharge_result_success, bean.getData().getAmount()));
        } else {
            tvResult.setText(R.string.recharge_result_waiting);
        }
    }

    @Override
    public void onGetIsShowALiPay(ShowALiPayBean showALiPayBean) {
    }
}
