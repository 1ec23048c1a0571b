/*
 * Callbacks for a goods purchase flow. Addresses and bank cards arrive first, then the buy order
 * and its confirmation, whether the Alipay option is shown, and the payment result.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.goods.AddressListBean;
import com.norlarix.cn.model.goods.GoodsPayBean;
import com.norlarix.cn.model.wallet.BankListBean;
import com.norlarix.cn.model.wallet.RechargeBean;
import com.norlarix.cn.model.wallet.RechargeConfirmBean;
import com.norlarix.cn.model.wallet.ShowALiPayBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface GoodsBuyViewI extends TempViewI {
    void onGetAddressList(AddressListBean addressListBean);

    void onGetBankList(BankListBean bankListBean);

    void onGoodsBuy(RechargeBean bean);

    void onGoodsBuyConfirm(RechargeConfirmBean bean);

    void onGetIsShowALiPay(ShowALiPayBean bean);

    void onGoodsPay(GoodsPayBean bean);
}
