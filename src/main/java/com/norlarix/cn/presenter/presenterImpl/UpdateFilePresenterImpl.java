/*
 * Presenter that asks the server for STS information using alias and token, then passes the reply
 * to UpdateFileViewI together with the caller's Uri and path. getSTSInfo checks the network
 * through the view and sends one call through TempRemoteApiFactory. On reply code 6007 it logs the
 * app out; otherwise it forwards the bean. Completion or error hides the progress indicator.
 */
package com.norlarix.cn.presenter.presenterImpl;

import android.net.Uri;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.UpdateFileBean;
import com.norlarix.cn.presenter.presenterI.UpdateFilePresenterI;
import com.norlarix.cn.presenter.view.UpdateFileViewI;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

public class UpdateFilePresenterImpl implements UpdateFilePresenterI {

    /**
     * The view that receives results. It is set only by the constructor.
     */
    public UpdateFileViewI mViewI ;

    public UpdateFilePresenterImpl(UpdateFileViewI mViewI){
        this.mViewI = mViewI ;
    }

    @Override
    public void sendRequest() {

    }

    /**
     * resultUri and path are not sent to the server. The callback captures them and returns them
     * with the bean in onGetSTSInfo.
     */
    @Override
    public void getSTSInfo(String alias ,String token ,Uri resultUri ,String path) {
        if(mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常") ;
            return ;
        }

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(API.class).getSTSInfo(alias,token),
                new TempRemoteApiFactory.OnCallBack<UpdateFileBean>(){

                    @Override
                    public void onSucceed(UpdateFileBean updateFileBean) {
                        if(updateFileBean != null) {
                            // A 6007 reply logs out and returns before the view sees it, and a
                            // null reply is dropped.
                            if(updateFileBean.getCode() == 6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return ;
                            }
                            mViewI.onGetSTSInfo(updateFileBean ,resultUri ,path);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if(mViewI != null) {
                            mViewI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if(mViewI != null) {
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }
                    }
                });
    }

    /**
     * Empty: pending calls are not cancelled and mViewI stays set.
     */
    @Override
    public void onDestroy() {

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
}
