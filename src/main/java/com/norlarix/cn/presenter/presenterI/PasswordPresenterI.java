package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

/**
 * changePassword takes a code and a device. forgetPassword takes neither.
 */
public interface PasswordPresenterI extends TempPresenterI {
    void changePassword(String userId,String oldPassword, String newPassword, String  confirmPassword,
                        String code,String device);
    void setPassword(String userId,String password, String  confirmPassword);

    /**
     * The arguments are phone, password and newPassword, with no userId.
     */
    void forgetPassword(String phone,String password, String  newPassword);
    /**
     * status is an int, while the ids are Strings.
     */
    void passVerify(String userId,String token,  int status);
}
