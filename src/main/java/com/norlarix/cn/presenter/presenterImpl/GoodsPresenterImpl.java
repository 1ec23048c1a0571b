/*
 * Presenter for browsing goods. It fetches the goods category list, a detail record for one item,
 * and a detail URL for one item. Each method asks the view about the network first; if it is
 * disabled, the method reports a failure and sends no request. Otherwise it runs one API call and
 * passes any non-null result to the view without looking at a response code, and both completion
 * and error close the progress indicator.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.api.API;
import com.norlarix.cn.model.goods.GoodsCatsBean;
import com.norlarix.cn.model.goods.GoodsDetailBean;
import com.norlarix.cn.model.goods.GoodsDetailUrlBean;
import com.norlarix.cn.presenter.presenterI.GoodsPresenterI;
import com.norlarix.cn.presenter.view.GoodsViewI;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only the view reference; each method builds its own API proxy per call.
 */
public class GoodsPresenterImpl implements GoodsPresenterI {

    /**
     * Every callback checks this field for null before using it, so a response that arrives with
     * no view attached is dropped.
     */
    public GoodsViewI mViewI;

    public GoodsPresenterImpl(GoodsViewI viewI) {
        this.mViewI = viewI;
    }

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
     * The view hears of a disabled network only through onError; with a null view the request is
     * still sent.
     */
    @Override
    public void getGoodsTypes() {
        /**
         * 函数功能：获取商品类型
         *          判断网络状态
         **/
        if (mViewI!=null&&mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "\u7f51\u7edc\u5f02\u5e38");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("level", 1);
        map.put("app", 5);
        map.put("version", "2.0.0");
        map.put("imei", "imei");
        map.put("channel", "channel");
        map.put("network", true);
        map.put("device", "iPhone%205");
        map.put("brand", "devtools");
        map.put("os", "iOS%2010.0.1");
        map.put("appVersion", 201911112);
        map.put("unionId", "YOUR_UNION_ID");
        API api = TempRemoteApiFactory.createRemoteApi(API.class);
        // The request passes the fixed argument 1 straight to getGoodsCats, and its GoodsCatsBean
        // goes to onGoodsTypes.
        TempRemoteApiFactory.executeMethod(api.getGoodsCats(1), new TempRemoteApiFactory.OnCallBack<GoodsCatsBean>() {
            @Override
            public void onSucceed(GoodsCatsBean bean) {
                // The bean reaches the view as returned; no code field is checked here, so a
                // logout response would be delivered like any other.
                if (mViewI != null && bean != null) {
                    mViewI.onGoodsTypes(bean);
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
     * Forwards the id, uid and type strings unchanged to getGoodsDetail; the presenter does not
     * check them.
     */
    @Override
    public void getGoodsDetail(String id, String uid, String type) {
        /**
         * 函数功能：获取商品详情
         *          判断网络状态
         **/
        if (mViewI!=null&&mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "\u7f51\u7edc\u5f02\u5e38");
            return;
        }
        API api = TempRemoteApiFactory.createRemoteApi(API.class);
        // The GoodsDetailBean goes to onGoodsDetail, and progress is closed in onCompleted or
        // onError.
        TempRemoteApiFactory.executeMethod(api.getGoodsDetail(id, uid, type), new TempRemoteApiFactory.OnCallBack<GoodsDetailBean>() {
            @Override
            public void onSucceed(GoodsDetailBean bean) {
                if (mViewI != null && bean != null) {
                    mViewI.onGoodsDetail(bean);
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
     * Fetches a detail URL for an item from the id, channel and unionid the caller passes, all
     * forwarded unchanged.
     */
    @Override
    public void getGoodsDetailUrl(String id, String channel, String unionid) {
        /**
         * 函数功能：获取商品详情Url
         *          判断网络状态
         **/
        if (mViewI!=null&&mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "\u7f51\u7edc\u5f02\u5e38");
            return;
        }
        API api = TempRemoteApiFactory.createRemoteApi(API.class);
        TempRemoteApiFactory.executeMethod(api.getGoodsDetailUrl(id, channel, unionid), new TempRemoteApiFactory.OnCallBack<GoodsDetailUrlBean>() {
            @Override
            public void onSucceed(GoodsDetailUrlBean bean) {
                if (mViewI != null && bean != null) {
                    mViewI.onGoodsDetailUrl(bean);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            // A failed request shows the connection error and closes progress; onGoodsDetailUrl is
            // not called on this path.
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
