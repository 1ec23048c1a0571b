/*
 * Callbacks for app-wide results such as logout, friend and member lists, group list,
 * do-not-disturb and privacy settings.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.FriendBookBean;
import com.norlarix.cn.model.PrivacySettingBean;
import com.norlarix.cn.model.group.GroupListBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface AppViewI extends TempViewI {
    /**
     * Receives a second String together with the logout response.
     */
    void onLogout(TempResponse tempResponse, String tempResponse1);
    void onFriendList(FriendBookBean friendBookBean);
    void onAllUserMember(FriendBookBean friendBookBean);
    void onGetGroupList(GroupListBean groupListBean);
    void onSetDisturb(TempResponse tempResponse);
    /**
     * The only callback here that returns a value, so the implementing view must hand a boolean
     * back to the presenter that calls it.
     */
    boolean onGetPrivacySetting(PrivacySettingBean privacySettingBean);
}
