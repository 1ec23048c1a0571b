/*
 * Sends order, bank-card and purchase requests to the remote API for an order screen and routes
 * each reply back to the OrderViewI held in mViewI. Each of the seven request methods follows one
 * pattern. When a view is present and reports no network, it gets onError with a fixed message and
 * nothing is sent. Otherwise TempRemoteApiFactory executes the API call, using either the alias
 * and token stored by SharedPreferencesUtils or, for the two purchase calls, the ones passed in. A
 * reply with code 6007 leads to ShuApplication.logout instead of the view callback, and both
 * onCompleted and onError dismiss the view's progress indicator. The view reference is the only
 * state kept between calls.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.goods.OrderDetailBean;
import com.norlarix.cn.model.wallet.BankListBean;
import com.norlarix.cn.model.wallet.RechargeBean;
import com.norlarix.cn.model.wallet.RechargeConfirmBean;
import com.norlarix.cn.presenter.presenterI.OrderPresenterI;
import com.norlarix.cn.presenter.view.OrderViewI;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Keeps no per-request state, so replies to overlapping calls are told apart only by which view
 * callback each one reaches.
 */
public class OrderPresenterImpl implements OrderPresenterI {
    /**
     * Receives every result and may be null. With a null view the network check is skipped and
     * replies are dropped, but a 6007 reply still triggers logout in confirmReceipt, cancelApply,
     * inputCancel, orderDetail and getBankList.
     */
    public OrderViewI mViewI;

    public OrderPresenterImpl(OrderViewI mViewI) {
        this.mViewI = mViewI;
    }

    /**
     * Left empty; each request has its own method below.
     */
    @Override
    public void sendRequest() {
    }

    @Override
    public void confirmReceipt(String orderId) {
        // The check only runs when a view exists; with a null view the request is still sent
        // without any network test.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // Alias and token are read from SharedPreferencesUtils at call time, so whatever is stored
        // at that moment is what the server receives.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).confirmReceipt(
                        SharedPreferencesUtils.getAlias(),
                        SharedPreferencesUtils.getToken(),
                        orderId
                ),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {

                    @Override
                    public void onSucceed(TempResponse mResult) {
                        // A null reply is ignored: it causes neither logout nor a view callback.
                        if (mResult != null) {
                            // 6007: login has expired
                            if (mResult.getCode() == 6007) {
                                // Logout receives the server's own message here, whereas
                                // getBankList and the two purchase calls pass the login_overdue
                                // string resource instead.
                                ShuApplication.getInstance().logout(mResult.getMsg());
                            } else if (mViewI != null) {
                                mViewI.onConfirmReceipt(mResult);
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
                        // onError dismisses the progress too, as well as reporting the connection
                        // error, so the indicator is cleared on either ending path.
                        if (mViewI != null) {
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }
                    }
                });
    }

    @Override
    public void cancelApply(String orderId, String orderStatus, String reason) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // The order status and reason are sent after the order id, in that order, and the reply
        // goes to onCancelApply.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).cancelApply(
                        SharedPreferencesUtils.getAlias(),
                        SharedPreferencesUtils.getToken(),
                        orderId,
                        orderStatus,
                        reason
                ),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {

                    @Override
                    public void onSucceed(TempResponse mResult) {
                        if (mResult != null) {
                            // Same 6007 handling as confirmReceipt: the reply's message is handed
                            // to logout.
                            if (mResult.getCode() == 6007) {
                                ShuApplication.getInstance().logout(mResult.getMsg());
                            } else if (mViewI != null) {
                                mViewI.onCancelApply(mResult);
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
     * Takes an order id like cancelApply, then the express name and number, and uses a separate
     * endpoint and view callback.
     */
    @Override
    public void inputCancel(String orderId, String expressName, String expressNo) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // The express name and number follow the order id unchanged; no check is made on them
        // before sending.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).inputCancel(
                        SharedPreferencesUtils.getAlias(),
                        SharedPreferencesUtils.getToken(),
                        orderId,
                        expressName,
                        expressNo
                ),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {

                    @Override
                    public void onSucceed(TempResponse mResult) {
                        if (mResult != null) {
                            // A 6007 reply logs out with the server message and skips
                            // onInputCancel.
                            if (mResult.getCode() == 6007) {
                                ShuApplication.getInstance().logout(mResult.getMsg());
                            } else if (mViewI != null) {
                                mViewI.onInputCancel(mResult);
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
    public void orderDetail(String orderId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // Here the reply is parsed as OrderDetailBean rather than TempResponse, yet it still
        // exposes getCode and getMsg for the 6007 check.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).orderDetail(
                        SharedPreferencesUtils.getAlias(),
                        SharedPreferencesUtils.getToken(),
                        orderId
                ),
                new TempRemoteApiFactory.OnCallBack<OrderDetailBean>() {

                    @Override
                    public void onSucceed(OrderDetailBean mResult) {
                        if (mResult != null) {
                            if (mResult.getCode() == 6007) {
                                ShuApplication.getInstance().logout(mResult.getMsg());
                            } else if (mViewI != null) {
                                // Only a non-null reply with a code other than 6007 reaches
                                // onOrderDetail.
                                mViewI.onOrderDetail(mResult);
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
    public void getBankList() {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // Only alias and token are sent; no argument narrows or pages the list.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).getBankList(
                        SharedPreferencesUtils.getAlias(),
                        SharedPreferencesUtils.getToken()
                ),
                new TempRemoteApiFactory.OnCallBack<BankListBean>() {

                    @Override
                    public void onSucceed(BankListBean mResult) {
                        if (mResult != null) {
                            if (mResult.getCode() == 6007) {
                                // Logout here receives the localized login_overdue text instead of
                                // the reply's message.
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                            } else if (mViewI != null) {
                                mViewI.onGetBankList(mResult);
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
     * The caller supplies alias and token rather than the method reading them from
     * SharedPreferencesUtils. All eight arguments go, in the same order, to the recharge endpoint,
     * and the reply comes back as RechargeBean.
     */
    @Override
    public void goodsBuy(String alias, String token, String amount, String cardToken, int businessType, int payCode, String orderId, String goodsName) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).recharge(alias, token, amount, cardToken, businessType, payCode, orderId, goodsName),
                new TempRemoteApiFactory.OnCallBack<RechargeBean>() {

                    @Override
                    public void onSucceed(RechargeBean mResult) {
                        // The view is tested before the reply, so with a null view even a 6007
                        // reply is dropped without logging out.
                        if (mViewI != null) {
                            if (mResult != null) {
                                if (mResult.getCode() == 6007) {
                                    ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                } else {
                                    // A non-null reply with any code other than 6007, including
                                    // failures the server reports, is passed to onGoodsBuy for the
                                    // view to judge.
                                    mViewI.onGoodsBuy(mResult);
                                }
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
     * Sends orderNo, code and smsId to the rechargeConfirm endpoint, again with the caller's alias
     * and token rather than the stored ones.
     */
    @Override
    public void goodsBuyConfirm(String alias, String token, String orderNo, String code, String smsId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).rechargeConfirm(alias, token, orderNo, code, smsId),
                new TempRemoteApiFactory.OnCallBack<RechargeConfirmBean>() {

                    @Override
                    public void onSucceed(RechargeConfirmBean mResult) {
                        // As in goodsBuy, the null-view test comes first, so a 6007 reply only
                        // leads to logout when a view is attached.
                        if (mViewI != null) {
                            if (mResult != null) {
                                if (mResult.getCode() == 6007) {
                                    ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                                } else {
                                    // The RechargeConfirmBean reply reaches onGoodsBuyConfirm
                                    // unchanged.
                                    mViewI.onGoodsBuyConfirm(mResult);
                                }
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
     * None of the lifecycle hooks release anything. mViewI stays set after onDestroy, so a reply
     * that arrives later can still reach the view.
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
