/*
 * Presenter for the transfer screen. Each request method first asks the view whether the network
 * is disabled, then sends one API call through TempRemoteApiFactory and passes the parsed bean
 * back to TransferViewI. All four request methods use the same callback shape. A non-null reply
 * with code 6007 logs the whole app out with the login_overdue string and never reaches the view;
 * any other non-null reply goes to a view method; onCompleted and onError hide the progress
 * indicator. The only state is mViewI, set once in the constructor, and the lifecycle hooks leave
 * it untouched.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.FriendInfoBean;
import com.norlarix.cn.model.TransferResultBean;
import com.norlarix.cn.model.wallet.RechargeBean;
import com.norlarix.cn.model.wallet.UserBalanceBean;
import com.norlarix.cn.presenter.presenterI.TransferPresenterI;
import com.norlarix.cn.presenter.view.TransferViewI;
import com.norlarix.cn.utils.securityverify.RSAEncrypt;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import java.util.HashMap;
import java.util.Map;

public class TransferPresenterImpl implements TransferPresenterI {

    /**
     * The view that receives every result. The callbacks read it when they fire, not when the
     * request is sent.
     */
    public TransferViewI mViewI ;

    public TransferPresenterImpl(TransferViewI mViewI){
        this.mViewI = mViewI;
    }

    /**
     * Empty; the actual requests go through the named methods below.
     */
    @Override
    public void sendRequest() {

    }

    @Override
    public void getFriendInfoById(String alias ,String token ,String id) {
        // When the view reports NET_DISABLED, no request is sent and the view gets ERROR_FAILED
        // with a fixed message. A null view skips this check and the request is still sent.
        if(mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常") ;
            return ;
        }

        // No showPro call comes before this request, yet both onCompleted and onError call
        // dismissPro.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(API.class).getFriendInfoById(alias,token,id),new TempRemoteApiFactory.OnCallBack<FriendInfoBean>(){

            @Override
            public void onSucceed(FriendInfoBean friendInfoBean) {
                // A null body is dropped and onSucceed tells the view nothing.
                if(friendInfoBean != null) {
                    // Code 6007 ends the session through ShuApplication.logout and returns, so
                    // onFriendInfoById is not called for that reply.
                    if(friendInfoBean.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return ;
                    }
                    mViewI.onFriendInfoById(friendInfoBean);
                }
            }

            @Override
            public void onCompleted() {
                if(mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            // On a transport failure the view shows a connection error and the indicator is
            // hidden; the 6007 check is never reached on this path.
            @Override
            public void onError(Throwable throwable) {
                if(mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }
        });
    }

    @Override
    public void getBalance() {
        if(mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常") ;
            return ;
        }

        // Alias and token are read from SharedPreferencesUtils at call time rather than taken as
        // parameters, so getBalance uses whatever session is stored at that moment.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(API.class).balance(SharedPreferencesUtils.getAlias(),SharedPreferencesUtils.getToken()),
                new TempRemoteApiFactory.OnCallBack<UserBalanceBean>(){

                    @Override
                    public void onSucceed(UserBalanceBean userBalanceBean) {
                        if(userBalanceBean != null) {
                            if(userBalanceBean.getCode() == 6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return ;
                            }
                            mViewI.onGetBalance(userBalanceBean);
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

    @Override
    public void transferCreate(String alias ,String token ,String amount ,String gp ,String receivedId ,String receivedIds ,String remark
    ,String payPassword ,int payType ,String cardToken ) {
        if(mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常") ;
            return ;
        }
        // showPro runs only after the network check has passed, so an offline attempt opens no
        // indicator.
        if(mViewI != null) {
            mViewI.showPro();
        }

        // All fields go to the server as one map. Values are sent as given except payPassword, and
        // payType is boxed to an Integer because the map holds Object.
        Map<String, Object> params = new HashMap<>();
        params.put("alias",alias) ;
        params.put("token",token) ;
        params.put("amount",amount) ;
        params.put("gp",gp) ;
        params.put("receivedId",receivedId) ;
        params.put("receivedIds",receivedIds) ;
        params.put("remark",remark) ;
        // The payment password is encrypted with RSAEncrypt.encryptByPublicKey before it goes into
        // the map, so params never holds it in plain text.
        params.put("payPassword", RSAEncrypt.encryptByPublicKey(payPassword));
        params.put("payType",payType) ;
        params.put("cardToken",cardToken) ;

        // The reply is parsed as a RechargeBean from the wallet model package and passed whole to
        // onTransferCreate.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(API.class).transferCreate(params),
                new TempRemoteApiFactory.OnCallBack<RechargeBean>(){

                    @Override
                    public void onSucceed(RechargeBean rechargeBean) {
                        if(rechargeBean != null) {
                            if(rechargeBean.getCode() == 6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return ;
                            }
                            mViewI.onTransferCreate(rechargeBean);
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
     * Looks up one transfer by transferUuid. The flow matches transferCreate, including showPro
     * after the network check, and the bean goes to onTransferResultQuery.
     */
    @Override
    public void queryTransferResult(String alias ,String token ,String transferUuid) {
        if(mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常") ;
            return ;
        }
        if(mViewI != null) {
            mViewI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(API.class).queryTransferResult(alias,token,transferUuid),new TempRemoteApiFactory.OnCallBack<TransferResultBean>(){

            @Override
            public void onSucceed(TransferResultBean transferResultBean) {
                if(transferResultBean != null) {
                    if(transferResultBean.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return ;
                    }
                    mViewI.onTransferResultQuery(transferResultBean);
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
     * The lifecycle hooks are empty, so pausing, stopping or destroying the view does not cancel
     * requests or clear mViewI.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }
}
