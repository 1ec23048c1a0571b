/*
 * Callbacks for browsing goods: the category list, a product's detail and a detail URL bean.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.goods.GoodsCatsBean;
import com.norlarix.cn.model.goods.GoodsDetailBean;
import com.norlarix.cn.model.goods.GoodsDetailUrlBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface GoodsViewI extends TempViewI {
    void onGoodsTypes(GoodsCatsBean goodsCatsBean);
    void onGoodsDetail(GoodsDetailBean goodsDetailBean);
    void onGoodsDetailUrl(GoodsDetailUrlBean goodsTypesBean);
}
