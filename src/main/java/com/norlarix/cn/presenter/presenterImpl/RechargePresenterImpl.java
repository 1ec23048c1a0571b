/*
 * Runs the wallet recharge screen's server calls for a RechargeViewI. It loads preset amounts, the
 * bank list, recharge rules and the AliPay display flag, starts a recharge, confirms it with a
 * code and SMS id, and queries its result. Each method first asks the view whether the network is
 * disabled; if so it reports an error and stops. Otherwise it builds an API proxy with
 * TempRemoteApiFactory and runs one call whose OnCallBack hands the parsed model to a matching
 * view method. Responses carrying code 6007 log the user out instead. Only the status query is
 * delayed: it waits two seconds on the main thread before its request starts.
 */
package com.norlarix.cn.presenter.presenterImpl;

import android.os.Handler;
import android.os.Looper;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.RechargeResultBean;
import com.norlarix.cn.model.wallet.BankListBean;
import com.norlarix.cn.model.wallet.RechargeAmountListBean;
import com.norlarix.cn.model.wallet.RechargeBean;
import com.norlarix.cn.model.wallet.RechargeConfirmBean;
import com.norlarix.cn.model.wallet.ShowALiPayBean;
import com.norlarix.cn.presenter.presenterI.RechargePresenterI;
import com.norlarix.cn.presenter.view.RechargeViewI;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import java.util.List;

/**
 * ===Description:充值实现
 */

public class RechargePresenterImpl implements RechargePresenterI {

    /**
     * Target of all result callbacks, assigned in the constructor; most callbacks test it for null
     * before use, and when it is null the network check is skipped.
     */
    public RechargeViewI mViewI;

    public RechargePresenterImpl(RechargeViewI viewI) {
        this.mViewI = viewI;
    }

    @Override
    public void sendRequest() {

    }

    @Override
    public void recharge(String alias, String token, String amount, String cardToken, int businessType, int payCode) {
        // Network gate shared by every request here: a disabled network reports through onError on
        // the view and returns before any API proxy is created.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        API api = TempRemoteApiFactory.createRemoteApi(API.class);
        // Alias and token come from the caller here, unlike getIsShowALiPay and getBankList, which
        // read them from SharedPreferencesUtils. businessType and payCode pass through unchanged,
        // and the two trailing arguments are fixed for every call from this method.
        TempRemoteApiFactory.executeMethod(api.recharge(alias, token, amount, cardToken, businessType, payCode, "", ""), new TempRemoteApiFactory.OnCallBack<RechargeBean>() {

            @Override
            public void onSucceed(RechargeBean model) {
                // Both the view and the model must be non-null before the 6007 check runs, so a
                // null body produces no view callback at all.
                if (null != mViewI && model != null) {
                    if (model.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onRecharge(model);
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
                // Shows the connection error and dismisses progress inside the error handler
                // itself.
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }
        });
    }

    @Override
    public void rechargeConfirm(String alias, String token, String orderNo, String code, String smsId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        API api = TempRemoteApiFactory.createRemoteApi(API.class);
        TempRemoteApiFactory.executeMethod(api.rechargeConfirm(alias, token, orderNo, code, smsId), new TempRemoteApiFactory.OnCallBack<RechargeConfirmBean>() {

            @Override
            public void onSucceed(RechargeConfirmBean model) {
                if (null != mViewI && model != null) {
                    if (model.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onRechargeConfirm(model);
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
    public void rechargeAmountList(String alias, String token) {
        // Loads the preset recharge amounts with the caller's credentials and hands the bean to
        // onRechargeAmountList unless the code is 6007.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        API api = TempRemoteApiFactory.createRemoteApi(API.class);
        TempRemoteApiFactory.executeMethod(api.rechrageAmountList(alias, token), new TempRemoteApiFactory.OnCallBack<RechargeAmountListBean>() {

            @Override
            public void onSucceed(RechargeAmountListBean model) {
                if (null != mViewI && model != null) {
                    if (model.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onRechargeAmountList(model);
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
    public void queryRechargeStatus(final String orderNo, final String alias, final String token) {
        // The network is checked when this method is called, not when the delayed request runs, so
        // a connection lost during the wait is not caught by this check.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // A new main-Looper Handler is created for each call, and no reference to it is kept.
        // Repeated calls each schedule their own query, and none removes a pending one.
        Handler handler = new Handler(Looper.getMainLooper());
        // Example: a call at time T issues queryRechargeResult at about T+2000 ms on the main
        // thread. orderNo, alias and token are final so the lambda can capture them.
        handler.postDelayed(() -> {
                    API api = TempRemoteApiFactory.createRemoteApi(API.class);
                    TempRemoteApiFactory.executeMethod(api.queryRechargeResult(orderNo, alias, token), new TempRemoteApiFactory.OnCallBack<RechargeResultBean>() {

                        @Override
                        public void onSucceed(RechargeResultBean model) {
                            // mViewI is read when the response arrives, more than two seconds
                            // after the call, rather than being captured when the query was
                            // scheduled.
                            if (null != mViewI && model != null) {
                                if (model.getCode() == 6007) {
                                    ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                    return;
                                }
                                mViewI.onRechargeStatusQuery(model);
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
                , 2000);
    }

    @Override
    public void getIsShowALiPay() {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        API api = TempRemoteApiFactory.createRemoteApi(API.class);
        // Credentials come from SharedPreferencesUtils at call time rather than from parameters.
        TempRemoteApiFactory.executeMethod(api.getIsShowALiPay(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken()), new TempRemoteApiFactory.OnCallBack<ShowALiPayBean>() {
            @Override
            public void onSucceed(ShowALiPayBean model) {
                // Unlike the other success handlers in this class, this one checks only the model
                // before the 6007 test and the view callback.
                if (model != null) {
                    if (model.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onGetIsShowALiPay(model);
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
    public void getBankList() {
        // Same network gate as the other requests; the bank list is fetched with the stored alias
        // and token and passed to onGetBankList.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        API api = TempRemoteApiFactory.createRemoteApi(API.class);
        TempRemoteApiFactory.executeMethod(api.getBankList(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken()), new TempRemoteApiFactory.OnCallBack<BankListBean>() {


            @Override
            public void onSucceed(BankListBean model) {
                if (mViewI != null && model != null) {
                    if (model.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onGetBankList(model);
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
    public void getRechargeRule(String alias) {

        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }

        API api = TempRemoteApiFactory.createRemoteApi(API.class);
        // Requests the rules as a plain List<String> through rechargeRule, which takes no
        // credentials.
        TempRemoteApiFactory.executeMethod(api.rechargeRule(), new TempRemoteApiFactory.OnCallBack<List<String>>() {
            @Override
            public void onSucceed(List<String> model) {
                // The list carries no status code, so there is no 6007 logout branch; any non-null
                // list, including an empty one, is handed to onRechargeRule.
                if (mViewI != null && model != null) {
                    mViewI.onRechargeRule(model);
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
     * None of these lifecycle hooks holds or releases state; scheduled and in-flight requests are
     * not tracked here.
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
}
