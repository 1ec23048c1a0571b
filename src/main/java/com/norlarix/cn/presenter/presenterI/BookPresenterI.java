/*
 * Address-book presenter for friends: friend lists, apply requests, lookup by id, phone or alias,
 * remarks, deletion and blacklist. Every method takes userId and then token first.
 */
package com.norlarix.cn.presenter.presenterI;

import com.norlarix.cn.model.FriendApplyListBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface BookPresenterI extends TempPresenterI {
    /**
     * The third argument is a String named isBlack, not a boolean.
     */
    public void getFriendList(String userId, String token, String isBlack);

    public void getApplyList(String userId, String token);

    /**
     * Besides applyId, this takes the apply list item and its position, the same pair that
     * AgreeFriendListener's callbacks receive.
     */
    public void agreeApply(String userId, String token, String applyId, FriendApplyListBean.DataBean.ListBean item, int position);

    public void delApplyById(String userId, String token, String applyId);

    public void addFriendsById(String userId, String token, String friendId, String remark, String source);

    public void getFriendInfoById(String userId, String token, String friendId);

    public void getFriendInfoByPhone(String userId, String token, String phone);

    public void getFriendInfoByAlias(String userId, String token, String alias);

    public void setFriendsRemark(String userId, String token, String friendId, String remark, String groupId);

    public void deleteFriend(String userId, String token, String friendId);

    /**
     * type is an int, while the friend is identified by a String id.
     */
    public void friendBlack(String userId, String token, String friendId, int type);

    public void friendBlacklist(String userId, String token);
}
