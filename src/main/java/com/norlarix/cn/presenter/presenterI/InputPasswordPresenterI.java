/*
 * Pay password presenter. checkPassword takes only the password, and unbindBankCard has the same
 * signature as BankPresenterI's.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface InputPasswordPresenterI extends TempPresenterI {

    void checkPassword(String password);

    void unbindBankCard(String payPassword,String cardToken);
}
