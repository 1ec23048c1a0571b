/*
 * Presenter for the send-red-packet screen: it fetches the user's balance and submits a red packet
 * creation request, and reports each result to the SendRedPacketViewI given at construction. Both
 * requests first ask the view whether the network is disabled, then run an API call through
 * TempRemoteApiFactory. Their callbacks log the application out on response code 6007, pass any
 * other non-null response to the view, and hide the progress indicator on completion or error. The
 * lifecycle methods and sendRequest do nothing.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.wallet.RechargeBean;
import com.norlarix.cn.model.wallet.UserBalanceBean;
import com.norlarix.cn.presenter.presenterI.SendRedPacketPresenterI;
import com.norlarix.cn.presenter.view.SendRedPacketViewI;
import com.norlarix.cn.utils.securityverify.RSAEncrypt;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import java.util.HashMap;
import java.util.Map;

public class SendRedPacketPresenterImpl implements SendRedPacketPresenterI {

    /**
     * Every callback reports to this view; when it is null, the network check and the progress and
     * error calls are skipped.
     */
    public SendRedPacketViewI mViewI;

    public SendRedPacketPresenterImpl(SendRedPacketViewI viewI) {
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

    /**
     * The balance arrives later through onGetBalance; this method shows no progress indicator
     * itself, though the callbacks still call dismissPro.
     */
    @Override
    public void getBalance() {
        // When the view reports NET_DISABLED, no request is sent and the view gets ERROR_FAILED
        // with a fixed message; with a null view the check is skipped and the request goes out.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // Alias and token are read from SharedPreferencesUtils here, whereas redPacketCreate takes
        // them as arguments from the caller.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).balance(SharedPreferencesUtils.getAlias(),
                SharedPreferencesUtils.getToken()), new TempRemoteApiFactory.OnCallBack<UserBalanceBean>() {
            @Override
            public void onSucceed(UserBalanceBean userBalanceBean) {
                if (userBalanceBean != null) {
                    // A response code of 6007 makes the application log out with the login_overdue
                    // text, and the view never receives that response.
                    if (userBalanceBean.getCode() == 6007){
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onGetBalance(userBalanceBean);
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

    /**
     * Puts every argument into a map whose keys are the request field names, and posts that map;
     * the result arrives through onRedPacketCreate.
     */
    @Override
    public void redPacketCreate(String alias, String token, int packetType, int packetCount, String singleAmount, String amount, String gp, String receivedId, String receivedIds, String remark, String payPassword, int payType, String cardToken)  {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }

        // The progress indicator shown here is hidden again by onCompleted or onError.
        if (mViewI != null){
            mViewI.showPro();
        }

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("alias", alias);
        map.put("token", token);
        map.put("packetType", packetType);
        map.put("packetCount", packetCount);
        map.put("singleAmount", singleAmount);
        map.put("amount", amount);
        map.put("gp", gp);
        map.put("receivedId", receivedId);
        map.put("receivedIds", receivedIds);
        map.put("remark", remark);
        // Only payPassword is changed before sending: it is encrypted with the RSA public key.
        // Every other value goes in as given, with ints boxed and null strings kept as null
        // entries.
        map.put("payPassword", RSAEncrypt.encryptByPublicKey(payPassword));
        map.put("payType", payType);
        map.put("cardToken", cardToken);

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).redPacketCreate(map), new TempRemoteApiFactory.OnCallBack<RechargeBean>() {
            @Override
            public void onSucceed(RechargeBean rechargeBean) {
                // A null response reaches neither the view nor the logout path.
                if (rechargeBean != null) {
                    if (rechargeBean.getCode() == 6007){
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onRedPacketCreate(rechargeBean);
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
