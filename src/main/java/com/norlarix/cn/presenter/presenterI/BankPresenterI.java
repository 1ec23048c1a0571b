/*
 * Bank presenter that lists cards and supported banks, and unbinds a card given a pay password and
 * card token.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface BankPresenterI extends TempPresenterI {

    void getBankList();
    void unbindBankCard(String payPassword, String cardToken);
    void getSupportBank();
}
