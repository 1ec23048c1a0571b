/*
 * Callbacks for the send-red-packet screen: the balance arrives in a UserBalanceBean and the
 * created packet in a RechargeBean.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.wallet.RechargeBean;
import com.norlarix.cn.model.wallet.UserBalanceBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

/**
 * 发送红包
 */

public interface SendRedPacketViewI extends TempViewI {
    void onGetBalance(UserBalanceBean bean);
    void onRedPacketCreate(RechargeBean rechargeBean);
}
