package com.norlarix.cn.presenter.presenterI;

import android.content.Context;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface LoginPresenterI extends TempPresenterI {

    /**
     * login takes a code and loginWithPwd a pwd. Both pass phone first and device last.
     */
    void login(String phone, String code, String device);

    void loginWithPwd(String phone, String pwd, String device);

    void getCode(String phone);

    void validateUser();

    /**
     * This takes an int type, while getCode here takes only a phone.
     */
    void getBindPhoneVerifyCode(String	phone	, int type);

    /**
     * The caller supplies an Android Context and a state. wxLogin takes a state as well as a code.
     */
    void jumpToWXAuth(Context context, String state);

    void wxLogin(String state, String code);

    void cancellation(String userId, String token);

    void walletQuery(String userId, String token);

    /**
     * All five arguments are Strings, so a wrong order still compiles.
     */
    void bindPhone(String phone, String code, String openid, String unionid, String device);
    /**
     * This logout has no deviceId, unlike AppPresenterI.logout.
     */
    void logout(String userId,String token);
}
