package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

/**
 * changePassword takes phoneType and phoneIdentity first. forgetPassword takes a phone.
 */
public interface PasswordPresenterI extends TempPresenterI {
    void changePassword(String phoneType,String phoneIdentity, String oldPassword, String  password,
                        String repeatPassword,String captchas);
    void setPassword(String userId,String token, String  code);

    /**
     * The arguments are phone, sms and code, with no userId.
     */
    void forgetPassword(String phone,String sms, String  code);
    /**
     * type is an int, while the ids are Strings.
     */
    void passVerify(String userId,String token,  int type);
}
