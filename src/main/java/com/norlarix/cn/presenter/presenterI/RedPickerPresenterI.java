package com.norlarix.cn.presenter.presenterI;

import com.norlarix.cn.model.realm.ChatBeanRealm;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

/**
 * Red packet and transfer requests.
 */
public interface RedPickerPresenterI extends TempPresenterI {
    /**
     * This has the same signature as SendRedPacketPresenterI.redPacketCreate. amount is a String,
     * while packetNum and version are ints.
     */
    void redPacketCreate(String userId, String token, int packetType, int packetNum,
                         String amount, String message, String groupName /*专属*/, String payPwd,
                         String openId, String inviteCode, String targetId, int version,
                         String location);

    void redRecords(String userId, String token, String redPacketId);

    /**
     * amount and rate are Strings, while type is an int.
     */
    void transferCreate(String userId, String token, String amount, String receiverId,
                        String message, String extraData, String payPwd, String openId,
                        int type, String rate);

    void transferQuery(String userId, String token, String transactionId);

    /**
     * This takes both token and toke, in that order.
     */
    void transferConfirm(String userId, String token, String toke, String address);

    void transferRefuse(String userId, String token, String id, String message);

    void transferTimeout(String userId, String token, String id, String message);

    /**
     * This takes a result and beanJson as Strings, plus the chat and an int what.
     */
    void redPacketIsOver(String result, String beanJson, String openId, String message, int type, int channelId, ChatBeanRealm chatBeanRealm, int what);

    /**
     * The argument order differs from most methods here: openId comes first and token comes last.
     */
    void grabRedPacket(String openId, String userId, String redPacketId, String payPwd, int packetType,
                       int channelId, int position, String token);

    void luckRedPacketSwitch(String groupId);
}
