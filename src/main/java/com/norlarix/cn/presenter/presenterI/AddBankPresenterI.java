package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

/**
 * getSupportBank has the same signature in BankPresenterI, so one implementation can serve both.
 */
public interface AddBankPresenterI extends TempPresenterI {

    void getBankType(String cardNO);

    void getSupportBank();

    /**
     * All six arguments are Strings, so a wrong order still compiles. isDefault is a String, not a
     * boolean.
     */
    void bindBankCard(String userId, String bankCode,String cardNO , String bankType, String address, String isDefault);
}
