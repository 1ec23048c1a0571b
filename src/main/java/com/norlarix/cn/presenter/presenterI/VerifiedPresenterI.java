package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

/**
 * Note the argument order in openAccount: token comes after realName.
 */
public interface VerifiedPresenterI extends TempPresenterI{

    void openAccount(String userId, String realName, String token, String code);

    void verified(String userId, String code);

    void changeVerified(String userId, String token, String realName, String verify);
}
