/*
 * Presenter for opening a wallet account: it sends the caller's alias and token with the real
 * name, ID card, card number, bank code, bank name and phone to walletCreate and returns the
 * result to the view. Code 6007 triggers an app-wide logout instead of a view callback.
 * onCompleted and onError both close the view's progress indicator, and onError also shows a
 * connection error.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.wallet.WalletCreateBean;
import com.norlarix.cn.presenter.presenterI.OpenAccountPresenterI;
import com.norlarix.cn.presenter.view.OpenAccountViewI;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

public class OpenAccountPresenterImpl implements OpenAccountPresenterI {

    /**
     * View receiving the open-account result and progress updates; it is set only in the
     * constructor.
     */
    public OpenAccountViewI mViewI;

    public OpenAccountPresenterImpl(OpenAccountViewI viewI) {
        mViewI = viewI;
    }

    /**
     * The lifecycle hooks and sendRequest are empty; only getOpenAccount starts any work.
     */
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

    @Override
    public void sendRequest() {

    }

    /**
     * 开通账户
     *
     * @param realName
     * @param idCard
     * @param cardNo
     * @param bankCode
     * @param bankName
     * @param phone
     */
	@Override
    public void getOpenAccount(final String alias, final String token, String realName, String idCard, String cardNo, String bankCode, String bankName, String phone) {
        // When offline, the view is told and the method returns before any request. With no view,
        // the request is sent anyway.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // All eight values are forwarded unchanged in the order walletCreate expects; none are
        // validated here.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).walletCreate(alias, token, realName, idCard, cardNo, bankCode, bankName, phone), new TempRemoteApiFactory.OnCallBack<WalletCreateBean>() {
            @Override
            public void onSucceed(WalletCreateBean response) {
                if (response != null) {
                    // Code 6007 calls ShuApplication.logout with the login_overdue text. Any other
                    // code reaches onOpenAccount only while a view is set.
                    if (response.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else if (mViewI != null) {
                        mViewI.onOpenAccount(response);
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
