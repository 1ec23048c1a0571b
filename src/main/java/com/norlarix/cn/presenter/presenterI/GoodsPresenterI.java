package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

/**
 * getGoodsDetail and getGoodsDetailUrl take the same arguments and differ only by name.
 */
public interface GoodsPresenterI extends TempPresenterI {
    void getGoodsTypes();

    void getGoodsDetail(String userId, String token,String id);

    void getGoodsDetailUrl(String userId, String token,String id);
}
