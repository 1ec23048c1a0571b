package com.norlarix.cn.presenter.presenterI;

import com.norlarix.cn.model.realm.ChatBeanRealm;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

/**
 * Chat-screen requests. Only getChatList takes its time stamp as a long. The other time stamps
 * here are Strings.
 */
public interface ChatFragmentPresenterI extends TempPresenterI {

    void getChatList(long TimeStamp);

    void undoMessage(String userId, String token, String PId, String receiverId, String timestamp, String type, String receiverName,
                     String beUndoName, String beUndoId, String beUndoPname, ChatBeanRealm chat);


    /**
     * longitude and latitude are primitive doubles, so they cannot be null. A message without a
     * location still has to pass a number.
     */
    void sendMessageUser(String userId, String token, int type, String receiverId, String content,
                         String balanceChange, String redpacketId, String attachmentId, String inviteCode,
                         double longitude, double latitude, String address, String fileSize,
                         ChatBeanRealm chat);

    /**
     * Many adjacent Strings, so a wrong order still compiles. Note that inviteCode comes after
     * address here, but before longitude in sendMessageUser.
     */
    void sendMessageGroup(String userId, String token, int type, String receiverId,
                          String content, String file, String fileSize,
                          String balanceChange, String redpacketId, String attachmentId,
                          double longitude, double latitude, String address, String inviteCode,
                          String videoThumbnail, ChatBeanRealm chat);

    void sendMessageSystem(String userId, String token, int type, String receiverId, String content, String attachmentId, String txTUrl);

    void getFriendInfoById(String userId, String token, String friendId);

    /**
     * This has the same signature as screensHotsNotice in GroupManagePresenterI.
     */
    void screensHotsNotice(String userId, String token, String groupId, String url);

    /**
     * This method takes no token, unlike the other requests in this interface.
     */
    void getUnreadMessage(String userId, String pullTimestamp);
}
