/*
 * Sends group-management requests to the server for one view and hands each parsed response back
 * to it. Every request method follows the same path. It asks the view for the network state and
 * returns early through onError when the network is disabled. Otherwise it builds an API proxy
 * with TempRemoteApiFactory and runs the call with an anonymous OnCallBack. That callback calls
 * dismissPro when the call completes or fails, logs the user out when the response code is 6007,
 * and otherwise passes the response to the view method that matches the request. The only state
 * the calls share is the view reference mViewI.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.chat.GradInfoBean;
import com.norlarix.cn.model.chat.UnfinishedRedPickerBean;
import com.norlarix.cn.model.group.BanGradMembersListBean;
import com.norlarix.cn.model.group.BannedListBean;
import com.norlarix.cn.model.group.CurrentGroupSetForUserBean;
import com.norlarix.cn.model.group.GroupScreenListBean;
import com.norlarix.cn.presenter.presenterI.GroupManagePresenterI;
import com.norlarix.cn.presenter.view.GroupManageViewI;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Each call creates its own API proxy and callback object, so several requests can be outstanding
 * at once. Each request reports through its own view method. The two calls that return
 * BanGradMembersListBean and the two that return BannedListBean still end in different view
 * callbacks, which lets the view tell them apart.
 */
public class GroupManagePresenterImpl implements GroupManagePresenterI {
    /**
     * Set once by the constructor and never replaced here. The network check and the onCompleted
     * and onError callbacks test it for null. With a null view the network check is skipped and
     * the request is still sent.
     */
    public GroupManageViewI mViewI;

    public GroupManagePresenterImpl(GroupManageViewI viewI) {
        mViewI = viewI;
    }

    /**
     * Empty: this presenter starts no request by itself, so the view must call one of the named
     * request methods below.
     */
    @Override
    public void sendRequest() {

    }

    /**
     * onPause, onResume, onStop and onDestroy are all empty, so nothing here pauses, resumes or
     * cancels requests along with the view's lifecycle.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    /**
     * Leaves mViewI set, so callbacks of requests still in flight go on calling the same view
     * object.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * The parameter order must match the API method exactly. All arguments but time are Strings,
     * so a swapped userId and memberId still compiles. time is the only int parameter in this
     * class.
     */
    @Override
    public void setBannedUser(String userId, String token, String groupId, String memberId, int time) {
        //检查网络状态
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            // On the disabled-network path the view gets ERROR_FAILED with a network error
            // message, and the method returns before any API object is created. dismissPro is not
            // called on this path, so the view's onError handling is the only signal that nothing
            // was sent.
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        //请求
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).setBannedUser(userId, token, groupId, memberId, time), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            // Stops the loading state once the request finishes. It ignores the result, which
            // reaches the view separately through onSucceed.
            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    /**
                     * 停止加载
                     */
                    mViewI.dismissPro();
                }
            }

            // The Throwable is neither inspected nor passed on. Every failure, whatever its cause,
            // reaches the view as the same showConntectError call. That call is followed by
            // dismissPro, so loading also stops on this path.
            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    /**
                     * 显示异常
                     */
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onSucceed(TempResponse o) {
                // A null response is dropped: no view method runs and no error is shown for it.
                if (o != null) {
                    // Code 6007 is handled before the view sees the response. ShuApplication logs
                    // out with the login_overdue string resource, and the return means
                    // onSetBannedUser is not called. Any other code, success or not, is forwarded
                    // unchanged.
                    if (o.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    // The presenter checks no code other than 6007, so deciding what any other
                    // code in this TempResponse means is left to onSetBannedUser.
                    mViewI.onSetBannedUser(o);
                }
            }
        });
    }

    /**
     * Takes the same four leading strings as setBannedUser, in the same order, but no duration.
     * The TempResponse goes to onCancelBanned after the same 6007 check.
     */
    @Override
    public void cancelBanned(String userId, String token, String groupId, String memberId) {
        //检查网络状态
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        //请求
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).cancelBanned(userId, token, groupId, memberId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    /**
                     * 停止加载
                     */
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    /**
                     * 显示异常
                     */
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onSucceed(TempResponse o) {
                if (o != null) {
                    if (o.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onCancelBanned(o);
                }
            }
        });
    }

    /**
     * Passes type and searchKey to the API untouched, with no trimming or null check, so an empty
     * searchKey is sent as it is. The result type BanGradMembersListBean is shared with
     * getBanGradMembersList. The two calls differ only in the API method and the view callback,
     * which here is onGetBannedMembersList.
     */
    @Override
    public void getBannedMembersList(String userId, String token, String groupId, String type, String searchKey) {
        //检查网络状态
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        //请求
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getBannedMembersList(userId, token, groupId, type, searchKey), new TempRemoteApiFactory.OnCallBack<BanGradMembersListBean>() {
            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    /**
                     * 停止加载
                     */
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    /**
                     * 显示异常
                     */
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onSucceed(BanGradMembersListBean o) {
                if (o != null) {
                    // Returning here means onGetBannedMembersList never fires for this request, so
                    // the view receives no list for it.
                    if (o.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onGetBannedMembersList(o);
                }
            }
        });
    }

    /**
     * Sends only userId and token, with no groupId, so no group argument from here narrows the
     * BannedListBean it returns. The result reaches the view through onGetBannedList.
     */
    @Override
    public void getBannedList(String userId, String token) {
        //检查网络状态
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        //请求
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getBannedList(userId, token), new TempRemoteApiFactory.OnCallBack<BannedListBean>() {
            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    /**
                     * 停止加载
                     */
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    /**
                     * 显示异常
                     */
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onSucceed(BannedListBean o) {
                if (o != null) {
                    if (o.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onGetBannedList(o);
                }
            }
        });
    }

    /**
     * Sends userId, token and groupId and passes the CurrentGroupSetForUserBean result to
     * onGetCurrentGroupSetForUser. A 6007 code logs out instead.
     */
    @Override
    public void getCurrentGroupSetForUser(String userId, String token, String groupId) {
        //检查网络状态
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        //请求
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getCurrentGroupSetForUser(userId, token, groupId), new TempRemoteApiFactory.OnCallBack<CurrentGroupSetForUserBean>() {
            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    /**
                     * 停止加载
                     */
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    /**
                     * 显示异常
                     */
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onSucceed(CurrentGroupSetForUserBean o) {
                if (o != null) {
                    if (o.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onGetCurrentGroupSetForUser(o);
                }
            }
        });
    }

    /**
     * Parses its response as BannedListBean, the same type getBannedList uses, but delivers it to
     * onGetGroupMessageClearSetList. A change to that bean therefore affects both calls.
     */
    @Override
    public void getGroupMessageClearSetList(String userId, String token) {
        //检查网络状态
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        //请求
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getGroupMessageClearSetList(userId, token), new TempRemoteApiFactory.OnCallBack<BannedListBean>() {
            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    /**
                     * 停止加载
                     */
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    /**
                     * 显示异常
                     */
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onSucceed(BannedListBean o) {
                if (o != null) {
                    if (o.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onGetGroupMessageClearSetList(o);
                }
            }
        });
    }

    /**
     * Sends url together with groupId exactly as given. Nothing here checks that url is non-null
     * or non-empty, and the plain TempResponse goes to onScreensHotsNotice.
     */
    @Override
    public void screensHotsNotice(String userId, String token, String groupId, String url) {
        //检查网络状态
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        //请求
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).screensHotsNotice(userId, token, groupId, url), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    /**
                     * 停止加载
                     */
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    /**
                     * 显示异常
                     */
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onSucceed(TempResponse o) {
                if (o != null) {
                    if (o.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onScreensHotsNotice(o);
                }
            }
        });
    }

    /**
     * Reads a GroupScreenListBean for groupId and forwards it to onGetCurrentGroupScreenList. It
     * uses the same network check and callback steps as the other requests.
     */
    @Override
    public void getCurrentGroupScreenList(String userId, String token, String groupId) {
        //检查网络状态
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        //请求
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getCurrentGroupScreenList(userId, token, groupId), new TempRemoteApiFactory.OnCallBack<GroupScreenListBean>() {
            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    /**
                     * 停止加载
                     */
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    /**
                     * 显示异常
                     */
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onSucceed(GroupScreenListBean o) {
                if (o != null) {
                    if (o.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onGetCurrentGroupScreenList(o);
                }
            }
        });
    }

    /**
     * Takes the same four strings, in the same order, as cancelBanGetRedPacket. The two results go
     * to onSetBanGetRedPacket and onCancelBanGetRedPacket respectively, so the view learns which
     * call of the pair finished.
     */
    @Override
    public void setBanGetRedPacket(String userId, String token, String groupId, String memberId) {
        //检查网络状态
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        //请求
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).setBanGetRedPacket(userId, token, groupId, memberId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    /**
                     * 停止加载
                     */
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    /**
                     * 显示异常
                     */
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onSucceed(TempResponse o) {
                if (o != null) {
                    if (o.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onSetBanGetRedPacket(o);
                }
            }
        });
    }

    /**
     * Uses the same arguments as setBanGetRedPacket. Only the API method and the view callback,
     * onCancelBanGetRedPacket, differ.
     */
    @Override
    public void cancelBanGetRedPacket(String userId, String token, String groupId, String memberId) {
        //检查网络状态
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        //请求
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).cancelBanGetRedPacket(userId, token, groupId, memberId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    /**
                     * 停止加载
                     */
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    /**
                     * 显示异常
                     */
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onSucceed(TempResponse o) {
                if (o != null) {
                    if (o.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onCancelBanGetRedPacket(o);
                }
            }
        });
    }

    /**
     * Takes the same five string arguments and returns the same result type as
     * getBannedMembersList, but calls a different API method. The result goes to
     * onGetBanGradMembersList, which is how the view can tell the two lists apart.
     */
    @Override
    public void getBanGradMembersList(String userId, String token, String groupId, String type, String searchKey) {
        //检查网络状态
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        //请求
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getBanGradMembersList(userId, token, groupId, type, searchKey), new TempRemoteApiFactory.OnCallBack<BanGradMembersListBean>() {
            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    /**
                     * 停止加载
                     */
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    /**
                     * 显示异常
                     */
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onSucceed(BanGradMembersListBean o) {
                if (o != null) {
                    if (o.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onGetBanGradMembersList(o);
                }
            }
        });
    }

    /**
     * Sends userId, token and groupId and forwards the UnfinishedRedPickerBean to
     * onUnfinishedRedPicker. Like every request here, it is never sent when the view reports
     * NET_DISABLED.
     */
    @Override
    public void unfinishedRedPicker(String userId, String token, String groupId) {
        //检查网络状态
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        //请求
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).unfinishedRedPicker(userId, token, groupId), new TempRemoteApiFactory.OnCallBack<UnfinishedRedPickerBean>() {
            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    /**
                     * 停止加载
                     */
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    /**
                     * 显示异常
                     */
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onSucceed(UnfinishedRedPickerBean o) {
                if (o != null) {
                    if (o.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onUnfinishedRedPicker(o);
                }
            }
        });
    }

    /**
     * Sends only userId and token, with no group, and passes the returned GradInfoBean to
     * onSetGradInfo.
     */
    @Override
    public void setGradInfo(String userId, String token) {
        //检查网络状态
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        //请求
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).setGradInfo(userId, token), new TempRemoteApiFactory.OnCallBack<GradInfoBean>() {
            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    /**
                     * 停止加载
                     */
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    /**
                     * 显示异常
                     */
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onSucceed(GradInfoBean o) {
                // GradInfoBean is checked for 6007 through the same getCode call as the
                // TempResponse results, so every result type used in this class exposes getCode.
                if (o != null) {
                    if (o.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onSetGradInfo(o);
                }
            }
        });
    }

    /**
     * count and time are Strings here, unlike the int time of setBannedUser, and they are
     * forwarded to the API without conversion.
     */
    @Override
    public void setGradTimeForGroup(String userId, String token, String groupId, String count, String time) {
        //检查网络状态
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        //请求
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).setGradTimeForGroup(userId, token, groupId, count, time), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    /**
                     * 停止加载
                     */
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    /**
                     * 显示异常
                     */
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onSucceed(TempResponse o) {
                if (o != null) {
                    if (o.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    // count and time are the method's own arguments, captured by the callback, so
                    // the view gets back exactly what was sent alongside the response. For
                    // example, setGradTimeForGroup(u, t, g, "5", "30") ends in
                    // onSetGradTimeForGroup(o, "5", "30") when the code is not 6007.
                    mViewI.onSetGradTimeForGroup(o, count, time);
                }
            }
        });
    }
}
