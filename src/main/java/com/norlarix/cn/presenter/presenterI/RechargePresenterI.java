package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

/**
 * Recharge requests. Amounts are Strings, so no numeric range is enforced by these signatures.
 */
public interface RechargePresenterI extends TempPresenterI {
    /**
     * type and channelId are int codes. payPwd is a String.
     */
    void recharge(String userId, String token, String amount, String payPwd, int type,
                  int channelId);

    void rechargeConfirm(String userId, String token, String openid, String code, String amount);

    void queryRechargeStatus(String userId, String token, String openid);

    /**
     * This takes only userId, with no token.
     */
    void getRechargeRule(String userId);

    void rechargeAmountList(String userId, String token);
    void getIsShowALiPay();
    void getBankList();
}
