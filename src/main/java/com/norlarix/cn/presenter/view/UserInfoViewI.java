/*
 * Callbacks for a user info screen. Changing info, linking WeChat and saving privacy settings each
 * report a plain TempResponse, while reading privacy settings delivers a PrivacySettingBean.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.PrivacySettingBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Unlike the method of the same name in SettingViewI, which returns a boolean, onGetPrivacySetting
 * here returns nothing.
 */
public interface UserInfoViewI extends TempViewI {
    /**
     * 修改用户信息
     * @param response
     */
    void onChangeUserInfo(TempResponse response);
    /**
     * 关联微信
     * @param response
     */
    void onAssociateWeChat(TempResponse response);
    /**
     * 设置用户隐私
     * @param response
     */
    void onPrivacySetting(TempResponse response);
    /**
     * 获取用户隐私设置
     * @param response
     */
     void onGetPrivacySetting(PrivacySettingBean response);
}
