/*
 * Settings presenter that matches AppPresenterI, except that logout here lacks deviceId and
 * getUserAllMember is absent.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface SettingPresenterI extends TempPresenterI {

    void logout(String userId,String token);

    void getFriendList(String userId, String token, String searchKey);
    /**
     * Returns a boolean, like the same method in AppPresenterI.
     */
    boolean getPrivacySetting(String userId, String token);

    void getGroupList(String userId, String token, String searchKey);

    /**
     * friendId and groupId are Strings, as in AppPresenterI.setDisturb.
     */
    void setDisturb(String userId,String token,String friendId, String groupId);
}
