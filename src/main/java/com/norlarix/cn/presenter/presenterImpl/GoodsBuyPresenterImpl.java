/*
 * Presenter for the goods purchase flow. It loads the address list, the bank card list and whether
 * the Alipay channel is shown, places an order for one item, then starts and confirms the payment.
 * Each request method asks the view about the network first; if it is disabled, the method reports
 * a failure and returns without calling the server. Otherwise it builds an API proxy through
 * TempRemoteApiFactory and runs one call. A response with code 6007 logs the whole application out
 * instead of reaching the view. Any other non-null response goes to the matching view callback,
 * and both completion and error close the progress indicator.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.goods.AddressListBean;
import com.norlarix.cn.model.goods.GoodsPayBean;
import com.norlarix.cn.model.wallet.BankListBean;
import com.norlarix.cn.model.wallet.RechargeBean;
import com.norlarix.cn.model.wallet.RechargeConfirmBean;
import com.norlarix.cn.model.wallet.ShowALiPayBean;
import com.norlarix.cn.presenter.presenterI.GoodsBuyPresenterI;
import com.norlarix.cn.presenter.view.GoodsBuyViewI;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * The presenter keeps no order between its calls and no state between them, so each method gets
 * all it needs from its arguments or from SharedPreferencesUtils at the moment it is called.
 */
public class GoodsBuyPresenterImpl implements GoodsBuyPresenterI {

    /**
     * The only state the presenter holds. It is set once by the constructor, and every request
     * reports its result, its failure and the end of its progress through it.
     */
    public GoodsBuyViewI mViewI;

    public GoodsBuyPresenterImpl(GoodsBuyViewI viewI) {
        this.mViewI = viewI;
    }

    /**
     * This hook and the lifecycle hooks below are empty, so requests start only through the
     * explicit methods and nothing is released here.
     */
    @Override
    public void sendRequest() {
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * The caller's map is passed to the endpoint unchanged. Unlike getBankList, this method adds
     * no alias or token, so the caller must already have put any needed credentials in it.
     */
    @Override
    public void getAddressList(Map<String, Object> map) {
        /**
         * 函数功能：获取收货地址列表
         *          判断网络状态
         **/
        if (mViewI!=null&&mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            // This runs only when a view exists and reports NET_DISABLED. With a null view the
            // check is skipped and the request is still sent.
            mViewI.onError(TempErrorCode.ERROR_FAILED, "\u7f51\u7edc\u5f02\u5e38");
            return;
        }
        // A new proxy is made for each call, so no API object is shared between requests.
        API api = TempRemoteApiFactory.createRemoteApi(API.class);
        TempRemoteApiFactory.executeMethod(api.getAddressList(map), new TempRemoteApiFactory.OnCallBack<AddressListBean>() {
            @Override
            public void onSucceed(AddressListBean bean) {
                if (bean != null) {
                    //6007：登录失效，退出登录
                    if (bean.getCode() == 6007) {
                        // The return after logout keeps the bean from reaching onGetAddressList,
                        // so the view never handles a response that came back under an expired
                        // login.
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onGetAddressList(bean);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    // The view's progress indicator is closed here on the success path; the same
                    // dismissal in onError covers the failure path.
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (mViewI != null) {
                    // The error path shows the connection error and also dismisses progress, so
                    // the indicator closes whether or not onCompleted follows the error.
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }
        });
    }

    @Override
    public void getBankList() {
        /**
         * 函数功能：获取银行卡列表
         *          判断网络状态
         **/
        if (mViewI!=null&&mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "\u7f51\u7edc\u5f02\u5e38");
            return;
        }
        API api = TempRemoteApiFactory.createRemoteApi(API.class);
        // Alias and token come from SharedPreferencesUtils when the request is built, so a login
        // saved after this presenter was created is still used.
        TempRemoteApiFactory.executeMethod(api.getBankList(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken()), new TempRemoteApiFactory.OnCallBack<BankListBean>() {
            @Override
            public void onSucceed(BankListBean bean) {
                if (bean != null) {
                    //6007：登录失效，退出登录
                    if (bean.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onGetBankList(bean);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }
        });
    }

    @Override
    public void getIsShowALiPay() {
        /**
         * 函数功能：获取支付宝支付渠道显示
         *          判断网络状态
         **/
        if (mViewI!=null&&mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "\u7f51\u7edc\u5f02\u5e38");
            return;
        }
        API api = TempRemoteApiFactory.createRemoteApi(API.class);
        // The response says whether the Alipay payment channel should be shown. The presenter
        // passes it through and does not read the flag.
        TempRemoteApiFactory.executeMethod(api.getIsShowALiPay(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken()), new TempRemoteApiFactory.OnCallBack<ShowALiPayBean>() {
            @Override
            public void onSucceed(ShowALiPayBean bean) {
                if (bean != null) {
                    //6007：登录失效，退出登录
                    if (bean.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    // A 6007 response has already returned above, so only a valid-session response
                    // reaches onGetIsShowALiPay.
                    mViewI.onGetIsShowALiPay(bean);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }
        });
    }

    /**
     * Places an order for a goods item. Unlike goodsBuy, this method reads credentials from stored
     * preferences itself instead of taking them as arguments.
     */
    @Override
    public void goodsPay(int addressId, int goodsId, int num, String units, int money) {
        /**
         * 函数功能：商品详情下单
         *          判断网络状态
         **/
        if (mViewI!=null&&mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "\u7f51\u7edc\u5f02\u5e38");
            return;
        }
        API api = TempRemoteApiFactory.createRemoteApi(API.class);
        // These are the request fields the order endpoint receives. For example, addressId 3,
        // goodsId 12, num 2 produce address_id=3, goods_id=12, num=2 alongside the stored alias
        // and token.
        Map<String, Object> map = new HashMap<>();
        map.put("alias", SharedPreferencesUtils.getAlias());
        map.put("token", SharedPreferencesUtils.getToken());
        map.put("address_id", addressId);
        map.put("goods_id", goodsId);
        map.put("num", num);
        map.put("units", units);
        // Money is sent as the int the caller passes; the presenter does no conversion or
        // rounding.
        map.put("money", money);
        // The GoodsPayBean result goes to onGoodsPay. Nothing here keeps the order it describes,
        // so any later payment step must get its identifiers from the caller.
        TempRemoteApiFactory.executeMethod(api.goodsOrderPay(map), new TempRemoteApiFactory.OnCallBack<GoodsPayBean>() {
            @Override
            public void onSucceed(GoodsPayBean bean) {
                if (bean != null) {
                    //6007：登录失效，退出登录
                    if (bean.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onGoodsPay(bean);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }
        });
    }

    /**
     * Starts payment for a purchase through the recharge endpoint. The caller supplies alias and
     * token together with the amount, card token, business type, pay code, order id and goods
     * name, and all of them are forwarded unchanged.
     */
    @Override
    public void goodsBuy(String alias, String token, String amount, String cardToken,
                         int businessType, int payCode, String orderId, String goodsName) {
        /**
         * 函数功能：商品购买
         *          判断网络状态
         **/
        if (mViewI!=null&&mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "\u7f51\u7edc\u5f02\u5e38");
            return;
        }
        API api = TempRemoteApiFactory.createRemoteApi(API.class);
        // The purchase uses api.recharge, so its result is a RechargeBean and not a goods-specific
        // type; businessType and payCode are what this call passes to tell the request apart.
        TempRemoteApiFactory.executeMethod(api.recharge(alias, token, amount, cardToken, businessType, payCode, orderId, goodsName), new TempRemoteApiFactory.OnCallBack<RechargeBean>() {
            @Override
            public void onSucceed(RechargeBean bean) {
                // Here the view is null-checked together with the bean, so a response that arrives
                // with no view attached is dropped before the 6007 test.
                if (mViewI != null && bean != null) {
                    //6007：登录失效，退出登录
                    if (bean.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onGoodsBuy(bean);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }
        });
    }

    /**
     * Confirms a payment with the order number, code and smsId the caller passes. The presenter
     * stores nothing from goodsBuy, so each of these values must come from the caller.
     */
    @Override
    public void goodsBuyConfirm(String alias, String token, String orderNo, String code, String smsId) {
        /**
         * 函数功能：商品购买确认
         *          判断网络状态
         **/
        if (mViewI!=null&&mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "\u7f51\u7edc\u5f02\u5e38");
            return;
        }
        API api = TempRemoteApiFactory.createRemoteApi(API.class);
        // Confirmation uses the rechargeConfirm endpoint, and its RechargeConfirmBean goes to
        // onGoodsBuyConfirm unless the code is 6007.
        TempRemoteApiFactory.executeMethod(api.rechargeConfirm(alias, token, orderNo, code, smsId), new TempRemoteApiFactory.OnCallBack<RechargeConfirmBean>() {
            @Override
            public void onSucceed(RechargeConfirmBean bean) {
                if (mViewI != null && bean != null) {
                    //6007：登录失效，退出登录
                    if (bean.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onGoodsBuyConfirm(bean);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }
        });
    }
}
