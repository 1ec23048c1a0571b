/*
 * Presenter that requests a banner list of a given type and passes any non-null response to the
 * SystemViewI through onBannerList. It checks connectivity through the view first, runs the call
 * through TempRemoteApiFactory, and hides the view's progress indicator on completion or error;
 * the error path also shows a connection error. The lifecycle methods and sendRequest are empty.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.api.API;
import com.norlarix.cn.model.BannerListBean;
import com.norlarix.cn.presenter.presenterI.SystemPresenterI;
import com.norlarix.cn.presenter.view.SystemViewI;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

public class SystemPresenterImpl implements SystemPresenterI {

    public SystemViewI mViewI;

    public SystemPresenterImpl(SystemViewI viewI) {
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

    @Override
    public void getBanners(int type) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // The second argument to getBanners is fixed at 5 for every call; only type comes from the
        // caller.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getBanners(type, 5), new TempRemoteApiFactory.OnCallBack<BannerListBean>() {
            @Override
            public void onSucceed(BannerListBean bannerListBean) {
                // Unlike the other presenters here, this response is not checked for code 6007, so
                // it never triggers a logout.
                if (bannerListBean != null) {
                    mViewI.onBannerList(bannerListBean);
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
