/*
 * Account opening presenter with one call of eight Strings, so swapped arguments such as payPwd
 * and pwdCheck still compile.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface OpenAccountPresenterI extends TempPresenterI{

    void getOpenAccount(String userId, String token,String payPwd,String pwdCheck,
                        String userName,String phoneNumber,String cardNO,String bankNo);
}
