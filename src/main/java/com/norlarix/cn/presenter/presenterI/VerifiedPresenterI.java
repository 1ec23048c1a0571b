/*
 * Identity verification presenter with three calls that each take an id card and a name.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface VerifiedPresenterI extends TempPresenterI{

    /**
     * realName sits between userId and token here, while changeVerified puts token second.
     */
    void openAccount(String userId, String realName, String token, String idCard);

    void verified(String idCard, String fullName);

    void changeVerified(String userId, String token, String realName, String idCard);
}
