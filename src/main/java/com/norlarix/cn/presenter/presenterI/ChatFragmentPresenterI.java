package com.norlarix.cn.presenter.presenterI;

import com.norlarix.cn.model.realm.ChatBeanRealm;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

/**
 * Chat-screen requests. Only getChatList takes its time stamp as a long. The other time stamps
 * here are Strings.
 */
public interface ChatFragmentPresenterI extends TempPresenterI {

    void getChatList(long TimeStamp);

    void undoMessage(String userId, String token, String messageId, String from, String groupId, String to, String data,
                     String createTime, String userName, String avatarUrl, ChatBeanRealm chat);


    /**
     * width and height are primitive doubles, so they cannot be null. A message without a
     * size still has to pass a number.
     */
    void sendMessageUser(String userId, String token, int code, String from, String to,
                         String data, String createTime, String userName, String avatarUrl,
                         double width, double height, String messageId, String soundSeconds,
                         ChatBeanRealm chat);

    /**
     * Many adjacent Strings, so a wrong order still compiles. Note that groupId comes after
     * from here, and toMembers, which sendMessageUser lacks, comes last.
     */
    void sendMessageGroup(String userId, String token, int code, String from,
                          String groupId, String to, String data,
                          String createTime, String userName, String avatarUrl,
                          double width, double height, String messageId, String soundSeconds,
                          String toMembers, ChatBeanRealm chat);

    void sendMessageSystem(String userId, String token, int code, String from, String to, String data, String createTime);

    void getFriendInfoById(String userId, String token, String friendId);

    /**
     * This has the same signature as screensHotsNotice in GroupManagePresenterI.
     */
    void screensHotsNotice(String userId, String token, String groupId, String url);

    /**
     * This method sends only the alias and token.
     */
    void getUnreadMessage(String userId, String token);
}
