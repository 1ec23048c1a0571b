/*
 * Goods purchase presenter. It places an order, confirms it with an order number, code and smsId,
 * and also covers the address list, bank list, payment and an AliPay display flag.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

import java.util.Map;

public interface GoodsBuyPresenterI extends TempPresenterI {
    //抢商品下单
    public void goodsBuy(String userId, String token, String amount, String cardToken, int businessType,
                         int payCode, String orderId, String goodsName);
    //抢商品下单回调
    public void goodsBuyConfirm(String userId, String token, String orderNo, String code, String smsId);

    /**
     * Takes the same untyped map as AddressPresenterI.getAddressList.
     */
    public void getAddressList(Map<String, Object> map);

    public void getBankList();

    /**
     * The ids are ints here, but orderNo is a String in goodsBuyConfirm.
     */
    public void goodsPay(int addressId, int goodsId, int num, String units, int money);

    public void getIsShowALiPay();
}
