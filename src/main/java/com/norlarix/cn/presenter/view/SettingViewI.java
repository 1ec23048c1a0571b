/*
 * Callbacks for a settings screen covering logout, group and friend lists, do-not-disturb and
 * privacy. Logout and do-not-disturb get a plain TempResponse, while the lists get their own
 * beans.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.FriendBookBean;
import com.norlarix.cn.model.PrivacySettingBean;
import com.norlarix.cn.model.group.GroupListBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

/**
 * onGetPrivacySetting is the only callback here that returns a value, a boolean handed back to its
 * caller.
 */
public interface SettingViewI extends TempViewI {
    /**
     * 退出登录
     * @param response
     */
    void onLogout(TempResponse response);

    /**
     * 获取群聊列表
     */
    void onGetGroupList(GroupListBean groupListBean);
    /**
     * 获取好友列表
     */
    void onFriendList(FriendBookBean friendBookBean);
    /**
     * 设置免打扰
     * @param response
     */
    void onSetDisturb(TempResponse response);
    /**
     * 获取用户隐私设置
     * @param response
     */
    boolean onGetPrivacySetting(PrivacySettingBean response);
}
