/*
 * Runs password requests for a PasswordViewI: setting a password, changing it, calling passVerify,
 * and resetting a forgotten password. Each method first shows the view's progress when a view is
 * present. It then executes the API call through TempRemoteApiFactory with exactly the arguments
 * it was given, reading nothing from SharedPreferencesUtils. A 6007 reply ends in
 * ShuApplication.logout with the login_overdue string, except in forgetPassword, which hands every
 * non-null reply to the view. onCompleted and onError both dismiss the progress.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.MessageCodeBean;
import com.norlarix.cn.presenter.presenterI.PasswordPresenterI;
import com.norlarix.cn.presenter.view.PasswordViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

/**
 * No method here checks the network before sending, so an offline attempt is left to the API
 * call's own failure path.
 */
public class PasswordPresenterImpl implements PasswordPresenterI {
    /**
     * Only showPro, onCompleted and onError test this for null; the success callbacks call it
     * directly.
     */
    public PasswordViewI mViewI;

    public PasswordPresenterImpl(PasswordViewI mViewI) {
        this.mViewI = mViewI;
    }

    @Override
    public void sendRequest() {
    }

    @Override
    public void setPassword(String alias, String token, String code) {
        // Progress is shown before the call starts, so the dismissPro in onCompleted or onError
        // has an indicator to clear.
        if (mViewI != null) {
            mViewI.showPro();
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).setPassword(
                        alias,
                        token,
                        code
                ),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {

                    @Override
                    public void onSucceed(TempResponse mResult) {
                        if (mResult != null) {
                            // 6007: login has expired
                            if (mResult.getCode() == 6007) {
                                // Logout uses the login_overdue resource text, not the reply's
                                // message.
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                            } else {
                                mViewI.onSetPassword(mResult);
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
     * Takes device type and identity instead of alias and token. The old, new and repeated
     * passwords and captchas are forwarded in this order, with no check here that password and
     * repeatPassword match; the server reply decides the outcome.
     */
    @Override
    public void changePassword(String phoneType, String phoneIdentity, String oldPassword, String password, String repeatPassword, String captchas) {
        if (mViewI != null) {
            mViewI.showPro();
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).changePassword(
                        phoneType,
                        phoneIdentity,
                        oldPassword,
                        password,
                        repeatPassword,
                        captchas
                ),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {

                    @Override
                    public void onSucceed(TempResponse mResult) {
                        if (mResult != null) {
                            if (mResult.getCode() == 6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                            } else {
                                // A non-null reply with a code other than 6007 goes to
                                // onChangePassword.
                                mViewI.onChangePassword(mResult);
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
     * The caller supplies alias and token directly. PayPasswordPresenterImpl.getCode calls
     * the same endpoint with the stored alias and token in those positions.
     */
    @Override
    public void passVerify(String alias, String token, int type) {
        if (mViewI != null) {
            mViewI.showPro();
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).passVerify(
                        alias,
                        token,
                        type
                ),
                new TempRemoteApiFactory.OnCallBack<MessageCodeBean>() {

                    // The reply is a MessageCodeBean rather than TempResponse, but the same 6007
                    // logout check applies before onPassVerify.
                    @Override
                    public void onSucceed(MessageCodeBean mResult) {
                        if (mResult != null) {
                            if (mResult.getCode() == 6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                            } else {
                                mViewI.onPassVerify(mResult);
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
     * Sends phone, sms and code with no alias or token, so this request does not depend on a
     * stored login.
     */
    @Override
    public void forgetPassword(String phone, String sms, String code) {
        if (mViewI != null) {
            mViewI.showPro();
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).forgetPassword(
                        phone,
                        sms,
                        code
                ),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {

                    @Override
                    public void onSucceed(TempResponse mResult) {
                        // There is no 6007 check here: every non-null reply, whatever its code,
                        // goes straight to onForgetPassword.
                        if (mResult != null) {
                            mViewI.onForgetPassword(mResult);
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
     * The lifecycle hooks are empty and leave mViewI set after onDestroy.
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
