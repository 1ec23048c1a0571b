/*
 * Loads the signed-in user's wallet balance for the wallet view. getBalance reads the alias and
 * token from SharedPreferencesUtils, checks the view's network state and sends the balance request
 * through TempRemoteApiFactory. It passes the result to onGetBalance unless the response code is
 * 6007, which logs out through the application.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.wallet.UserBalanceBean;
import com.norlarix.cn.presenter.presenterI.WalletPresenterI;
import com.norlarix.cn.presenter.view.WalletViewI;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

public class WalletPresenterImpl implements WalletPresenterI {

    /**
     * Final, so the presenter stays bound to the view given to the constructor, though that view
     * may still be null.
     */
    public final WalletViewI mViewI;

    public WalletPresenterImpl(WalletViewI viewI) {
        this.mViewI = viewI;
    }

    @Override
    public void sendRequest() {

    }

    @Override
    public void getBalance() {
        if (mViewI != null) {
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        }
        API single = TempRemoteApiFactory.createRemoteApi(API.class);
        // Alias and token are read when the request is built, so a later login change affects only
        // later calls.
        TempRemoteApiFactory.executeMethod(single.balance(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken()), new TempRemoteApiFactory.OnCallBack<UserBalanceBean>() {
            @Override
            public void onSucceed(UserBalanceBean value) {
                if (value != null) {
                    // Code 6007 triggers the logout and skips onGetBalance. A null body reaches no
                    // view method at all.
                    if (value.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onGetBalance(value);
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
