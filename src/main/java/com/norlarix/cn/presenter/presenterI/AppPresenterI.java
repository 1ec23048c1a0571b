/*
 * App-wide presenter covering group and friend lists, member lookup, logout, privacy and
 * do-not-disturb. Every method takes userId and then token first.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface AppPresenterI extends TempPresenterI {
    void getGroupList(String userId, String token, String searchKey);

    void getFriendList(String userId, String token, String searchKey);
    void getUserAllMember(String userId, String token);

    void logout(String userId, String token, String deviceId);

    /**
     * Unlike the other methods here, this returns a boolean rather than void.
     */
    boolean getPrivacySetting(String userId, String token);

    void setDisturb(String userId, String token, String friendId, String groupId);
}
