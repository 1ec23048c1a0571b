/*
 * Handles identity verification and account opening for the wallet screens. verified,
 * changeVerified and openAccount each check the view's network state and send one API call through
 * TempRemoteApiFactory. On response code 6007 they log out through the application with the
 * login_overdue message, and otherwise they hand the response to a matching view method.
 * changeVerified and openAccount also call showPro before sending, and dismissPro later hides it.
 * The view given to the constructor is the only state.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.wallet.VerifiedBean;
import com.norlarix.cn.presenter.presenterI.VerifiedPresenterI;
import com.norlarix.cn.presenter.view.VerifiedViewI;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

public class VerifiedPresenterImpl implements VerifiedPresenterI {

    /**
     * Receives every result and error. If it is null, the network check and showPro are skipped
     * but the request is still sent.
     */
    public VerifiedViewI mViewI;

    public VerifiedPresenterImpl(VerifiedViewI viewI){
        this.mViewI = viewI;
    }

    @Override
    public void sendRequest() {

    }

    @Override
    public void verified(String idCard, String fullName) {
        // No showPro call comes before this request, unlike changeVerified and openAccount, yet
        // dismissPro is still called on completion or error.
        if (mViewI != null){
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED){
                mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常");
                return;
            }
        }
        API single = TempRemoteApiFactory.createRemoteApi(API.class);
        // Only idCard and fullName are sent; no alias or token goes with this request.
        TempRemoteApiFactory.executeMethod(single.verified(idCard, fullName), new TempRemoteApiFactory.OnCallBack<VerifiedBean>() {
            @Override
            public void onSucceed(VerifiedBean value) {
                // A null body reaches no view method.
                if (value != null){
                    // Code 6007 ends the handling with a logout, and onVerified is skipped.
                    if (value.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onVerified(value);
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
                if (mViewI != null){
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }
        });
    }

    /**
     * Sends alias, token, real name and id card number. Network and result handling are the same as
     * in verified.
     */
    @Override
    public void changeVerified(String alias, String token, String realName, String idCard) {
        if (mViewI != null){
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED){
                mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常");
                return;
            }
            // showPro sits inside the null check and after the network check, so the indicator
            // appears only when a request is really about to be sent.
            mViewI.showPro();
        }
        API single = TempRemoteApiFactory.createRemoteApi(API.class);
        TempRemoteApiFactory.executeMethod(single.changeVerified(alias, token, realName, idCard), new TempRemoteApiFactory.OnCallBack<VerifiedBean>() {
            @Override
            public void onSucceed(VerifiedBean value) {
                if (value != null){
                    if (value.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onChangeVerified(value);
                }
            }

            // Only this call fires an extra completion callback, whatever the outcome.
            // onChangeVerifiedCompleted runs before dismissPro, after a failed request too.
            @Override
            public void onCompleted() {
                if (mViewI != null){
                    mViewI.onChangeVerifiedCompleted();
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null){
                    // showConntectError comes first, so the error is visible before the view's
                    // completion hook runs and the indicator is dismissed.
                    mViewI.showConntectError();
                    mViewI.onChangeVerifiedCompleted();
                    mViewI.dismissPro();
                }
            }
        });
    }

    /**
     * Opens an account from alias, real name, token and id card. Only non-6007 responses reach
     * onOpenAccount.
     */
    @Override
    public void openAccount(String alias, String realName, String token, String realIdCard) {
        if (mViewI != null){
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED){
                mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常");
                return;
            }
            // Progress is shown only after the network check passes. A disabled network returns
            // before this line, so no dismissPro is needed on that path.
            mViewI.showPro();
        }
        API single = TempRemoteApiFactory.createRemoteApi(API.class);
        // The argument order here puts realName before token, unlike changeVerified, where token
        // comes second.
        TempRemoteApiFactory.executeMethod(single.openAccount(alias, realName, token, realIdCard), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse value) {
                if (value != null){
                    if (value.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onOpenAccount(value);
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
                // A failure never reaches onOpenAccount; the view sees only the connection error
                // and the dismissed indicator.
                if (mViewI != null){
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }
        });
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

    @Override
    public void onDestroy() {

    }
}
