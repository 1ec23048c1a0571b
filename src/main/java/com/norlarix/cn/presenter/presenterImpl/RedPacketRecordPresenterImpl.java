/*
 * Requests the red packet records for one serialNumber and hands the GrabRedPacketBean to a
 * RedPacketRecordViewI. It follows the same network check, 6007 logout rule and dismissPro
 * handling as RedPacketPresenterImpl.redRecords.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.chat.GrabRedPacketBean;
import com.norlarix.cn.presenter.presenterI.RedPacketRecordPresenterI;
import com.norlarix.cn.presenter.view.RedPacketRecordViewI;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

public class RedPacketRecordPresenterImpl implements RedPacketRecordPresenterI {

    /**
     * Read by the callbacks when the response arrives. A null view skips the network test and
     * progress handling.
     */
    public RedPacketRecordViewI mViewI;

    public RedPacketRecordPresenterImpl(RedPacketRecordViewI viewI) {
        this.mViewI = viewI;
    }

    @Override
    public void sendRequest() {

    }

    /**
     * No showPro is called before this request; onCompleted and onError still call dismissPro.
     */
    @Override
    public void redRecords(String alias, String token, String serialNumber) {
        // The check runs only for a non-null view, and a disabled network reports an error and
        // sends nothing.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).redRecords(alias,token,serialNumber),
                new TempRemoteApiFactory.OnCallBack<GrabRedPacketBean>() {
                    @Override
                    public void onSucceed(GrabRedPacketBean bean) {
                        if (bean!=null){
                            // Code 6007 logs the application out in place of onRedRecords.
                            if (bean.getCode()==6007){
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                            }else {
                                mViewI.onRedRecords(bean);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI!=null){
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

    /**
     * The lifecycle hooks are empty, so pending requests are never cancelled here.
     */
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
    public void onDestroy() {

    }
}
