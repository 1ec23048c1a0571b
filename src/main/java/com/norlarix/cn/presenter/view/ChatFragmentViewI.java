/*
 * Callbacks for the chat list screen: conversation data, unread counts for users and groups,
 * friend info, message sends and recalls, and screenshot notices.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.ChatFragmentBean;
import com.norlarix.cn.model.FriendInfoBean;
import com.norlarix.cn.model.realm.ChatBeanRealm;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface ChatFragmentViewI extends TempViewI {

    void onChatListData(ChatFragmentBean chatFragmentBean);

    void onUnreadMessage(ChatFragmentBean chatFragmentBean);

    void onFriendInfoById(FriendInfoBean friendInfoBean);

    void onGroupUnreadMessage(ChatFragmentBean chatFragmentBean);

    /**
     * Takes no arguments, so the view learns only that the group unread request failed.
     */
    void onGroupUnreadMessageFail();

    /**
     * Send results carry the ChatBeanRealm that was sent, so the view can match them to the local
     * message; the Fail variants carry only that bean.
     */
    void onSendMessageUser(TempResponse tempResponse,ChatBeanRealm chatBean);

    void onSendMessageGroup(TempResponse tempResponse,ChatBeanRealm chatBean);

    void onSendMessageSystem(TempResponse tempResponse);

    void onScreensHotsNotice(TempResponse tempResponse);

    void onSendMessageUserFail(ChatBeanRealm chatBean);

    void onSendMessageGroupFail(ChatBeanRealm chatBean);

    void onUndoMessage(TempResponse tempResponse,ChatBeanRealm chatBean);
}
