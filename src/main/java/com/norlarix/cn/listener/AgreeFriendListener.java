/*
 * Callback contract for a friend-apply list. Each of its three callbacks receives the tapped apply
 * item and its list position.
 */
package com.norlarix.cn.listener;

import com.norlarix.cn.model.FriendApplyListBean;

public interface AgreeFriendListener {
    void onFriendClick(FriendApplyListBean.DataBean.ListBean item, int position);

    void onAgreeFriendClick(FriendApplyListBean.DataBean.ListBean item, int position);

    void onLongClickListener(FriendApplyListBean.DataBean.ListBean item, int position);
}
