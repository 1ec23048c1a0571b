/*
 * Fetches the about-us content for a view. aboutUs checks the network through the view, runs the
 * remote call through TempRemoteApiFactory and hands any non-null AboutUsBean to the view. The
 * callbacks hide the view's progress indicator both on completion and on failure. sendRequest and
 * the lifecycle hooks do nothing.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.api.API;
import com.norlarix.cn.model.AboutUsBean;
import com.norlarix.cn.presenter.presenterI.AboutUsPresenterI;
import com.norlarix.cn.presenter.view.AboutUsViewI;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

/**
 * 关于我们
 */

public class AboutUsPresenterImpl implements AboutUsPresenterI {

    /**
     * The view that receives results and error notices. It is set only by the constructor and read
     * by all three callbacks.
     */
    public AboutUsViewI mViewI;

    public AboutUsPresenterImpl(AboutUsViewI viewI) {
        mViewI = viewI;
    }

    @Override
    public void sendRequest() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void aboutUs() {

        // When the view reports a disabled network, the view gets ERROR_FAILED with a network
        // message and no request is sent.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常");
            return;
        }

        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).aboutUs(), new TempRemoteApiFactory.OnCallBack<AboutUsBean>() {

            @Override
            public void onSucceed(AboutUsBean response) {
                // No response code is inspected here, unlike the other presenters. Any non-null
                // bean goes straight to onAboutUs, and a null one reaches no view callback.
                if (null != response)
                    mViewI.onAboutUs(response);
            }

            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            // A transport failure passes nothing on. The view shows its connection-error state and
            // hides its progress indicator.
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
