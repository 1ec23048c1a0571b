package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

/**
 * getBalance also appears in WalletPresenterI.
 */
public interface SendRedPacketPresenterI extends TempPresenterI {

    void getBalance();

    void redPacketCreate(String userId, String token, int packetType, int packetNum,
                         String amount, String message, String groupName /*专属*/, String payPwd,
                         String openId, String inviteCode, String targetId, int version,
                         String location);
}
