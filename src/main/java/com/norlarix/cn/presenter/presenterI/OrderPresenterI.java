/*
 * Order presenter. goodsBuy and goodsBuyConfirm have the same signatures as in GoodsBuyPresenterI,
 * the remaining calls act on an orderId String, and getBankList returns the bank list.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface OrderPresenterI extends TempPresenterI{
    //抢商品下单
    public void goodsBuy(String userId, String token, String amount, String cardToken, int businessType,
                         int payCode, String orderId, String goodsName);
    //抢商品下单回调
    public void goodsBuyConfirm(String userId, String token, String orderNo, String code,
                                String smsId);

    //确认收货
    public void confirmReceipt(String orderId);
    //取消申请
    public void cancelApply(String orderId, String orderStatus, String reason);
    //输入密码取消
    public void inputCancel(String orderId, String expressName, String expressNo);

    /**
     * orderDetail takes only the orderId, with no userId or token, as do confirmReceipt,
     * cancelApply and inputCancel.
     */
    public void orderDetail(String orderId);

    public void getBankList();
}
