/*
 * Recharge presenter that creates, confirms and queries a recharge, and also covers rules, the
 * amount list, an AliPay flag and the bank list.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface RechargePresenterI extends TempPresenterI {
    /**
     * businessType and payCode are int codes. cardToken is a String.
     */
    void recharge(String userId, String token, String amount, String cardToken, int businessType,
                  int payCode);

    void rechargeConfirm(String userId, String token, String orderNo, String code, String smsId);

    /**
     * orderNo comes first here, but third in rechargeConfirm.
     */
    void queryRechargeStatus(String orderNo, String userId, String token);

    /**
     * Takes only userId, with no token.
     */
    void getRechargeRule(String userId);

    void rechargeAmountList(String userId, String token);
    void getIsShowALiPay();
    void getBankList();
}
