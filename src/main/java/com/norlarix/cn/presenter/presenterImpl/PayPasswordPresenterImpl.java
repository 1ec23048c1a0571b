/*
 * Handles payment-password requests for a PayPasswordViewI. getCode calls passVerify and hands the
 * MessageCodeBean reply to onGetCode, while setPayPassword sends a code and a new pay password to
 * setPayPass. Both calls use the alias and token stored in SharedPreferencesUtils. Both skip the
 * request with an onError when the view reports no network, and both route 6007 replies to
 * ShuApplication.logout with the login_overdue text. The pay password is RSA-encrypted with
 * RSAEncrypt.encryptByPublicKey before it is sent, while the code goes as given.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.MessageCodeBean;
import com.norlarix.cn.presenter.presenterI.PayPasswordPresenterI;
import com.norlarix.cn.presenter.view.PayPasswordViewI;
import com.norlarix.cn.utils.securityverify.RSAEncrypt;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

public class PayPasswordPresenterImpl implements PayPasswordPresenterI {
    /**
     * Tested for null before the network check, in onCompleted and in onError, but not before
     * onGetCode or onSetPayPassword.
     */
    public PayPasswordViewI mViewI;

    public PayPasswordPresenterImpl(PayPasswordViewI mViewI) {
        this.mViewI = mViewI;
    }

    @Override
    public void sendRequest() {
    }

    @Override
    public void getCode(int checkType) {
        // With a null view the check is skipped and the request is sent anyway.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // Same passVerify endpoint as PasswordPresenterImpl, but with the stored alias and token.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).passVerify(
                        SharedPreferencesUtils.getAlias(),
                        SharedPreferencesUtils.getToken(),
                        checkType
                ),
                new TempRemoteApiFactory.OnCallBack<MessageCodeBean>() {

                    @Override
                    public void onSucceed(MessageCodeBean mResult) {
                        if (mResult != null) {
                            // 6007: login has expired
                            if (mResult.getCode() == 6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                            } else {
                                // Any non-null reply other than 6007 is handed to onGetCode for
                                // the view to read.
                                mViewI.onGetCode(mResult);
                            }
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
     * Only payPassword is transformed before sending; code is forwarded exactly as passed.
     */
    @Override
    public void setPayPassword(String code, String payPassword) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // Encryption runs while the call's arguments are built, so an exception thrown inside
        // encryptByPublicKey surfaces before executeMethod runs and before any callback can fire.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).setPayPass(
                        SharedPreferencesUtils.getAlias(),
                        SharedPreferencesUtils.getToken(),
                        code,
                        RSAEncrypt.encryptByPublicKey(payPassword)
                ),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {

                    @Override
                    public void onSucceed(TempResponse mResult) {
                        if (mResult != null) {
                            if (mResult.getCode() == 6007) {
                                // A 6007 reply logs out with the login_overdue text and skips
                                // onSetPayPassword.
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                            } else {
                                mViewI.onSetPayPassword(mResult);
                            }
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
     * The lifecycle hooks are empty, so mViewI keeps its view after onDestroy.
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
