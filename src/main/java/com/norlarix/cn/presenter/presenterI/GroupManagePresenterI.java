package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

/**
 * Group moderation requests. Most methods take userId, token and groupId in that order.
 */
public interface GroupManagePresenterI extends TempPresenterI {

    public void getCurrentGroupSetForUser(String userId, String token, String groupId);

    /**
     * type and searchKey are Strings here. GroupPresenterI.getManagerList takes its page size as an
     * int.
     */
    public void getBannedMembersList(String userId, String token, String groupId, String type, String searchKey);

    public void getBanGradMembersList(String userId, String token, String groupId, String type, String searchKey);

    public void getBannedList(String userId, String token);

    /**
     * timeType is an int code, while memberId is a String.
     */
    public void setBannedUser(String userId, String token, String groupId, String memberId, int timeType);

    //取消群成员禁言
    public void cancelBanned(String userId, String token, String groupId, String memberId);

    //设置群成员抢红包权限
    public void setBanGetRedPacket(String userId, String token, String groupId, String memberId);

    //取消抢红包限制
    public void cancelBanGetRedPacket(String userId, String token, String groupId, String memberId);

    public void getCurrentGroupScreenList(String userId, String token, String groupId);

    public void getGroupMessageClearSetList(String userId, String token);

    /**
     * count and time are passed as Strings, so no numeric range is enforced by this signature.
     */
    public void setGradTimeForGroup(String userId, String token, String groupId, String count,
                                    String time);

    /**
     * This has the same signature as in ChatFragmentPresenterI, so one implementation can serve
     * both.
     */
    public void screensHotsNotice(String userId, String token, String groupId, String url);

    /**
     * Unlike the rest of this interface, this method takes no group.
     */
    public void setGradInfo(String userId, String token);

    public void unfinishedRedPicker(String userId, String token, String groupId);
}
