/*
 * Callbacks for a transfer screen: creating a transfer, querying its result, reading the balance
 * and loading friend info by id.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.FriendInfoBean;
import com.norlarix.cn.model.TransferResultBean;
import com.norlarix.cn.model.wallet.RechargeBean;
import com.norlarix.cn.model.wallet.UserBalanceBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface TransferViewI extends TempViewI {
    /**
     * 创建转账接口
     * @param response
     */
    void onTransferCreate(RechargeBean response);

    /**
     * 转账结果查询
     * @param response
     */
    void onTransferResultQuery(TransferResultBean response);
    /**
     * The balance arrives here as a UserBalanceBean, the same type used by the wallet and
     * send-red-packet views.
     */
    void onGetBalance(UserBalanceBean userBalanceBean);

    void onFriendInfoById(FriendInfoBean response);
}
