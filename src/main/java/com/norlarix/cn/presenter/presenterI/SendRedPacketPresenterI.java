/*
 * Red packet sending presenter with a balance lookup and packet creation.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface SendRedPacketPresenterI extends TempPresenterI {

    void getBalance();

    /**
     * This has the same thirteen-parameter signature as RedPickerPresenterI.redPacketCreate.
     */
    void redPacketCreate(String userId, String token, int packetType, int packetCount,
                         String singleAmount, String amount, String gp /*专属*/, String receivedId,
                         String receivedIds, String remark, String payPassword, int payType,
                         String cardToken);
}
