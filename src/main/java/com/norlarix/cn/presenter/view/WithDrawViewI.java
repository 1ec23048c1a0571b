/*
 * Callbacks for a withdrawal screen: the bank list, the rule text, the withdrawal request itself
 * and its later result.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.wallet.BankListBean;
import com.norlarix.cn.model.wallet.WithDrawResultBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * The withdrawal request returns only a TempResponse, and the WithDrawResultBean arrives through a
 * separate callback.
 */
public interface WithDrawViewI extends TempViewI {
    /**
     * 获取银行卡列表
     */
    void onGetBankList(BankListBean bankListBean);

    /**
     * 获取提现条件
     */
    void onWithdrawRule(List<String> ruleList);

    /**
     * 提现
     */
    void onWithdraw(TempResponse response);

    /**
     * 获取提现结果
     */
    void onWithDrawResult(WithDrawResultBean withDrawResultBean);


}
