/*
 * Presenter for the wallet bank-card screens. It lists bound cards, lists supported banks and
 * unbinds a card, reporting each result to a BankViewI. Every request reads the alias and token
 * from SharedPreferencesUtils at call time, so it uses whatever session is stored at that moment.
 * Each request stops early when the view reports no network and routes a 6007 response code to the
 * application logout instead of the view. It dismisses progress on completion or error, and also
 * shows a connection error on error.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.wallet.BankListBean;
import com.norlarix.cn.model.wallet.SupportBankBean;
import com.norlarix.cn.presenter.presenterI.BankPresenterI;
import com.norlarix.cn.presenter.view.BankViewI;
import com.norlarix.cn.utils.securityverify.RSAEncrypt;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

public class BankPresenterImpl implements BankPresenterI {
    /**
     * Assigned by the constructor. Every view call inside the callbacks is guarded by a null
     * check, so clearing this field drops late results instead of delivering them.
     */
    public BankViewI mViewI;

    public BankPresenterImpl(BankViewI view){
        this.mViewI=view;
    }
    /**
     * No-op: requests are made only through the named methods.
     */
    @Override
    public void sendRequest() {

    }

    /**
     * Takes no parameters. Alias and token are read from stored preferences when the request is
     * built, not when the screen was opened.
     */
    @Override
    public void getBankList() {
        if (mViewI!=null&&mViewI.checkNetWork()== TempNetType.NET_DISABLED){
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常");
            return;
        }
         TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getBankList(SharedPreferencesUtils.getAlias(),
                 SharedPreferencesUtils.getToken()),
                new TempRemoteApiFactory.OnCallBack<BankListBean>() {
                    @Override
                    public void onSucceed(BankListBean baseBean) {
                        if (baseBean!=null){
                            // A 6007 response stops here with the application logout showing the
                            // login_overdue string. Any other code reaches onGetBankList for the
                            // view to judge.
                            if (baseBean.getCode()==6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return;

                            }
                            if (mViewI!=null){
                                mViewI.onGetBankList(baseBean);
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
                        if (mViewI!=null){
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }

                    }
                });
    }

    /**
     * The pay password is RSA-encrypted with the public key before it leaves the device. cardToken
     * is sent as given.
     */
    @Override
    public void unbindBankCard(String payPassword, String cardToken) {
        if (mViewI!=null&&mViewI.checkNetWork()== TempNetType.NET_DISABLED){
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常");
            return;
        }
        // Encryption runs during argument evaluation, before executeMethod is called. The API
        // method this maps to is named unbindBankList.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).unbindBankList(SharedPreferencesUtils.getAlias(),
                SharedPreferencesUtils.getToken(),RSAEncrypt.encryptByPublicKey(payPassword),cardToken),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse baseBean) {
                        if (baseBean!=null){
                            // The same 6007 handling applies: on that code the view never receives
                            // onUnbindBankCard.
                            if (baseBean.getCode()==6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return;

                            }
                            if (mViewI!=null){
                                mViewI.onUnbindBankCard(baseBean);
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
                        if (mViewI!=null){
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }
                    }
                });
    }

    /**
     * Uses the stored alias and token like getBankList and delivers a SupportBankBean to
     * onGetSupportBank.
     */
    @Override
    public void getSupportBank() {
        if (mViewI!=null&&mViewI.checkNetWork()== TempNetType.NET_DISABLED){
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getSupportBank(SharedPreferencesUtils.getAlias(),
                SharedPreferencesUtils.getToken()),
                new TempRemoteApiFactory.OnCallBack<SupportBankBean>() {
                    @Override
                    public void onSucceed(SupportBankBean baseBean) {
                        if (baseBean!=null){
                            // A 6007 code leads to the application logout. Every other non-null
                            // response is forwarded only if the view is still set.
                            if (baseBean.getCode()==6007) {
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                return;

                            }
                            if (mViewI!=null){
                                mViewI.onGetSupportBank(baseBean);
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
                        if (mViewI!=null){
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }

                    }
                });
    }

    /**
     * The lifecycle hooks do nothing. They neither cancel in-flight requests nor clear the view,
     * so results can still arrive afterwards.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStop() {

    }


}
