package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

import java.util.Map;

/**
 * goodsBuy and goodsBuyConfirm have the same signatures as in OrderPresenterI.
 */
public interface GoodsBuyPresenterI extends TempPresenterI {
    //抢商品下单
    public void goodsBuy(String userId, String token, String goodsId, String skuId, int count,
                         int payType, String addressId, String remark);
    //抢商品下单回调
    public void goodsBuyConfirm(String userId, String token, String orderId, String address, String remark);

    public void getAddressList(Map<String, Object> map);

    public void getBankList();

    /**
     * orderId is an int here, but a String in goodsBuyConfirm, so callers must convert between the
     * two forms.
     */
    public void goodsPay(int orderId, int id, int type, String code, int payType);

    /**
     * This takes no arguments. RechargePresenterI declares the same method.
     */
    public void getIsShowALiPay();
}
