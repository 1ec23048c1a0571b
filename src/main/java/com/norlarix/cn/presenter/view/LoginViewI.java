/*
 * Callbacks for sign-in. They cover password and WeChat login, phone binding, verification codes,
 * logout, account cancellation, user validation and the wallet query.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.LoginBean;
import com.norlarix.cn.model.MessageCodeBean;
import com.norlarix.cn.model.VerifyLoginBean;
import com.norlarix.cn.model.wallet.WalletQueryBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface LoginViewI extends TempViewI {
    void onLoginData(LoginBean loginBean);
    /**
     * The WeChat login and phone-binding results use the same LoginBean as normal login.
     */
    void onWXLoginData(LoginBean loginBean);
    void onBindPhoneData(LoginBean loginBean);

    void onLogout(TempResponse tempResponse);
    void onGetCodeData(MessageCodeBean messageCodeBean);
    void onBindPhoneVerifyCodeData(MessageCodeBean messageCodeBean);


    void onCancellation(TempResponse tempResponse);

    void onValidateUser(VerifyLoginBean verifyLoginBean);

    void onWalletQuery(WalletQueryBean tempResponse);
}
