/*
 * Turns each friend-book action into one remote call whose result goes back to a BookViewI. The
 * actions are lookup by phone, ID or alias, add, delete, remark, friend list, apply list, agree,
 * blacklist change and list, and removing an application. Each method first asks the view whether
 * the network is disabled and stops there if so. Otherwise it builds the service with
 * TempRemoteApiFactory.createRemoteApi(API.class) and runs it through executeMethod. A response
 * code of 6007 triggers an application logout; any other response goes to the view. The only
 * shared state is the view reference, and only getFriendList falls back to the local friend cache
 * when its request fails.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.BlacklistBean;
import com.norlarix.cn.model.FriendApplyListBean;
import com.norlarix.cn.model.FriendBookBean;
import com.norlarix.cn.model.FriendInfoBaseBean;
import com.norlarix.cn.model.FriendInfoBean;
import com.norlarix.cn.model.realm.ChatDaoUtil;
import com.norlarix.cn.model.realm.MemberBeanRealm;
import com.norlarix.cn.presenter.presenterI.BookPresenterI;
import com.norlarix.cn.presenter.view.BookViewI;
import com.norlarix.cn.utils.StringUtils;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Each public request method sends at most one request and reports only through mViewI; the
 * lifecycle hooks and sendRequest are empty.
 */
public class BookPresenterImpl implements BookPresenterI {
    /**
     * When null, the offline check is skipped and the request is still sent, and onCompleted and
     * onError then do nothing.
     */
    public BookViewI mViewI;

    /**
     * Stores the view that receives every result and error; the field is public, so it can be
     * replaced or cleared later.
     */
    public BookPresenterImpl(BookViewI mViewI) {
        this.mViewI = mViewI;
    }

    /**
     * Does nothing; each request is started by its own method below.
     */
    @Override
    public void sendRequest() {

    }

    /**
     * The lifecycle hooks are no-ops, so nothing here cancels requests already handed to
     * executeMethod or clears mViewI.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStop() {

    }

    //根据手机获取好友
    @Override
    public void getFriendInfoByPhone(String userId, String token, String phone) {
        // The offline gate runs only with a view attached. When the network is disabled, it
        // reports ERROR_FAILED with the fixed message and returns before any request is built, so
        // neither onCompleted nor onError follows.
        if (mViewI != null)
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        // createRemoteApi builds the API service and executeMethod runs the phone lookup,
        // delivering the outcome to the anonymous callback below.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class)
                .getFriendInfoByPhone(userId, token, phone), new TempRemoteApiFactory.OnCallBack<FriendInfoBean>() {

            @Override
            public void onSucceed(FriendInfoBean bean) {
                // A null bean is dropped; the view gets no lookup result, only the progress
                // dismissal from onCompleted.
                if (bean != null) {
                    // Code 6007 calls ShuApplication logout with the login_overdue string, and the
                    // view never receives this bean. Every other code, error codes included,
                    // reaches onFriendInfoByPhone for the view to interpret.
                    if (bean.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onFriendInfoByPhone(bean);
                }
            }

            // Hides progress after the call finishes; onError does its own dismissal, so hiding
            // progress does not depend on this running after a failure.
            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Shows the connection error before hiding progress, so both happen even if the
                // failure arrives without onCompleted.
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }
        });
    }

    //删除好友
    @Override
    public void deleteFriend(String userId, String token, String friendId) {
        // The same offline gate as the phone lookup; offline calls never reach the server.
        if (mViewI != null)
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        // Only the friendId is sent for removal; the view does not update any local data.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class)
                .deleteFriend(userId, token, friendId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {

            @Override
            public void onSucceed(TempResponse bean) {
                if (bean != null) {
                    // Checked before onDeleteFriend, so a 6007 reply ends in logout rather than a
                    // deletion report.
                    if (bean.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    // The raw TempResponse is passed on, and the view decides from its code
                    // whether the delete succeeded.
                    mViewI.onDeleteFriend(bean);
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
                // Failure path; the view gets no onDeleteFriend call, only the error display and
                // progress dismissal.
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }
        });
    }

    //根据用户ID获取用户信息
    @Override
    public void getFriendInfoById(String userId, String token, String friendId) {
        // The offline gate is identical here; with no view attached the lookup is sent regardless.
        if (mViewI != null)
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        // Looks up a single user by friendId and expects the same FriendInfoBean shape as the
        // phone and alias lookups.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class)
                .getFriendInfoById(userId, token, friendId), new TempRemoteApiFactory.OnCallBack<FriendInfoBean>() {

            @Override
            public void onSucceed(FriendInfoBean bean) {
                if (bean != null) {
                    // The 6007 logout check comes first, so logout wins over showing the profile.
                    if (bean.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    // Hands the bean to onFriendInfoById, which is distinct from the phone and
                    // alias callbacks so the view can tell which lookup answered.
                    mViewI.onFriendInfoById(bean);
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
        });
    }

    //根据别名获取用户信息
    @Override
    public void getFriendInfoByAlias(String userId, String token, String alias) {
        // The offline gate guards the alias lookup the same way.
        if (mViewI != null)
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        // The alias string is forwarded unchanged; no empty check is made here, unlike the userId
        // check in getFriendList.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class)
                .getFriendInfoByAlias(userId, token, alias), new TempRemoteApiFactory.OnCallBack<FriendInfoBean>() {

            @Override
            public void onSucceed(FriendInfoBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    // Routed to onFriendInfoByAlias when the code is anything but 6007.
                    mViewI.onFriendInfoByAlias(bean);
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
        });
    }

    //设置好友备注
    @Override
    public void setFriendsRemark(String userId, String token, String friendId,
                                 String remark, String tag) {
        // The offline gate runs before the remark update is built.
        if (mViewI != null)
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        // Both remark and tag are sent as given; null or empty values are not filtered here.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class)
                .setFriendsRemark(userId, token, friendId, remark, tag), new TempRemoteApiFactory.OnCallBack<TempResponse>() {

            @Override
            public void onSucceed(TempResponse bean) {
                if (bean != null) {
                    if (bean.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    // The view receives the bare TempResponse and must refresh any displayed
                    // remark itself.
                    mViewI.onFriendsRemark(bean);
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
        });
    }

    //根据用户ID添加好友
    @Override
    public void addFriendsById(String userId, String token, String friendId,
                               String message, String source) {
        // The offline gate guards the friend request.
        if (mViewI != null)
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        // The message and source are forwarded unchanged alongside the target friendId.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class)
                .addFriendsById(userId, token, friendId, message, source), new TempRemoteApiFactory.OnCallBack<TempResponse>() {

            @Override
            public void onSucceed(TempResponse bean) {
                if (bean != null) {
                    if (bean.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    // onAddFriendsById gets the server reply; sending the request does not add
                    // anyone to the local friend list here.
                    mViewI.onAddFriendsById(bean);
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
        });
    }

    //获取好友列表
    @Override
    public void getFriendList(String userId, String token, String page) {
        // The offline gate runs before the userId check, so offline callers see the network error
        // even with an empty id.
        if (mViewI != null)
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        // An empty userId returns silently; no request is made and no callback, not even
        // dismissPro, reaches the view.
        if (StringUtils.isEmpty(userId))
            return;
        // The page is passed as a string and the server decides the paging.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class)
                .getFriendList(userId, token, page), new TempRemoteApiFactory.OnCallBack<FriendBookBean>() {

            @Override
            public void onSucceed(FriendBookBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    // The server's list is delivered as-is; the local cache is not updated here.
                    mViewI.onFriendList(bean);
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
                // The local fallback runs only with a view attached, after the error has already
                // been shown and progress dismissed.
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                    // Fall back to the locally cached friends when the request fails
                    ChatDaoUtil chatDaoUtil = new ChatDaoUtil();
                    // Reads cached members for the alias stored in SharedPreferences whose friend
                    // flag is true. If there are none, the util is released and the view is left
                    // with only the connection error.
                    if (StringUtils.isListEmpty(chatDaoUtil.queryMemberByAliasAndIsFriend(SharedPreferencesUtils.getAlias(), true))) {
                        chatDaoUtil.destroyUtil();
                        return;
                    }
                    // Code 0 and a fresh DataBean make getData() non-null before the list is
                    // attached.
                    FriendBookBean bookBean = new FriendBookBean();
                    bookBean.setCode(0);
                    bookBean.setData(new FriendBookBean.DataBean());
                    List<FriendInfoBaseBean> listInfo = new ArrayList<>();
                    // Runs the same query again and copies each cached member's friendId, avatar,
                    // nickname, remark, description and userId into a FriendInfoBaseBean. For
                    // example, three cached friends yield a three-entry list.
                    for (MemberBeanRealm memberBeanRealm : chatDaoUtil.queryMemberByAliasAndIsFriend(SharedPreferencesUtils.getAlias(), true)) {
                        FriendInfoBaseBean friendInfoBaseBean = new FriendInfoBaseBean();
                        friendInfoBaseBean.setFriendId(memberBeanRealm.getFriendId());
                        friendInfoBaseBean.setAvatarUrl(memberBeanRealm.getAvatarUrl());
                        friendInfoBaseBean.setNickName(memberBeanRealm.getNickName());
                        friendInfoBaseBean.setFriendRemark(memberBeanRealm.getFriendRemark());
                        friendInfoBaseBean.setFriendDesc(memberBeanRealm.getFriendDesc());
                        friendInfoBaseBean.setFriendDesc(memberBeanRealm.getFriendDesc());
                        friendInfoBaseBean.setUserId(memberBeanRealm.getUserId());
                        listInfo.add(friendInfoBaseBean);
                    }
                    // The data's list is replaced wholesale, so the result holds cached entries
                    // only and nothing from the failed request.
                    bookBean.getData().setList(listInfo);
                    // Released only after every member has been copied into plain beans, so the
                    // delivered list holds no cached objects.
                    chatDaoUtil.destroyUtil();
                    // Uses the same callback as a server success, so the view renders cached and
                    // live lists through one path.
                    mViewI.onFriendList(bookBean);
                }
            }
        });
    }

    //获取申请列表
    @Override
    public void getApplyList(String userId, String token) {
        // The offline gate guards the apply list request.
        if (mViewI != null)
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        // Fetches pending applications for this user; no paging parameter is sent.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class)
                .getApplyList(userId, token), new TempRemoteApiFactory.OnCallBack<FriendApplyListBean>() {

            @Override
            public void onSucceed(FriendApplyListBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    // The whole FriendApplyListBean goes to onApplyList for the view to display.
                    mViewI.onApplyList(bean);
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
        });
    }

    //同意申请
    @Override
    public void agreeApply(String userId, String token, String applyId,
                           FriendApplyListBean.DataBean.ListBean bean, int position) {
        // The offline gate runs before accepting an application.
        if (mViewI != null)
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        // Only applyId reaches the server; bean and position stay local and are captured by the
        // callback.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class)
                .agreeApply(userId, token, applyId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {

            @Override
            public void onSucceed(TempResponse response) {
                if (response != null) {
                    if (response.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    // Returns the captured list item and its position with the reply, so the view
                    // can update that row without searching.
                    mViewI.onAgreeApply(response, bean, position);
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
        });
    }

    //黑名单操作
    @Override
    public void friendBlack(String userId, String token, String friendId, int status) {
        // The offline gate guards the blacklist change.
        if (mViewI != null)
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        // The status int is forwarded unchanged, and its meaning is left to the server.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class)
                .friendBlack(userId, token, friendId, status), new TempRemoteApiFactory.OnCallBack<TempResponse>() {

            @Override
            public void onSucceed(TempResponse response) {
                if (response != null) {
                    if (response.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    // onFriendBlack receives only the response; the friendId and status are not
                    // passed back.
                    mViewI.onFriendBlack(response);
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
        });
    }

    //黑名单列表
    @Override
    public void friendBlacklist(String userId, String token) {
        // The offline gate guards the blacklist fetch.
        if (mViewI != null)
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        // Calls friendBlackList on the API, which differs in capitalisation from this method's
        // name.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class)
                .friendBlackList(userId, token), new TempRemoteApiFactory.OnCallBack<BlacklistBean>() {

            @Override
            public void onSucceed(BlacklistBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    // The BlacklistBean goes to onFriendBlackList unless the code is 6007.
                    mViewI.onFriendBlackList(bean);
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
        });
    }

    //清除申请
    @Override
    public void delApplyById(String userId, String token, String applyId) {
        // The offline gate guards removal of an application.
        if (mViewI != null)
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        // Sends only the applyId to delete; no local list is changed here.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class)
                .delApplyById(userId, token, applyId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse response) {
                if (response != null) {
                    if (response.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    // The view gets the raw reply and must remove the entry from its own list.
                    mViewI.onDelApplyById(response);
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
                // Failure leaves the application list untouched and only shows the error and hides
                // progress.
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }
        });
    }
}
