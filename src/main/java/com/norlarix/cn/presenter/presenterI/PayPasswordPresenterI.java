/*
 * Pay password presenter. setPayPassword takes a code and the new password, and getCode takes an
 * int type.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface PayPasswordPresenterI extends TempPresenterI {

    void setPayPassword(String code, String payPassword);
    void getCode(int type);
}
