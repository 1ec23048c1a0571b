/*
 * Connects a red packet and transfer view to the remote API. Each request method first asks the
 * view for its network state and, if it is NET_DISABLED, reports an error and returns. Only the
 * two create calls and redPacketIsOver call showPro before sending. The two create calls put their
 * fields in a map and the other calls pass arguments directly, all through
 * TempRemoteApiFactory.executeMethod with an anonymous callback. In every method except
 * luckRedPacketSwitch, a non-null bean with code 6007 logs the whole application out, and any
 * other bean goes to one matching view method; onCompleted and onError both call dismissPro.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.chat.GrabRedPacketBean;
import com.norlarix.cn.model.chat.RedPacketSwitchBean;
import com.norlarix.cn.model.chat.TransferQueryBean;
import com.norlarix.cn.model.realm.ChatBeanRealm;
import com.norlarix.cn.model.wallet.RechargeBean;
import com.norlarix.cn.model.wallet.RedPacketIsOverBean;
import com.norlarix.cn.presenter.presenterI.RedPickerPresenterI;
import com.norlarix.cn.presenter.view.RedPacketViewI;
import com.norlarix.cn.utils.securityverify.RSAEncrypt;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements RedPickerPresenterI. sendRequest and the four lifecycle hooks have empty bodies, so
 * the request methods are the whole behaviour.
 */
public class RedPacketPresenterImpl implements RedPickerPresenterI {

    /**
     * The view that receives every result. Callbacks read this field when the response arrives,
     * not when the request starts, so they use whatever it holds at that moment.
     */
    public RedPacketViewI mViewI;

    /**
     * A null view is accepted. The null checks below then skip the network test and every view
     * callback, but most requests are still sent.
     */
    public RedPacketPresenterImpl(RedPacketViewI viewI) {
        this.mViewI = viewI;
    }

    @Override
    public void sendRequest() {

    }

    /**
     * Creates a red packet. Every argument goes into one map keyed by its own parameter name, and
     * the map is the whole request body, so a new field needs both a parameter and a put here.
     */
    @Override
    public void redPacketCreate(String alias, String token, int packetType,int packetCount,String singleAmount, String amount, String gp, String receivedId, String receivedIds,String remark,String payPassword,int payType,String cardToken) {
        // Returning before showPro means no progress indicator is left on screen when the network
        // is off.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        if (mViewI != null){
            // The indicator shown here is hidden by dismissPro in onCompleted or in onError.
            mViewI.showPro();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("alias",alias);
        params.put("token",token);
        params.put("packetType",packetType);
        params.put("packetCount",packetCount);
        params.put("singleAmount",singleAmount);
        params.put("amount",amount);
        params.put("gp",gp);
        params.put("receivedId",receivedId);
        params.put("receivedIds",receivedIds);
        params.put("remark",remark);
        // Only the RSA public-key result enters the map, never the plain password; transferCreate
        // does the same with pwd.
        params.put("payPassword", RSAEncrypt.encryptByPublicKey(payPassword));
        params.put("payType",payType);
        params.put("cardToken",cardToken);
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).redPacketCreate(params),
                new TempRemoteApiFactory.OnCallBack<RechargeBean>() {
                    @Override
                    public void onSucceed(RechargeBean bean) {
                        // A null bean is dropped without any view callback.
                        if (bean!=null){
                            // Code 6007 logs out with the login_overdue string and skips
                            // onRedPacketCreate. Any other code reaches the view unfiltered, so
                            // the view must read the code itself.
                            if (bean.getCode()==6007){
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                            }else if (mViewI != null){
                                mViewI.onRedPacketCreate(bean);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null){
                            mViewI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the connection error first and then hides progress, so a failed
                        // request does not leave the indicator up.
                        if (mViewI != null) {
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }
                    }
                });
    }

    /**
     * Queries whether a red packet is over, sending riskTime and riskNum as given. chatData
     * and type are not sent. The callback holds them and hands them back with the result, so the
     * view can tie the answer to the message that asked.
     */
    @Override
    public void redPacketIsOver(String alias, String token, String groupId,String serialNumber,int riskTime , int riskNum, ChatBeanRealm chatData, int type) {
        // Same early return as the create call, placed before showPro for the same reason.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        if (mViewI != null){
            mViewI.showPro();
        }
        // riskTime and riskNum are separate arguments to the API method here, not map entries.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).redPacketIsOver(alias,token,groupId,serialNumber,riskTime,riskNum),
                new TempRemoteApiFactory.OnCallBack<RedPacketIsOverBean>() {
                    @Override
                    public void onSucceed(RedPacketIsOverBean bean) {
                        if (bean!=null){
                            if (bean.getCode()==6007){
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                            }else if (mViewI != null){
                                // chatData and type are the method's own arguments, captured by
                                // the anonymous callback and passed back unchanged alongside the
                                // bean.
                                mViewI.onRedPacketIsOver(bean,chatData,type);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null){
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
     * Grabs a red packet, sending riskTime and riskNum as given. No showPro is called before this
     * request, but onCompleted and onError still call dismissPro.
     */
    @Override
    public void grabRedPacket(String alias, String token, String messageId, String serialNumber,int type,int riskTime,int riskNum,String groupId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).grabRedPacket(alias,token,messageId,serialNumber,type,riskTime,riskNum,groupId),
                new TempRemoteApiFactory.OnCallBack<GrabRedPacketBean>() {
                    @Override
                    public void onSucceed(GrabRedPacketBean bean) {
                        if (bean!=null){
                            // The same 6007 logout rule as the create calls applies before
                            // onGrabRedPacket.
                            if (bean.getCode()==6007){
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                            }else if (mViewI != null){
                                mViewI.onGrabRedPacket(bean);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null){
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
     * Fetches the red packet records for serialNumber, sent as a string. The response type is
     * GrabRedPacketBean, the same as for grabRedPacket.
     */
    @Override
    public void redRecords(String alias, String token, String serialNumber) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // RedPacketRecordPresenterImpl.redRecords calls the same endpoint for a
        // RedPacketRecordViewI.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).redRecords(alias,token,serialNumber),
                new TempRemoteApiFactory.OnCallBack<GrabRedPacketBean>() {
                    @Override
                    public void onSucceed(GrabRedPacketBean bean) {
                        if (bean!=null){
                            if (bean.getCode()==6007){
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                            }else if (mViewI != null){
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
     * Fetches a red packet switch setting and passes any non-null RedPacketSwitchBean to
     * onRedPacketSet.
     */
    @Override
    public void luckRedPacketSwitch(String alias) {
        // Unlike the other request methods, a null view stops this one before any network call.
        if (mViewI == null)
            return;
        // The view is known to be non-null here, so the network test needs no null guard.
        if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).luckRedPacketSwitch(),
                new TempRemoteApiFactory.OnCallBack<RedPacketSwitchBean>() {
                    @Override
                    public void onSucceed(RedPacketSwitchBean bean) {
                        // This method has no 6007 check, so every non-null bean goes to the view
                        // whatever its code.
                        if (bean!=null){
                            mViewI.onRedPacketSet(bean);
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
     * Creates a transfer. The map has the same layout as in redPacketCreate without packetType,
     * packetCount and singleAmount. pwd is sent under payPassword and cardNo under cardToken, so
     * these request keys differ from the parameter names.
     */
    @Override
    public void transferCreate(String alias, String token, String amount, String gp, String receivedId,String receivedIds,
                               String remark, String pwd, int payType, String cardNo) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // Progress is shown only after the network check passes and is hidden in onCompleted or
        // onError.
        if (mViewI != null){
            mViewI.showPro();
        }
        Map<String,Object> params = new HashMap<>();
        params.put("alias",alias);
        params.put("token",token);
        params.put("amount",amount);
        params.put("gp",gp);
        params.put("receivedId",receivedId);
        params.put("receivedIds",receivedIds);
        params.put("remark",remark);
        // pwd is encrypted with the RSA public key before it is stored, as in redPacketCreate.
        params.put("payPassword", RSAEncrypt.encryptByPublicKey(pwd));
        params.put("payType",payType);
        params.put("cardToken",cardNo);
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).transferCreate(params),
                new TempRemoteApiFactory.OnCallBack<RechargeBean>() {
                    @Override
                    public void onSucceed(RechargeBean bean) {
                        if (bean!=null){
                            // Code 6007 triggers logout in place of onTransferCreate; other codes
                            // reach the view.
                            if (bean.getCode()==6007){
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                            }else if (mViewI != null){
                                mViewI.onTransferCreate(bean);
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
     * Confirms a transfer. Confirm, refuse and timeout take the same alias, token, serialNumber
     * and messageId, and all answer with a RechargeBean, each through its own view callback.
     */
    @Override
    public void transferConfirm(String alias, String token, String serialNumber, String messageId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // No progress is shown for confirm, refuse or timeout, but their callbacks still call
        // dismissPro.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).transferConfirm( alias,token,serialNumber, messageId),
                new TempRemoteApiFactory.OnCallBack<RechargeBean>() {
                    @Override
                    public void onSucceed(RechargeBean bean) {
                        if (bean!=null){
                            if (bean.getCode()==6007){
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                            }else if (mViewI != null){
                                mViewI.onTransferConfirm(bean);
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
     * Refuses a transfer. Only the API method and the view callback, onTransferRefuse, differ from
     * transferConfirm.
     */
    @Override
    public void transferRefuse(String alias, String token, String serialNumber, String messageId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).transferRefuse(alias,token,serialNumber,messageId),
                new TempRemoteApiFactory.OnCallBack<RechargeBean>() {
                    @Override
                    public void onSucceed(RechargeBean bean) {
                        if (bean!=null){
                            if (bean.getCode()==6007){
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                            }else if (mViewI != null){
                                mViewI.onTransferRefuse(bean);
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
     * Sends the timeout call for a transfer, and its result goes to onTransferTimeout.
     */
    @Override
    public void transferTimeout(String alias, String token, String serialNumber, String messageId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).transferTimeout(alias,token,serialNumber,messageId),
                new TempRemoteApiFactory.OnCallBack<RechargeBean>() {
                    @Override
                    public void onSucceed(RechargeBean bean) {
                        if (bean!=null){
                            if (bean.getCode()==6007){
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                            }else if (mViewI != null){
                                mViewI.onTransferTimeout(bean);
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
     * Looks up a transfer by serialNumber. The result reaches the view as a TransferQueryBean
     * through onTransferQuery.
     */
    @Override
    public void transferQuery(String alias, String token, String serialNumber) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // No showPro precedes this query either. Its callbacks call dismissPro anyway.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).transferQuery(alias,token,serialNumber),
                new TempRemoteApiFactory.OnCallBack<TransferQueryBean>() {
                    @Override
                    public void onSucceed(TransferQueryBean bean) {
                        if (bean!=null){
                            // As with the other transfer calls, code 6007 logs out and no view
                            // callback is made.
                            if (bean.getCode()==6007){
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                            }else if (mViewI != null){
                                mViewI.onTransferQuery(bean);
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
     * The lifecycle hooks neither cancel pending requests nor clear mViewI.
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
