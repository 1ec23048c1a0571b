/*
 * Declares the withdrawal operations a screen can ask for: the withdrawal rule, the bank list,
 * submitting a withdrawal and querying its result by order number.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

/**
 * 提现
 */

public interface WithdrawPresenterI extends TempPresenterI {

    void withdrawRule();
    void getBankList();
    void withdraw(String price, String bankId, String withdrawName, String payPass, String msg);
    void withdrawResultQuery(String userId, String token, String orderSn);
}
