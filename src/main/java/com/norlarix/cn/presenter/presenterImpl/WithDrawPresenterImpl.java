/*
 * Runs the network requests for a withdrawal screen and hands each result back to a WithDrawViewI.
 * Every request follows the same path: ask the view for the network state and report a failure
 * without calling out when it is disabled, build the API through TempRemoteApiFactory, then route
 * the callback result to the matching view method. A response code of 6007 logs the whole
 * application out with the login_overdue message instead of reaching the view, except in
 * withdrawRule, whose response is a bare string list. The onCompleted and onError callbacks both
 * dismiss the view's progress indicator, and onError also shows a connection error. The lifecycle
 * hooks hold no work.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.wallet.BankListBean;
import com.norlarix.cn.model.wallet.WithDrawResultBean;
import com.norlarix.cn.presenter.presenterI.WithdrawPresenterI;
import com.norlarix.cn.presenter.view.WithDrawViewI;
import com.norlarix.cn.utils.securityverify.RSAEncrypt;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * 提现
 */

@SuppressWarnings("unchecked")
public class WithDrawPresenterImpl implements WithdrawPresenterI {
    /**
     * View that receives the results. It may be null: the first three requests check it in every
     * callback, while withdrawRule returns before sending anything when it is null, so its
     * callbacks use it unchecked.
     */
    public final WithDrawViewI mViewI;

    public WithDrawPresenterImpl(WithDrawViewI viewI) {
        this.mViewI = viewI;
    }

    /**
     * Sends a withdrawal. pay_pass is RSA-encrypted with the public key before it leaves the
     * device, and the other arguments go out unchanged. When mViewI is null the network check is
     * skipped but the request is still sent, and its results are then dropped.
     */
    @Override
    public void withdraw(String withdrawCent, String bankId, String withdrawName, String pay_pass, String msg) {
        if (mViewI != null) {
            TempNetType tempNetType = mViewI.checkNetWork();
            if (tempNetType == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class)
                .withdraw(withdrawCent,bankId,withdrawName, RSAEncrypt.encryptByPublicKey(pay_pass), msg), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse response) {
                // A null response is ignored here, though onCompleted still closes the progress
                // indicator.
                if (mViewI != null && response != null) {
                    int state = response.getCode();
                    // 6007 is treated as an expired login: ShuApplication logs out with the
                    // login_overdue string, and onWithdraw is not called for that response.
                    if (state == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else {
                        mViewI.onWithdraw(response);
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
                // Progress is dismissed here as well as in onCompleted, so the indicator also
                // closes on the failure path.
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }
        });
    }

    /**
     * Queries the outcome of a withdrawal by order number. The caller supplies alias and token,
     * unlike getBankList, which reads them itself; null view and 6007 handling match withdraw.
     */
    @Override
    public void withdrawResultQuery(String alias, String token, String orderSn) {
        if (mViewI != null) {
            TempNetType tempNetType = mViewI.checkNetWork();
            if (tempNetType == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class)
                .getWithdrawResult( alias, token, orderSn), new TempRemoteApiFactory.OnCallBack<WithDrawResultBean>() {
            @Override
            public void onSucceed(WithDrawResultBean withDrawResultBean) {
                if (mViewI != null && withDrawResultBean != null) {
                    int state = withDrawResultBean.getCode();
                    if (state == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else {
                        mViewI.onWithDrawResult(withDrawResultBean);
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
     * Reads alias and token from SharedPreferencesUtils when called, so it uses whatever login is
     * stored at that moment.
     */
    @Override
    public void getBankList() {
        if (mViewI != null) {
            TempNetType tempNetType = mViewI.checkNetWork();
            if (tempNetType == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class)
                .getBankList(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken()), new TempRemoteApiFactory.OnCallBack<BankListBean>() {
            @Override
            public void onSucceed(BankListBean bankListBean) {
                if (mViewI != null && bankListBean != null) {
                    int state = bankListBean.getCode();
                    if (state == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                    } else {
                        mViewI.onGetBankList(bankListBean);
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
     * Loads the withdrawal rules as plain text lines. There is no 6007 check because the result is
     * a List<String> with no code, and a null list never reaches the view.
     */
    @Override
    public void withdrawRule() {
        if (mViewI == null) {
            return;
        }

        TempNetType tempNetType = mViewI.checkNetWork();
        if (tempNetType == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).withdrawRule(), new TempRemoteApiFactory.OnCallBack<List<String>>() {
            @Override
            public void onSucceed(List<String> list) {
                if (list != null) {
                    mViewI.onWithdrawRule(list);
                }
            }

            @Override
            public void onCompleted() {
                mViewI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                mViewI.showConntectError();
                mViewI.dismissPro();
            }
        });
    }

    /**
     * These lifecycle hooks are empty; the presenter keeps no request state to pause or release.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void sendRequest() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
