/*
 * Callbacks for an order screen: order detail, cancel and confirm receipt, bank cards, payment and
 * its confirmation, and input cancel.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.goods.OrderDetailBean;
import com.norlarix.cn.model.wallet.BankListBean;
import com.norlarix.cn.model.wallet.RechargeBean;
import com.norlarix.cn.model.wallet.RechargeConfirmBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface OrderViewI extends TempViewI {
    void onOrderDetail(OrderDetailBean orderDetailBean);
    void onCancelApply(TempResponse tempResponse);
    void onConfirmReceipt(TempResponse tempResponse);
    void onGetBankList(BankListBean bankListBean);
    void onGoodsBuy(RechargeBean bean);
    void onGoodsBuyConfirm(RechargeConfirmBean bean);
    void onInputCancel(TempResponse tempResponse);
}
