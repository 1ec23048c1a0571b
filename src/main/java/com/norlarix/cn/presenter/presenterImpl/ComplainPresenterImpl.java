/*
 * Loads the list of complaint causes and submits complaints, passing results to ComplainViewI.
 * Each request checks the network through the view, runs through
 * TempRemoteApiFactory.executeMethod, and handles its outcome in an anonymous callback. On
 * success, a 6007 code triggers logout and any other non-null bean reaches the view. Completion
 * and error both dismiss the progress indicator, and an error also shows a connection error.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.group.ComplaintCauseListBean;
import com.norlarix.cn.presenter.presenterI.ComplainPresenterI;
import com.norlarix.cn.presenter.view.ComplainViewI;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

/**
 * describe：投诉处理实现类
 */

public class ComplainPresenterImpl implements ComplainPresenterI {

    /**
     * View set once in the constructor. A null value skips the network pre-check, though the
     * request is still sent.
     */
    public ComplainViewI mViewI;

    public ComplainPresenterImpl(ComplainViewI viewI) {
        this.mViewI = viewI;
    }

    /**
     * Needs only the session pair alias and token, and maps to the API's getCauseList.
     */
    @Override
    public void getComplainCauseList(String alias, String token) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory
                        .createRemoteApi(API.class)
                        .getCauseList(alias, token),
                new TempRemoteApiFactory.OnCallBack<ComplaintCauseListBean>() {
                    @Override
                    public void onSucceed(ComplaintCauseListBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return;
                            }
                            mViewI.onComplainCauseList(bean);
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
     * Passes nine values positionally to API.complain. images and contact are single strings and
     * reportSource is an int; none of them is checked or changed here, so their format is whatever
     * the caller builds.
     */
    @Override
    public void complain(String alias, String token, String targetId, String targetType, String causeId, String content, String images, String contact, int reportSource) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory
                        .createRemoteApi(API.class)
                        .complain(alias, token, targetId, targetType, causeId, content, images, contact, reportSource),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse response) {
                        if (response != null) {
                            // 6007 logs out before onComplain, so on that path the view gets no
                            // result for the submission.
                            if (response.getCode() == 6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return;
                            }
                            mViewI.onComplain(response);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                        }
                    }

                    // Error handling matches the cause list: the Throwable is ignored, then the
                    // connection error is shown and the progress indicator dismissed.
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
