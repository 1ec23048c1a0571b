package com.norlarix.cn.presenter.presenterI;

import android.content.Context;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface LoginPresenterI extends TempPresenterI {

    /**
     * login takes a code and loginWithPwd a pwd. Both pass phone first.
     */
    void login(String phone, String code, String inviteCode);

    void loginWithPwd(String phone, String pwd, String device);

    void getCode(String phone);

    void validateUser();

    /**
     * This takes an int type, while getCode here takes only a phone.
     */
    void getBindPhoneVerifyCode(String	phone	, int type);

    /**
     * The caller supplies an Android Context and a state. wxLogin takes a code and an invite code.
     */
    void jumpToWXAuth(Context context, String state);

    void wxLogin(String code, String inviteCode);

    void cancellation(String userId, String token);

    void walletQuery(String userId, String token);

    /**
     * All five arguments are Strings, so a wrong order still compiles.
     */
    void bindPhone(String userId, String token, String phone, String code, String inviteCode);
    /**
     * This logout has no deviceId, unlike AppPresenterI.logout.
     */
    void logout(String userId,String token);
}
