/*
 * Callbacks for identity verification: a query result bean, plain responses for verifying and for
 * opening an account, and a completion signal.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.wallet.VerifiedBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface VerifiedViewI extends TempViewI {
    /**
     * 实名信息查询
     * @param response
     */
    void onVerified(VerifiedBean response);
    /**
     * 实名认证
     * @param response
     */
    void onChangeVerified(TempResponse response);
    /**
     * Takes no argument, so it only signals that verification has finished.
     */
    void onChangeVerifiedCompleted();
    /**
     * 开户
     */
    void onOpenAccount(TempResponse response);
}
