/*
 * Presenter that turns app-level actions into remote API calls and hands the results back to an
 * AppViewI. Each server-calling method first asks the view for the network state and stops early
 * with an error when it is disabled. Otherwise it builds an API proxy through TempRemoteApiFactory
 * and runs the call with a callback. In that callback, onSucceed forwards a non-null response to a
 * matching view method, onCompleted dismisses progress, and onError shows a connection error and
 * dismisses progress. Except in logout, a response code of 6007 calls the application logout
 * instead of the view. logout also clears the stored session before it contacts the server.
 */
package com.norlarix.cn.presenter.presenterImpl;

import cn.jpush.android.api.JPushInterface;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.FriendBookBean;
import com.norlarix.cn.model.PrivacySettingBean;
import com.norlarix.cn.model.group.GroupListBean;
import com.norlarix.cn.presenter.presenterI.AppPresenterI;
import com.norlarix.cn.presenter.view.AppViewI;
import com.norlarix.cn.service.WebSocketClientService;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

public class AppPresenterImpl implements AppPresenterI {
    /**
     * Assigned in the constructor and read by every request and callback. When it is null the
     * network check is skipped, so the request is still sent. Being public, it can be replaced or
     * cleared from outside.
     */
    public AppViewI mViewI;

    public AppPresenterImpl(AppViewI view){
        this.mViewI=view;
    }
    /**
     * No-op: nothing is sent until one of the named request methods is called.
     */
    @Override
    public void sendRequest() {

    }

    /**
     * Clears the session locally before asking the server to log out. If the view reports no
     * network it returns before anything is cleared. Otherwise push is stopped and the stored
     * profile, credential and wallet fields are reset before the request runs, so they stay
     * cleared even if the server call fails. remark is not sent and is only passed back with the
     * response to onLogout.
     */
    @Override
    public void logout(String alias, String token, final String remark) {
        if (mViewI!=null&&mViewI.checkNetWork()== TempNetType.NET_DISABLED){
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常");
            return;
        }
        // Stops JPush for the application context before local data is touched.
        JPushInterface.stopPush(ShuApplication.getInstance().getApplicationContext());
        // Text fields are reset to empty strings and flags to false rather than removed. The
        // request below still works because alias and token come in as arguments and are not read
        // back from storage.
        SharedPreferencesUtils.saveAvatar("");
        SharedPreferencesUtils.saveNickName("");
        SharedPreferencesUtils.saveToken("");
        SharedPreferencesUtils.saveAlias("");
        SharedPreferencesUtils.saveLoginType(false);
        SharedPreferencesUtils.saveIsHavePayPassword(false);
        SharedPreferencesUtils.saveRealName("");
        SharedPreferencesUtils.saveIdCard("");
        SharedPreferencesUtils.saveIsOpenAccount(false);
        // The socket client is stopped only when the application reports its socket service as
        // working.
        if (ShuApplication.getInstance().isSocketServiceWork()) {
            WebSocketClientService.getService().stopClent(true);
        }
        // Unlike the other requests here, this one has no 6007 check: any non-null response goes
        // straight to onLogout together with remark.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).logout(alias,token),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse baseBean) {
                        if (baseBean!=null){
                            mViewI.onLogout(baseBean,remark);
                        }
                    }

                    // onCompleted and onError both dismiss the progress indicator, so it closes
                    // whether the call ends normally or with a transport failure.
                    @Override
                    public void onCompleted() {
                        if (mViewI!=null){
                            mViewI.dismissPro();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI!=null){
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }

                    }
                });
    }

    /**
     * The boolean result does not carry the privacy setting. The setting arrives only through
     * onGetPrivacySetting.
     */
    @Override
    public boolean getPrivacySetting(String alias, String token) {
        if (mViewI!=null&&mViewI.checkNetWork()== TempNetType.NET_DISABLED){
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常");
            return false;
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getPrivacySetting(alias,token),
                new TempRemoteApiFactory.OnCallBack<PrivacySettingBean>() {
                    @Override
                    public void onSucceed(PrivacySettingBean baseBean) {
                        if (baseBean!=null){
                            // A 6007 code calls the application logout with the login_overdue
                            // string and skips the view callback. Every other code, success or
                            // not, is passed to onGetPrivacySetting for the view to inspect.
                            if (baseBean.getCode()==6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return;

                            }
                            mViewI.onGetPrivacySetting(baseBean);
                        }

                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI!=null){
                            mViewI.dismissPro();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI!=null){
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }

                    }
                });
        // false is returned on both paths, whether the call was refused for lack of network or the
        // request was started.
        return false;
    }

    /**
     * The lifecycle hooks are empty. They neither cancel requests already started nor clear the
     * view.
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

    /**
     * friendId and groupId are sent as given. The response goes to onSetDisturb after the 6007 check.
     */
    @Override
    public void setDisturb(String alias, String token, String friendId, String groupId) {
        if (mViewI!=null&&mViewI.checkNetWork()== TempNetType.NET_DISABLED){
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常");
            return;
        }
        // alias and token come from the caller here, not from stored preferences.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).setDisturb(alias,token,friendId,groupId),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse baseBean) {
                        if (baseBean!=null){
                            if (baseBean.getCode()==6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return;

                            }
                            // Only non-6007 responses reach the view. A null response reaches
                            // neither the view nor the logout path, and progress is still
                            // dismissed in onCompleted.
                            mViewI.onSetDisturb(baseBean);
                        }

                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI!=null){
                            mViewI.dismissPro();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI!=null){
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }

                    }
                });
    }

    /**
     * searchKey is sent as given. The response goes to onGetGroupList after the 6007 check.
     */
    @Override
    public void getGroupList(String alias, String token, String searchKey) {
        if (mViewI!=null&&mViewI.checkNetWork()== TempNetType.NET_DISABLED){
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常");
            return;
        }
        // The request result is typed as GroupListBean, which must expose getCode for the 6007
        // test below.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getGroupList(alias,token,searchKey),
                new TempRemoteApiFactory.OnCallBack<GroupListBean>() {
                    @Override
                    public void onSucceed(GroupListBean baseBean) {
                        if (baseBean!=null){
                            if (baseBean.getCode()==6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return;

                            }
                            mViewI.onGetGroupList(baseBean);
                        }

                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI!=null){
                            mViewI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI!=null){
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }
                    }
                });
    }

    /**
     * Same flow as getGroupList, but it calls the getFriendList endpoint and returns a
     * FriendBookBean to onFriendList. searchKey is forwarded unchanged.
     */
    @Override
    public void getFriendList(String alias, String token, String searchKey) {
        if (mViewI!=null&&mViewI.checkNetWork()== TempNetType.NET_DISABLED){
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getFriendList(alias,token,searchKey),
                new TempRemoteApiFactory.OnCallBack<FriendBookBean>() {
                    @Override
                    public void onSucceed(FriendBookBean baseBean) {
                        if (baseBean!=null){
                            if (baseBean.getCode()==6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return;

                            }
                            mViewI.onFriendList(baseBean);
                        }

                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI!=null){
                            mViewI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI!=null){
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }
                    }
                });
    }

    /**
     * Calls the API method getAllUserMember (note the different word order) and reuses
     * FriendBookBean. A non-6007 result goes to onAllUserMember.
     */
    @Override
    public void getUserAllMember(String alias, String token) {
        if (mViewI!=null&&mViewI.checkNetWork()== TempNetType.NET_DISABLED){
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getAllUserMember(alias,token),
                new TempRemoteApiFactory.OnCallBack<FriendBookBean>() {
                    @Override
                    public void onSucceed(FriendBookBean baseBean) {
                        if (baseBean!=null){
                            if (baseBean.getCode()==6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return;

                            }
                            mViewI.onAllUserMember(baseBean);
                        }

                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI!=null){
                            mViewI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI!=null){
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }
                    }
                });
    }
}
