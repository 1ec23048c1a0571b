/*
 * Callbacks for the contacts feature: the friend list, friend applications, lookups by id, alias
 * or phone, adding, deleting, remarks, blocking and the blacklist.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.BlacklistBean;
import com.norlarix.cn.model.FriendApplyListBean;
import com.norlarix.cn.model.FriendBookBean;
import com.norlarix.cn.model.FriendInfoBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface BookViewI extends TempViewI {
    void onFriendList(FriendBookBean bookBean);

    void onApplyList(FriendApplyListBean bookBean);

    void onFriendInfoById(FriendInfoBean friendInfoBean);

    void onFriendInfoByAlias(FriendInfoBean friendInfoBean);

    void onAddFriendsById(TempResponse tempResponse);

    void onDeleteFriend(TempResponse tempResponse);

    /**
     * Besides the response, this passes back the apply-list item and its position, which lets the
     * view tell which row the result belongs to.
     */
    void onAgreeApply(TempResponse tempResponse, FriendApplyListBean.DataBean.ListBean item, int position);

    void onDelApplyById(TempResponse tempResponse);

    void onFriendsRemark(TempResponse tempResponse);

    void onFriendInfoByPhone(FriendInfoBean friendInfoBean);

    void onFriendBlack(TempResponse tempResponse);

    void onFriendBlackList(BlacklistBean blacklistBean);
}
