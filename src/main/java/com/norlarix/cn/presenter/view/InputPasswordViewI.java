/*
 * Callbacks for a payment-password prompt: the password check result, and the outcome of unbinding
 * a card.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.wallet.CheckPasswordBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface InputPasswordViewI extends TempViewI {
    void onCheckPassword(CheckPasswordBean checkPasswordBean);
    /**
     * Unbinding is split into a success callback with the response and a failure callback that
     * gets only an error string.
     */
    void onUnbindBankCardSuccess(TempResponse tempResponse);
    void onUnbindBankCardFail(String error);
}
