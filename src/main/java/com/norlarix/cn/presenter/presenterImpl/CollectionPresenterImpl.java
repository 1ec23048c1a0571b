/*
 * Sends favourite (collection) requests to the server and reports results to CollectionViewI. Each
 * of the two requests first checks the network through the view, then runs through
 * TempRemoteApiFactory.executeMethod. A 6007 code ends in logout, any other non-null response goes
 * to the view, and completion or error dismisses the progress indicator.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.presenter.presenterI.CollectionPresenterI;
import com.norlarix.cn.presenter.view.CollectionViewI;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

/**
 * describe：收藏处理实现类
 */

public class CollectionPresenterImpl implements CollectionPresenterI {

    /**
     * Result target for both requests, set only by the constructor. When it is null, the network
     * check is skipped and the request still goes out.
     */
    public CollectionViewI mViewI;

    public CollectionPresenterImpl(CollectionViewI viewI) {
        this.mViewI = viewI;
    }

    /**
     * Saves a favourite. type and data go to the API exactly as given, with no check on their
     * values, so an empty data string is sent as is.
     */
    @Override
    public void collection(String alias, String token, int type, String data) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory
                        .createRemoteApi(API.class)
                        .collection(alias, token, type, data),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse response) {
                        if (response != null) {
                            // 6007 logs out and skips onCollection, the same rule deleteCollection
                            // applies.
                            if (response.getCode() == 6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return;
                            }
                            mViewI.onCollection(response);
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

    /**
     * Removes a favourite by collectId. The flow matches collection; only the API call and the
     * success callback differ.
     */
    @Override
    public void deleteCollection(String alias, String token, String collectId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory
                        .createRemoteApi(API.class)
                        .deleteCollection(alias, token, collectId),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse response) {
                        if (response != null) {
                            if (response.getCode() == 6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return;
                            }
                            mViewI.onDeleteCollection(response);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                        }
                    }

                    // The Throwable is ignored, and dismissPro always follows showConntectError,
                    // the same as in collection.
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
