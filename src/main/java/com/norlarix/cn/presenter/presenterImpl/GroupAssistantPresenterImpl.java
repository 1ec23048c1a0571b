/*
 * Presenter for a group chat assistant. It fetches a group's API information and resets a group's
 * token, both for the alias, token and group id the caller passes. Each method checks the view's
 * network state and reports a failure without a request if it is disabled. Otherwise it runs one
 * API call. A response with code 6007 logs the application out instead of reaching the view; any
 * other non-null response goes to the view, and completion or error close the progress indicator.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.chat.GroupApiInfoBean;
import com.norlarix.cn.model.chat.GroupTokenBean;
import com.norlarix.cn.presenter.presenterI.GroupAssistantPresenterI;
import com.norlarix.cn.presenter.view.GroupAssistantViewI;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

/**
 * The presenter keeps nothing between calls, so a reset token from resetGroupToken is handed to
 * the view and not kept for getGroupApiInfo.
 */
public class GroupAssistantPresenterImpl implements GroupAssistantPresenterI {

    /**
     * This is the single shared reference that both requests report to. The success callbacks
     * check the bean for null but not this field.
     */
    public GroupAssistantViewI mViewI;

    public GroupAssistantPresenterImpl(GroupAssistantViewI viewI) {
        this.mViewI = viewI;
    }

    @Override
    public void sendRequest() {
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

    /**
     * The caller's credentials and group id go straight to getGroupApiInfo; none are read from
     * stored preferences here.
     */
    @Override
    public void getGroupApiInfo(String alias, String token, String groupId) {
        /**
         * 函数功能：获取群聊接口信息
         *          判断网络状态
         **/
        if (mViewI!=null&&mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "\u7f51\u7edc\u5f02\u5e38");
            return;
        }
        API api = TempRemoteApiFactory.createRemoteApi(API.class);
        TempRemoteApiFactory.executeMethod(api.getGroupApiInfo(alias, token, groupId), new TempRemoteApiFactory.OnCallBack<GroupApiInfoBean>() {
            @Override
            public void onSucceed(GroupApiInfoBean bean) {
                if (bean != null) {
                    //6007：登录失效，退出登录
                    if (bean.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    // Only responses whose code is not 6007 get here, because the logout branch
                    // above returns first.
                    mViewI.onGetGroupApiInfo(bean);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }
        });
    }

    /**
     * Asks the server to reset the token of the given group, with the same network check and
     * callback handling as getGroupApiInfo.
     */
    @Override
    public void resetGroupToken(String alias, String token, String groupId) {
        /**
         * 函数功能：重置获取群组token
         *          判断网络状态
         **/
        if (mViewI!=null&&mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "\u7f51\u7edc\u5f02\u5e38");
            return;
        }
        API api = TempRemoteApiFactory.createRemoteApi(API.class);
        TempRemoteApiFactory.executeMethod(api.resetGroupToken(alias, token, groupId), new TempRemoteApiFactory.OnCallBack<GroupTokenBean>() {
            @Override
            public void onSucceed(GroupTokenBean bean) {
                if (bean != null) {
                    //6007：登录失效，退出登录
                    if (bean.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    // The GroupTokenBean goes to onResetGroupToken; storing any new token is left
                    // to the view.
                    mViewI.onResetGroupToken(bean);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            // The error path shows the connection error and also dismisses progress, so the
            // indicator closes whether or not onCompleted runs afterwards.
            @Override
            public void onError(Throwable throwable) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }
        });
    }
}
