package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

/**
 * getSupportBank has the same signature in BankPresenterI, so one implementation can serve both.
 */
public interface AddBankPresenterI extends TempPresenterI {

    void getBankType(String cardNO);

    void getSupportBank();

    /**
     * All six arguments are Strings, so a wrong order still compiles.
     */
    void bindBankCard(String mobile, String cardNo,String userName , String idCardNum, String bankName, String bankCode);
}
