/*
 * Declares the presenter operation that submits account-opening details together with the caller's
 * alias and token.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface OpenAccountPaesenterI extends TempPresenterI {
    void getOpenAccount(String alias, String token, String passMd5Tiwce, String realName, String idNumber, String uid, String sigCertPIN, String envCertPIN);
}
