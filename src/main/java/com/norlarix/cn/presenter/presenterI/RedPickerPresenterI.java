package com.norlarix.cn.presenter.presenterI;

import com.norlarix.cn.model.realm.ChatBeanRealm;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

/**
 * Red packet and transfer requests.
 */
public interface RedPickerPresenterI extends TempPresenterI {
    /**
     * This has the same signature as SendRedPacketPresenterI.redPacketCreate. The amounts are
     * Strings, while packetCount and payType are ints.
     */
    void redPacketCreate(String userId, String token, int packetType, int packetCount,
                         String singleAmount, String amount, String gp /*专属*/, String receivedId,
                         String receivedIds, String remark, String payPassword, int payType,
                         String cardToken);

    void redRecords(String userId, String token, String redPacketId);

    /**
     * amount and cardToken are Strings, while payType is an int.
     */
    void transferCreate(String userId, String token, String amount, String gp,
                        String receivedId, String receivedIds, String remark, String payPassword,
                        int payType, String cardToken);

    void transferQuery(String userId, String token, String transactionId);

    /**
     * serialNumber comes before messageId.
     */
    void transferConfirm(String userId, String token, String serialNumber, String messageId);

    void transferRefuse(String userId, String token, String serialNumber, String messageId);

    void transferTimeout(String userId, String token, String serialNumber, String messageId);

    /**
     * This also takes the chat and an int type, which are not sent.
     */
    void redPacketIsOver(String userId, String token, String groupId, String serialNumber, int riskTime, int riskNum, ChatBeanRealm chatBeanRealm, int type);

    /**
     * groupId comes last here, after the int type, riskTime and riskNum.
     */
    void grabRedPacket(String userId, String token, String messageId, String serialNumber, int type,
                       int riskTime, int riskNum, String groupId);

    void luckRedPacketSwitch(String groupId);
}
