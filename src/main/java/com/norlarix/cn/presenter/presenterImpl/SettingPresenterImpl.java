/*
 * Presenter behind the settings screen: it sends logout, privacy-setting, do-not-disturb,
 * group-list and friend-list requests and reports each result to the SettingViewI given at
 * construction. Every request method follows the same path. If the view reports the network
 * disabled, the method reports ERROR_FAILED and returns without sending; otherwise it hands the
 * API call to TempRemoteApiFactory, whose callback passes a non-null response to the matching view
 * method. For every request except logout, a response code of 6007 logs the application out
 * instead of updating the view. Progress is hidden on completion or error, and the error path also
 * shows a connection error.
 */
package com.norlarix.cn.presenter.presenterImpl;

import cn.jpush.android.api.JPushInterface;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.FriendBookBean;
import com.norlarix.cn.model.PrivacySettingBean;
import com.norlarix.cn.model.group.GroupListBean;
import com.norlarix.cn.presenter.presenterI.SettingPresenterI;
import com.norlarix.cn.presenter.view.SettingViewI;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

public class SettingPresenterImpl implements SettingPresenterI {

    /**
     * All callbacks share this view; a null view skips the network check and the progress and
     * error calls.
     */
    public SettingViewI mViewI;

    public SettingPresenterImpl(SettingViewI viewI) {
        this.mViewI = viewI;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void sendRequest() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * The logout response is not checked for code 6007; any non-null response goes straight to
     * onLogout.
     */
    @Override
    public void logout(String alias, String token) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).logout(alias, token), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse tempResponse) {
                if (tempResponse != null) {
                    mViewI.onLogout(tempResponse);
                }
            }

            @Override
            public void onCompleted() {
                // Push is stopped only on completion, before progress is hidden; onError does not
                // call stopPush.
                JPushInterface.stopPush(ShuApplication.getInstance().getApplicationContext());
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error onLogout is not called, so the view sees only the connection error and
                // the hidden progress indicator.
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }
        });

    }

    /**
     * Returns false on both paths, after starting the request as well as when the network is
     * disabled, so the return value carries no outcome; the settings themselves reach the view
     * through onGetPrivacySetting.
     */
    @Override
    public boolean getPrivacySetting(String alias, String token) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return false;
        }

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getPrivacySetting(alias, token), new TempRemoteApiFactory.OnCallBack<PrivacySettingBean>() {
            @Override
            public void onSucceed(PrivacySettingBean privacySettingBean) {
                if (privacySettingBean != null) {
                    // Code 6007 logs the application out with the login_overdue text and skips
                    // onGetPrivacySetting.
                    if (privacySettingBean.getCode() == 6007){
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onGetPrivacySetting(privacySettingBean);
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
        return false;
    }

    /**
     * friendId and groupId are forwarded unchanged. The result reaches the view through onSetDisturb.
     */
    @Override
    public void setDisturb(String alias, String token, String friendId, String groupId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).setDisturb(alias, token, friendId, groupId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse tempResponse) {
                if (tempResponse != null) {
                    // As in the other requests, code 6007 logs the application out and skips
                    // onSetDisturb.
                    if (tempResponse.getCode() == 6007){
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onSetDisturb(tempResponse);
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

    /**
     * searchKey is forwarded unchanged along with alias and token. The result reaches the view
     * through onGetGroupList.
     */
    @Override
    public void getGroupList(String alias, String token, String searchKey) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getGroupList(alias, token, searchKey), new TempRemoteApiFactory.OnCallBack<GroupListBean>() {
            @Override
            public void onSucceed(GroupListBean groupListBean) {
                if (groupListBean != null) {
                    // Code 6007 logs the application out and the group list is not delivered to
                    // the view.
                    if (groupListBean.getCode() == 6007){
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onGetGroupList(groupListBean);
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

    /**
     * Works like getGroupList with the same three arguments, but it calls the friend-list endpoint
     * and delivers a FriendBookBean through onFriendList.
     */
    @Override
    public void getFriendList(String alias, String token, String searchKey) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getFriendList(alias, token, searchKey), new TempRemoteApiFactory.OnCallBack<FriendBookBean>() {
            @Override
            public void onSucceed(FriendBookBean friendBookBean) {
                if (friendBookBean != null) {
                    // Code 6007 logs the application out, so onFriendList is called only for other
                    // non-null responses.
                    if (friendBookBean.getCode() == 6007){
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onFriendList(friendBookBean);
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


}
