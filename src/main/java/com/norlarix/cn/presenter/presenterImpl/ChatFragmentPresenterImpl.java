/*
 * Turns chat actions from the view into remote API calls and routes each outcome back to
 * ChatFragmentViewI. Every request method follows one pattern. It first checks the network through
 * the view, then builds the request either as separate arguments or as a key-value map. It runs
 * the request through TempRemoteApiFactory.executeMethod with an anonymous OnCallBack, which maps
 * success, completion and error to view methods. All success handlers except screensHotsNotice
 * treat code 6007 as an application-wide logout. The only shared state is mViewI, which each
 * callback reads when it runs.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.ChatFragmentBean;
import com.norlarix.cn.model.FriendInfoBean;
import com.norlarix.cn.model.realm.ChatBeanRealm;
import com.norlarix.cn.presenter.presenterI.ChatFragmentPresenterI;
import com.norlarix.cn.presenter.view.ChatFragmentViewI;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe 聊天页面P层实现类
 */

public class ChatFragmentPresenterImpl implements ChatFragmentPresenterI {

    /**
     * View that receives every result. It is set by the constructor and not reassigned in this
     * class. Callbacks read this field when they fire, not when the request starts, so a later
     * assignment sends pending results to the new view. When it is null, the network pre-check is
     * skipped and the request is still sent.
     */
    public ChatFragmentViewI mViewI;

    /**
     * Only binds the view. A null viewI is accepted, and the null checks below decide how each
     * path behaves then.
     */
    public ChatFragmentPresenterImpl(ChatFragmentViewI viewI) {
        this.mViewI = viewI;
    }

    /**
     * Fetches unread messages for the session given by alias and token. If the network is disabled,
     * it reports "网络异常" through onError and returns without sending a request, so dismissPro is
     * not called on that path. A null body reaches the view as nothing at all.
     */
    @Override
    public void getUnreadMessage(String alias, String token) {
        // Because && short-circuits, a null view bypasses the connectivity test. Only NET_DISABLED
        // stops the request; every other TempNetType value lets it proceed.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // createRemoteApi(API.class) builds a service proxy on each call, and
        // getUnreadMessage(alias, token) only describes the request. executeMethod runs it and
        // delivers the outcome to the callback below.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory
                        .createRemoteApi(API.class)
                        .getUnreadMessage(alias, token),
                new TempRemoteApiFactory.OnCallBack<ChatFragmentBean>() {
                    @Override
                    public void onSucceed(ChatFragmentBean chatFragmentBean) {
                        if (chatFragmentBean != null) {
                            // Code 6007 is tested first and ends in ShuApplication.logout with the
                            // login_overdue text, so the view gets no onUnreadMessage in that
                            // case. Any other code, including failure codes, is forwarded
                            // unchanged for the view to judge.
                            if (chatFragmentBean.getCode() == 6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return;
                            }
                            mViewI.onUnreadMessage(chatFragmentBean);
                        }
                    }

                    // dismissPro is called here and again in onError, so the progress indicator is
                    // cleared from both the completion callback and the error callback.
                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                        }
                    }

                    // The Throwable is neither inspected nor logged, so every kind of transport
                    // failure shows the same connection error.
                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }
                    }
                }
        );
    }

    /**
     * Sends a one-to-one message, packing the fields into a map. chat is never sent; it stays
     * local and is handed back to the view with the outcome, so the view can update that stored
     * record.
     */
    @Override
    public void sendMessageUser(String alias, String token, int code, String from, String to, String data, String createTime, String userName, String avatarUrl, double width, double height, String messageId, String soundSeconds, ChatBeanRealm chat) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // Thirteen keys, one per argument except chat. Autoboxing turns code into an Integer and
        // width and height into Doubles; width 640 becomes the entry 640.0. Null strings are
        // stored as null values, which HashMap allows.
        Map<String, Object> map = new HashMap<>();
        map.put("alias", alias);
        map.put("token", token);
        map.put("code", code);
        map.put("from", from);
        map.put("to", to);
        map.put("data", data);
        map.put("createTime", createTime);
        map.put("userName", userName);
        map.put("avatarUrl", avatarUrl);
        map.put("width", width);
        map.put("height", height);
        map.put("messageId", messageId);
        map.put("soundSeconds", soundSeconds);
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory
                        .createRemoteApi(API.class)
                        .sendMessageUser(map),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse response) {
                        if (response != null) {
                            // A 6007 response logs out and returns before either onSendMessageUser
                            // or onSendMessageUserFail, so the chat record receives no outcome
                            // callback on this path.
                            if (response.getCode() == 6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return;
                            }
                            // Any code other than 6007, including a server-side rejection, arrives
                            // here together with chat. The view must read response to learn
                            // whether the send went through.
                            mViewI.onSendMessageUser(response, chat);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                            // Only transport errors mark chat as failed. This call comes after
                            // showConntectError and dismissPro, so the view updates the message
                            // after the generic error has been shown.
                            mViewI.onSendMessageUserFail(chat);
                        }
                    }
                }
        );
    }

    /**
     * Sends a system message. Unlike the user and group sends, it passes each field as a separate
     * API argument, carries no local record, and on error only shows the connection error.
     */
    @Override
    public void sendMessageSystem(String alias, String token, int code, String from, String to, String data, String createTime) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory
                        .createRemoteApi(API.class)
                        .sendMessageSystem(alias, token, code, from, to, data, createTime),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse response) {
                        if (response != null) {
                            if (response.getCode() == 6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return;
                            }
                            mViewI.onSendMessageSystem(response);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }
                    }
                }
        );
    }

    /**
     * Group counterpart of sendMessageUser. It builds the same map plus groupId and toMembers,
     * fifteen keys in all. chat stays local and comes back through onSendMessageGroup or
     * onSendMessageGroupFail.
     */
    @Override
    public void sendMessageGroup(String alias, String token, int code, String from, String groupId, String to, String data, String createTime, String userName, String avatarUrl, double width, double height, String messageId, String soundSeconds, String toMembers, ChatBeanRealm chat) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("alias", alias);
        map.put("token", token);
        map.put("code", code);
        map.put("from", from);
        map.put("groupId", groupId);
        map.put("to", to);
        map.put("data", data);
        map.put("createTime", createTime);
        map.put("userName", userName);
        map.put("avatarUrl", avatarUrl);
        map.put("width", width);
        map.put("height", height);
        map.put("messageId", messageId);
        map.put("soundSeconds", soundSeconds);
        map.put("toMembers", toMembers);
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory
                        .createRemoteApi(API.class)
                        .sendMessageGroup(map),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse response) {
                        if (response != null) {
                            // As in the single-user send, 6007 logs out and neither group callback
                            // receives chat.
                            if (response.getCode() == 6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return;
                            }
                            mViewI.onSendMessageGroup(response, chat);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                            mViewI.onSendMessageGroupFail(chat);
                        }
                    }
                }
        );
    }

    /**
     * Fetches one friend's profile. The bean goes to onFriendInfoById unchanged unless its code is
     * 6007.
     */
    @Override
    public void getFriendInfoById(String alias, String token, String friendId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory
                        .createRemoteApi(API.class)
                        .getFriendInfoById(alias, token, friendId),
                new TempRemoteApiFactory.OnCallBack<FriendInfoBean>() {
                    @Override
                    public void onSucceed(FriendInfoBean friendInfoBean) {
                        if (friendInfoBean != null) {
                            if (friendInfoBean.getCode() == 6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return;
                            }
                            mViewI.onFriendInfoById(friendInfoBean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }
                    }
                }
        );
    }

    /**
     * Recalls a sent message. The map has ten keys: the identity and content fields of a send, but
     * no code, width, height or soundSeconds. chatBean is not sent and comes back only through
     * onUndoMessage.
     */
    @Override
    public void undoMessage(String alias, String token, String messageId, String from, String groupId, String to, String data, String createTime, String userName, String avatarUrl, ChatBeanRealm chatBean) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("alias", alias);
        map.put("token", token);
        map.put("messageId", messageId);
        map.put("from", from);
        map.put("groupId", groupId);
        map.put("to", to);
        map.put("data", data);
        map.put("createTime", createTime);
        map.put("userName", userName);
        map.put("avatarUrl", avatarUrl);
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory
                        .createRemoteApi(API.class)
                        .undoMessage(map),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse response) {
                        if (response != null) {
                            if (response.getCode() == 6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return;
                            }
                            mViewI.onUndoMessage(response, chatBean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                        }
                    }

                    // Unlike the send methods, there is no per-message failure callback here. On a
                    // transport error the view learns nothing about chatBean beyond the generic
                    // connection error.
                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }
                    }
                }
        );
    }

    /**
     * Sends a notice built from groupId and url. Unlike the other calls here, it has no 6007
     * check, so every response code reaches onScreensHotsNotice.
     */
    @Override
    public void screensHotsNotice(String alias, String token, String groupId, String url) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // groupId and url go to the API as separate arguments, with no map and no local record
        // attached, so the view gets only the server response.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory
                        .createRemoteApi(API.class)
                        .screensHotsNotice(alias, token, groupId, url),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse response) {
                        if (response != null) {
                            mViewI.onScreensHotsNotice(response);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }
                    }
                }
        );
    }

    @Override
    public void getChatList(long pageSize) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void sendRequest() {

    }
}
