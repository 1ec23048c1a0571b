/*
 * Checks connectivity through the view, then calls the systemNotice endpoint through
 * TempRemoteApiFactory with alias, token and ids exactly as given. A non-null response with code
 * 6007 logs the application out with the login_overdue text, and any other non-null response goes
 * to onSystemNotice. The callbacks hide the view's progress indicator on completion or error, and
 * the error path also shows a connection error. The lifecycle methods and sendRequest are empty.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.SystemNoticeBean;
import com.norlarix.cn.presenter.presenterI.SystemNoticePresenterI;
import com.norlarix.cn.presenter.view.SystemNoticeViewI;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

/**
 * Presenter that loads system notices for the given ids, passed as a string, and hands them to
 * the view.
 */
public class SystemNoticePresenterImpl implements SystemNoticePresenterI {

    /**
     * Target of every result; when it is null, the network check and the progress and error calls
     * are skipped.
     */
    public SystemNoticeViewI mViewI;

    public SystemNoticePresenterImpl(SystemNoticeViewI viewI) {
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
     * ids is forwarded as one string, with no parsing or splitting here; this method shows no
     * progress indicator, though the callbacks dismiss one.
     */
    @Override
    public void systemNotice(String alias, String token, String ids) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).systemNotice(alias, token, ids), new TempRemoteApiFactory.OnCallBack<SystemNoticeBean>() {
            @Override
            public void onSucceed(SystemNoticeBean systemNoticeBean) {
                if (systemNoticeBean != null) {
                    if (systemNoticeBean.getCode() == 6007){
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onSystemNotice(systemNoticeBean);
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
