/*
 * Callbacks for a chat screen that both grabs red packets and handles transfers. The is-over check
 * passes back the ChatBeanRealm record and list position along with its result, so the view knows
 * which message row the answer belongs to.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.chat.GrabRedPacketBean;
import com.norlarix.cn.model.chat.RedPacketSwitchBean;
import com.norlarix.cn.model.chat.TransferQueryBean;
import com.norlarix.cn.model.realm.ChatBeanRealm;
import com.norlarix.cn.model.wallet.RechargeBean;
import com.norlarix.cn.model.wallet.RedPacketIsOverBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface RedPacketViewI extends TempViewI {
    // 抢红包
    void onGrabRedPacket(GrabRedPacketBean grabRedPacketBean);
    // 单聊抢红包
    void onRedPacketIsOver( RedPacketIsOverBean grabRedPacketBean,ChatBeanRealm realm,int position);
    // 群列表表展示已领取群红包(拼手气红包)和获取拼手气红包详情(H5)
    void onRedRecords(GrabRedPacketBean record);

    void onRedPacketCreate(RechargeBean rechargeBean);
    void onTransferCreate(RechargeBean response);

    /**
     * Confirm, refuse and timeout all receive a RechargeBean, as creation does, so only the method
     * called tells the transfer outcome apart.
     */
    void onTransferConfirm(RechargeBean response);
    void onTransferRefuse(RechargeBean response);
    void onTransferTimeout(RechargeBean response);

    /**
     * The query is the only transfer callback with its own bean type.
     */
    void onTransferQuery(TransferQueryBean response);

    void onRedPacketSet(RedPacketSwitchBean response);
}
