/*
 * Callbacks for a recharge screen, each receiving the result of one request. Bank cards, amount
 * choices, creating or confirming a recharge, the status query and the ShowALiPayBean check each
 * get their own bean type. The rule text is the exception and arrives as a plain list of strings,
 * so an implementation renders it directly rather than reading fields from a bean.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.RechargeResultBean;
import com.norlarix.cn.model.wallet.BankListBean;
import com.norlarix.cn.model.wallet.RechargeAmountListBean;
import com.norlarix.cn.model.wallet.RechargeBean;
import com.norlarix.cn.model.wallet.RechargeConfirmBean;
import com.norlarix.cn.model.wallet.ShowALiPayBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

import java.util.List;

public interface RechargeViewI extends TempViewI {
    /**
     * 获取银行卡列表
     */
    void onGetBankList(BankListBean bankListBean);
    /**
     * 获取充值条件
     */
    void onRechargeRule(List<String> ruleList);
    /**
     * 充值
     */
    void onRecharge( RechargeBean rechargeBean);
    /**
     * 充值指定金额
     */
    void onRechargeConfirm( RechargeConfirmBean confirmBean);
    /**
     * 获取充值金额列表
     */
    void onRechargeAmountList( RechargeAmountListBean recharge);
    /**
     * 充值查询
     */
    void onRechargeStatusQuery( RechargeResultBean bean);

    void onGetIsShowALiPay(ShowALiPayBean showALiPayBean);
}
