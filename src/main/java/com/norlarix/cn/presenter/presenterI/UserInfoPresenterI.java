/*
 * User info presenter that changes a field selected by an int type, links WeChat, and sets and
 * gets privacy settings.
 */
package com.norlarix.cn.presenter.presenterI;

import android.content.Context;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface UserInfoPresenterI extends TempPresenterI {

    void changeUserInfo(String userId, String token, int type, String content);

    void associateWeChat(String userId, String token, String code);

    /**
     * Unlike LoginPresenterI.jumpToWXAuth, this takes no state String.
     */
    void jumpToWXAuth(Context context);

    void privacySetting(String userId, String token, int type, int status);

    void getPrivacySetting(String userId, String token);
}
