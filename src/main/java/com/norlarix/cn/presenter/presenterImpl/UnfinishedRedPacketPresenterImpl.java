/*
 * Presenter for unfinished red packets. It grabs a packet, fetches a packet's records and reads
 * the one-key grab switch, each as one remote call whose result goes to UnfinishedRedPacketViewI.
 * Every call first checks the network through the view; then onSucceed either logs the app out on
 * code 6007 or forwards the bean. grabRedPacket also carries the caller's list, item and position
 * through its callbacks, which lets the view update that row when the reply arrives and when the
 * call completes. None of these methods calls showPro, while every callback calls dismissPro.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.chat.GrabRedPacketBean;
import com.norlarix.cn.model.chat.UnfinishedRedPickerBean;
import com.norlarix.cn.model.wallet.OneKeyGradSwitchBean;
import com.norlarix.cn.presenter.presenterI.UnfinishedRedPacketPresenterI;
import com.norlarix.cn.presenter.view.UnfinishedRedPacketViewI;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import java.util.List;

public class UnfinishedRedPacketPresenterImpl implements UnfinishedRedPacketPresenterI {

    /**
     * The view that receives results. It is set only by the constructor and read when each
     * callback fires.
     */
    public UnfinishedRedPacketViewI mViewI ;

    public UnfinishedRedPacketPresenterImpl(UnfinishedRedPacketViewI mViewI){
        this.mViewI = mViewI;
    }

    @Override
    public void sendRequest() {

    }

    /**
     * Only the first eight arguments are sent to the server. listBeans, listBean and position are
     * captured by the callback and handed back to the view unchanged.
     */
    @Override
    public void grabRedPacket(String alias, String token, String messageId ,String serialNumber ,int type ,int riskTime ,int riskNum
    ,String groupId ,List<UnfinishedRedPickerBean.DataBean.ListBean> listBeans ,UnfinishedRedPickerBean.DataBean.ListBean listBean ,int position) {
        if(mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常") ;
            return ;
        }

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(API.class).grabRedPacket(alias,token,messageId,serialNumber
                ,type,riskTime,riskNum,groupId),new TempRemoteApiFactory.OnCallBack<GrabRedPacketBean>(){

            @Override
            public void onSucceed(GrabRedPacketBean grabRedPacketBean) {
                if(grabRedPacketBean != null) {
                    if(grabRedPacketBean.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return ;
                    }
                    // For example, a grab on the item at position 3 gives the view the reply
                    // together with that same list, item and the index 3.
                    mViewI.onGrabRedPacket(grabRedPacketBean ,listBeans ,listBean ,position);
                }
            }

            @Override
            public void onCompleted() {
                if(mViewI != null) {
                    // onGrabRedPacketCompleted runs before dismissPro and gets the same list, item
                    // and position. It does not depend on onSucceed's null and 6007 checks,
                    // because those only return from onSucceed.
                    mViewI.onGrabRedPacketCompleted(listBeans ,listBean ,position);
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
     * The records reply is parsed as a GrabRedPacketBean, the same type grabRedPacket uses, and
     * passed to onRedRecords.
     */
    @Override
    public void redRecords(String alias, String token, String redPacketId) {
        if(mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常") ;
            return ;
        }

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(API.class).redRecords(alias,token,redPacketId),
                new TempRemoteApiFactory.OnCallBack<GrabRedPacketBean>(){

                    @Override
                    public void onSucceed(GrabRedPacketBean grabRedPacketBean) {
                        if(grabRedPacketBean != null) {
                            if(grabRedPacketBean.getCode() == 6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return ;
                            }
                            mViewI.onRedRecords(grabRedPacketBean);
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
     * Reads the one-key grab switch for alias and token and hands the bean to onGetOneKeyGradRed.
     */
    @Override
    public void getOneKeyGradSwitch(String alias ,String token) {
        if(mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常") ;
            return ;
        }

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(API.class).getOneKeyGradSwitch(alias,token)
                ,new TempRemoteApiFactory.OnCallBack<OneKeyGradSwitchBean>(){

            @Override
            public void onSucceed(OneKeyGradSwitchBean oneKeyGradSwitchBean) {
                if(oneKeyGradSwitchBean != null) {
                    // A 6007 reply logs out and returns before the view sees it; a null reply is
                    // ignored.
                    if(oneKeyGradSwitchBean.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return ;
                    }
                    mViewI.onGetOneKeyGradRed(oneKeyGradSwitchBean);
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
     * Empty: lifecycle events neither cancel pending calls nor clear mViewI.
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
