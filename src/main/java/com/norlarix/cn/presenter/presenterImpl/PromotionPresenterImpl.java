/*
 * Drives the group-promotion screen with two authenticated requests: one submits a group
 * application and one reads its status. Each parsed response goes to the PromotionViewI passed to
 * the constructor. Both requests take the same path: check the network through the view, build the
 * API proxy with TempRemoteApiFactory, send the stored alias and token, then handle the result in
 * an OnCallBack. A response code of 6007 logs the user out instead of updating the view, and
 * completion or failure hides the view's progress indicator.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.group.AddGroupApplyBean;
import com.norlarix.cn.model.group.GroupStatusApplyBean;
import com.norlarix.cn.presenter.presenterI.PromotionPresenterI;
import com.norlarix.cn.presenter.view.PromotionViewI;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

/**
 * ===Description:升级页面实现
 */

public class PromotionPresenterImpl implements PromotionPresenterI {

    /**
     * Receives every result; it is set only in the constructor and may be null, in which case the
     * network check below is skipped and the request still goes out.
     */
    public PromotionViewI mViewI;

    public PromotionPresenterImpl(PromotionViewI viewI) {
        this.mViewI = viewI;
    }

    @Override
    public void sendRequest() {

    }

    @Override
    public void addGroupApply() {
        // Stops before any request when the view reports no network; the view's onError carries
        // that failure, so no OnCallBack runs and nothing here dismisses progress.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        API api = TempRemoteApiFactory.createRemoteApi(API.class);
        // Alias and token are read from SharedPreferencesUtils when this method runs, so the
        // request uses whatever session is stored at that moment.
        TempRemoteApiFactory.executeMethod(api.addGroupApply(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken()), new TempRemoteApiFactory.OnCallBack<AddGroupApplyBean>() {
            @Override
            public void onSucceed(AddGroupApplyBean model) {
                if (model != null) {
                    // Code 6007 calls ShuApplication.logout with the login_overdue string and
                    // returns, so onAddGroupApply is never called for that response.
                    if (model.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onAddGroupApply(model);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null)
                    mViewI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                // Failure both shows the connection error and hides progress inside this handler,
                // without relying on onCompleted to do it.
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }

        });
    }

    @Override
    public void onResume() {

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

    @Override
    public void getApplyStatus() {
        // Same network gate and stored-session lookup as addGroupApply; only the endpoint, the
        // bean type and the view callback differ.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        API api = TempRemoteApiFactory.createRemoteApi(API.class);
        TempRemoteApiFactory.executeMethod(api.getApplyStatus(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken()), new TempRemoteApiFactory.OnCallBack<GroupStatusApplyBean>() {
            @Override
            public void onSucceed(GroupStatusApplyBean model) {
                if (model != null) {
                    // As with the apply request, 6007 logs out and skips onGetApplyStatus.
                    if (model.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onGetApplyStatus(model);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null)
                    mViewI.dismissPro();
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
