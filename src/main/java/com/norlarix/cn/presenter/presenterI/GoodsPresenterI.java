package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

/**
 * getGoodsDetail and getGoodsDetailUrl both take the goods id first, then two more Strings.
 */
public interface GoodsPresenterI extends TempPresenterI {
    void getGoodsTypes();

    void getGoodsDetail(String id, String uid,String type);

    void getGoodsDetailUrl(String id, String channel,String unionid);
}
