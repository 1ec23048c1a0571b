/*
 * Asks the server for the latest Android version data and for an audit status, and hands each
 * result to the view given at construction. Both requests follow one path: check the view's
 * network state, build the API proxy through TempRemoteApiFactory, run the call, and route
 * onSucceed, onCompleted and onError back to mViewI. The view is the only shared state, and
 * sendRequest and the lifecycle overrides have empty bodies.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.api.API;
import com.norlarix.cn.model.AuditBean;
import com.norlarix.cn.model.UpdateVersionBean;
import com.norlarix.cn.presenter.presenterI.UpdateVersionPaesenterI;
import com.norlarix.cn.presenter.view.UpdateVersionViewI;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

/**
 * 版本更新
 */
public class UpdateVersionPresenterImpl implements UpdateVersionPaesenterI {

    /**
     * Receives every result and error. If it is null, the network check is skipped but the request
     * is still sent.
     */
    public UpdateVersionViewI mViewI;

    public UpdateVersionPresenterImpl(UpdateVersionViewI viewI) {
        this.mViewI = viewI;
    }

    @Override
    public void sendRequest() {

    }

    @Override
    public void getUpdateVersion() {
        if (mViewI != null) {
            // A disabled network ends the call before any request is built, and the view gets
            // ERROR_FAILED with a fixed message instead.
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        }
        API single = TempRemoteApiFactory.createRemoteApi(API.class);
        // The fixed platform string Android is the only argument sent with this request.
        TempRemoteApiFactory.executeMethod(single.updateVersion("Android"), new TempRemoteApiFactory.OnCallBack<UpdateVersionBean>() {
            @Override
            public void onSucceed(UpdateVersionBean value) {
                // A null body is reported to the view as a connection error instead of being
                // passed on as data.
                if (value != null) {
                    mViewI.onUpdateVersionData(value);
                } else {
                    mViewI.showConntectError();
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
                // On failure the connection error is shown and dismissPro is called, just as
                // onCompleted calls it.
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }
        });
    }

    @Override
    public void isAudit(String number) {
        if (mViewI != null) {
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        }
        API single = TempRemoteApiFactory.createRemoteApi(API.class);
        // Sends the caller's number together with the same fixed platform string that
        // getUpdateVersion uses.
        TempRemoteApiFactory.executeMethod(single.isAudit(number, "Android"), new TempRemoteApiFactory.OnCallBack<AuditBean>() {
            @Override
            public void onSucceed(AuditBean value) {
                if (value != null) {
                    mViewI.onIsAudit(value);
                } else {
                    mViewI.showConntectError();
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
}
