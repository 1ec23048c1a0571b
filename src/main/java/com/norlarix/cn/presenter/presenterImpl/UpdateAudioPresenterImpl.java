/*
 * Presenter that requests STS information from the server and hands the reply to UpdateAudioViewI.
 * It has two overloads of getSTSInfo, and both send the same API call with only alias and token.
 * They differ only in what the view receives. The short form passes just the UpdateFileBean. The
 * long form also carries a Uri, two paths, a message type and a seconds value, which its callback
 * captures and returns unchanged. Both overloads check the network through the view first, log the
 * app out on reply code 6007, and hide the progress indicator on completion or error.
 */
package com.norlarix.cn.presenter.presenterImpl;

import android.net.Uri;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.UpdateFileBean;
import com.norlarix.cn.presenter.presenterI.UpdateAudioPresenterI;
import com.norlarix.cn.presenter.view.UpdateAudioViewI;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

public class UpdateAudioPresenterImpl implements UpdateAudioPresenterI{
    
    /**
     * The view that receives results. It is assigned once in the constructor.
     */
    public UpdateAudioViewI mViewI ;
    
    public UpdateAudioPresenterImpl(UpdateAudioViewI viewI){
        mViewI = viewI;
    }
    
    @Override
    public void sendRequest() {

    }

    /**
     * Short form: the view gets only the bean, through the one-argument onGetSTSInfo.
     */
    @Override
    public void getSTSInfo(String alias ,String token) {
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
                            // Code 6007 triggers ShuApplication.logout and returns, so
                            // onGetSTSInfo is skipped for that reply.
                            if(updateFileBean.getCode() == 6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return ;
                            }
                            mViewI.onGetSTSInfo(updateFileBean);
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
     * None of resultUri, originPath, messageType, soundSeconds or path is sent. The callback
     * captures them and passes them back with the bean, so the view can match each reply to the
     * request that produced it.
     */
    @Override
    public void getSTSInfo(String alias, String token, Uri resultUri, String originPath, int messageType, String soundSeconds, String path) {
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
                            if(updateFileBean.getCode() == 6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return ;
                            }
                            mViewI.onGetSTSInfo(updateFileBean ,resultUri ,originPath ,messageType ,soundSeconds ,path);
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
                        // A transport failure shows a connection error and hides the indicator;
                        // the captured arguments are not passed back on this path.
                        if(mViewI != null) {
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }
                    }
                });
    }

    /**
     * The lifecycle hooks are empty and do not clear mViewI.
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
