/*
 * Callbacks a paying view implements: a created red packet and a created transfer each arrive as a
 * RechargeBean, and the bank list arrives as a BankListBean.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.wallet.BankListBean;
import com.norlarix.cn.model.wallet.RechargeBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface PayViewI extends TempViewI {
    void onRedPacketCreate(RechargeBean rechargeBean);

    void onTransferCreate(RechargeBean response);

    void onGetBankList(BankListBean bankListBean);
}
