/*
 * Downloads an image from a URL and hands the raw response body to the view, together with the
 * message it belongs to. The request follows the same network check, executeMethod call and
 * dismissPro handling as the other presenters. The body, however, is passed on without any
 * response-code check.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.api.API;
import com.norlarix.cn.model.realm.MessageBeanRealm;
import com.norlarix.cn.presenter.presenterI.DownloadImagePresenterI;
import com.norlarix.cn.presenter.view.DownloadImageViewI;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import okhttp3.ResponseBody;

/**
 * @describe 下载图片
 */

public class DownloadImagePresenterImpl implements DownloadImagePresenterI {

    public DownloadImageViewI mViewI;

    public DownloadImagePresenterImpl(DownloadImageViewI viewI) {
        this.mViewI = viewI;
    }

    /**
     * url is declared final, and code and bean are captured as effectively final. All three are
     * returned unchanged with the body, so the view knows which message the bytes belong to. No
     * 6007 check is made, because the result is a raw ResponseBody rather than a coded response.
     */
    @Override
    public void getImage(final String url, int code, MessageBeanRealm bean) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory
                        .createRemoteApi(API.class)
                        .getImage(url),
                new TempRemoteApiFactory.OnCallBack<ResponseBody>() {
                    @Override
                    public void onSucceed(ResponseBody body) {
                        if (body != null) {
                            mViewI.onDownloadImage(body, url, code, bean);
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
                }
        );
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

    @Override
    public void sendRequest() {

    }
}
