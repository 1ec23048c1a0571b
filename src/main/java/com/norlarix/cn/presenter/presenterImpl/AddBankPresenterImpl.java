/*
 * Drives the add-bank-card screen with three remote calls: looking up a card's bank type from its
 * number, listing supported banks, and binding a card. Each call follows the same path. It stops
 * with an ERROR_FAILED notice when the view reports no network. Otherwise it builds the request
 * from the stored alias and token plus the arguments, runs it through TempRemoteApiFactory and
 * routes the reply. A reply with code 6007 triggers an application-wide logout with the
 * login-overdue message instead of reaching the view. Any other non-null reply goes to the
 * matching view callback, and completion and failure both hide the view's progress indicator.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.wallet.AddBankBean;
import com.norlarix.cn.model.wallet.BankTypeBean;
import com.norlarix.cn.model.wallet.SupportBankBean;
import com.norlarix.cn.presenter.presenterI.AddBankPresenterI;
import com.norlarix.cn.presenter.view.AddBankViewI;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

/**
 * 添加银行卡
 */

public class AddBankPresenterImpl implements AddBankPresenterI {

    /**
     * View for results and notices. It is assigned only by the constructor and read by every
     * request method and callback.
     */
    public AddBankViewI mViewI;

    public AddBankPresenterImpl(AddBankViewI viewI) {
        mViewI = viewI;
    }

    /**
     * sendRequest and the lifecycle hooks are empty because the presenter keeps no request state
     * to start, pause or release.
     */
    @Override
    public void sendRequest() {

    }

    @Override
    public void onDestroy() {

    }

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
    public void getBankType(String cardNo) {

        // On a disabled network the view is told ERROR_FAILED and the card number is never sent.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常");
            return;
        }

        // Alias and token are read from SharedPreferencesUtils on each call, so the request
        // carries whatever login is stored at that moment. The card number is passed as given,
        // without checks.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).getBankType(
                        SharedPreferencesUtils.getAlias(),SharedPreferencesUtils.getToken(), cardNo),new TempRemoteApiFactory.OnCallBack<BankTypeBean>() {

                    @Override
                    public void onSucceed(BankTypeBean response) {

                        // A null reply reaches no view callback. Only the progress indicator is
                        // dismissed, by onCompleted.
                        if (null != response) {
                            // Code 6007 never reaches onGetBankType. The logout runs through the
                            // ShuApplication singleton with the login_overdue string resource.
                            if (response.getCode() == 6007) {
                                //token失效，重新登录
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));

                            } else {
                                mViewI.onGetBankType(response);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                        }
                    }

                    // A transport failure delivers no bean. The view shows the connection error
                    // and hides its progress indicator.
                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }
                    }
                });

    }

    @Override
    public void getSupportBank() {

        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常");
            return;
        }

        // This call takes no arguments. The stored alias and token are the only request data.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).getSupportBank(SharedPreferencesUtils.getAlias(),SharedPreferencesUtils.getToken()),new TempRemoteApiFactory.OnCallBack<SupportBankBean>() {

                    @Override
                    public void onSucceed(SupportBankBean response) {

                        if (null != response) {
                            // Same 6007 rule as the card lookup. Any other code, success or not,
                            // arrives at onGetSupportBank, so the view reads the code itself.
                            if (response.getCode() == 6007) {
                                //token失效，重新登录
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));

                            } else {
                                mViewI.onGetSupportBank(response);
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

    @Override
    public void bindBankCard(String mobile, String cardNo, String userName, String idCardNum, String bankName, String bankCode) {

        // On a disabled network nothing is bound and the view only gets the ERROR_FAILED notice.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常");
            return;
        }

        // The six arguments follow the alias and token in the order received. The presenter
        // neither validates nor trims them, so empty strings are sent as they are.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).bindBank(SharedPreferencesUtils.getAlias(),SharedPreferencesUtils.getToken(),
                        mobile, cardNo, userName, idCardNum, bankName, bankCode),new TempRemoteApiFactory.OnCallBack<AddBankBean>() {

                    @Override
                    public void onSucceed(AddBankBean response) {

                        if (null != response) {
                            // Only codes other than 6007 reach onBindBankCard. Both a successful
                            // bind and other server-side refusals arrive there.
                            if (response.getCode() == 6007) {
                                //token失效，重新登录
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));

                            } else {
                                mViewI.onBindBankCard(response);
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
}
