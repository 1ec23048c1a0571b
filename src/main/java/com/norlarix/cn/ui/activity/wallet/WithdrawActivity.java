/*
 * The balance is read from the intent once, in initView. The withdraw click turns the typed amount
 * into whole cents and checks the card and password. It then sends the cents, the chosen card's
 * token, the stored real name and the password to the presenter. On a successful reply the result
 * text shows the server's message, the password field is cleared and the amount is subtracted from
 * the held balance.
 */
package com.norlarix.cn.ui.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempResponse.TempResponse;
import com.norlarix.cn.R;
import com.norlarix.cn.model.wallet.BankListBean;
import com.norlarix.cn.model.wallet.WithDrawResultBean;
import com.norlarix.cn.presenter.presenterImpl.WithDrawPresenterImpl;
import com.norlarix.cn.presenter.view.WithDrawViewI;
import com.norlarix.cn.utils.StringUtils;
import com.norlarix.cn.views.TempMainActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 提现: the rule, the bank card to be paid to, the amount against the balance the wallet passed
 * as "transferAmount" (less each withdrawal made here), and the pay password; then the server's
 * answer.
 */
public class WithdrawActivity extends TempMainActivity implements WithDrawViewI {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.sp_card)
    Spinner spCard;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.et_pay_password)
    EditText etPayPassword;
    @BindView(R.id.tv_result)
    TextView tvResult;
    private WithDrawPresenterImpl presenter;
    private final List<BankListBean.DataBean.ListBean> cards = new ArrayList<>();
    /**
     * Null when the intent carried no "transferAmount"; the balance is then never updated.
     */
    private String balance;
    /**
     * The amount of the latest request, in the typed unit, kept until the reply so onWithdraw can
     * subtract it.
     */
    private BigDecimal amount;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_withdraw);
    }

    @Override
    protected void initPresenter() {
        presenter = new WithDrawPresenterImpl(this);
    }

    @Override
    protected void initView() {
        balance = getIntent().getStringExtra("transferAmount");
        // A missing extra shows as an empty string.
        tvBalance.setText(getString(R.string.withdraw_balance, balance == null ? "" : balance));
    }

    @Override
    protected void initData() {
        presenter.withdrawRule();
        presenter.getBankList();
    }

    @OnClick(R.id.btn_withdraw)
    protected void OnViewClicked(View view) {
        String password = etPayPassword.getText().toString().trim();
        String cents;
        try {
            // movePointRight(2) scales the amount to hundredths, and toBigIntegerExact rejects any
            // remainder: "12.5" gives "1250" and "12.345" throws ArithmeticException. Empty or
            // non-numeric text throws NumberFormatException, and both errors show the same toast.
            cents = new BigDecimal(etAmount.getText().toString().trim()).movePointRight(2).toBigIntegerExact().toString();
        } catch (ArithmeticException | NumberFormatException e) {
            showToast(getString(R.string.amount_wrong));
            return;
        }
        // Without a card, the spinner has no selected position to index cards by.
        if (cards.isEmpty()) {
            showToast(getString(R.string.choose_bank_card));
            return;
        }
        if (StringUtils.isEmpty(password)) {
            showToast(getString(R.string.hint_pay_password));
            return;
        }
        showPro();
        // Rebuilt from cents so the later subtraction uses exactly the amount sent, e.g. "1250"
        // becomes 12.50.
        amount = new BigDecimal(cents).movePointLeft(2);
        presenter.withdraw(cents, cards.get(spCard.getSelectedItemPosition()).getCardToken(),
                SharedPreferencesUtils.getRealName(), password, "");
    }

    @Override
    public void onWithdrawRule(List<String> ruleList) {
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
    public void onWithdraw(TempResponse response) {
        showToast(response.getMsg());
        // Only code 0 changes the screen; any other code just shows the toast.
        if (response.getCode() == 0) {
            tvResult.setText(response.getMsg());
            etPayPassword.setText("");
            if (balance != null) {
                // For example, a balance of "100.00" less 12.50 gives "87.50"; toPlainString keeps
                // it out of exponent form.
                balance = new BigDecimal(balance).subtract(amount).toPlainString();
                tvBalance.setText(getString(R.string.withdraw_balance, balance));
            }
        }
    }

    @Override
    public void onWithDrawResult(WithDrawResultBean withDrawResultBean) {
    }
}
