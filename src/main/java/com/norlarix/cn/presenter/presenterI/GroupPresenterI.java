package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

/**
 * Group and member requests. Most methods take userId and token first.
 */
public interface GroupPresenterI extends TempPresenterI {

    public void getGroupDetail(String userId, String token, String groupId);

    public void getCurrentGroupMembers(String userId, String token, String groupId, String page);

    public void getUnAuditMemberList(String userId, String token, String groupId);

    public void delMemberByMemberId(String userId, String token, String groupId, String memberId);

    /**
     * type is an int code, while the ids are Strings.
     */
    public void audit(String userId, String token, String proposalId, String groupId, int type);

    public void addGroup(String userId, String token, String members, String name);

    /**
     * This takes an inviteId along with the groupId.
     */
    public void joinGroup(String userId, String token, String groupId,String inviteId);

    public void addGroupMember(String userId, String token, String groupId, String customerId);

    public void getCanInviteList(String userId, String token, String groupId);

    public void getCanDeleteList(String userId, String token, String groupId);

    public void delGroup(String userId, String token, String groupId);

    public void exitGroupByGroupId(String userId, String token, String groupId);

    /**
     * Many adjacent Strings, so a wrong order still compiles. longitude and latitude are primitive
     * doubles and cannot be null. This differs from ChatFragmentPresenterI.sendMessageGroup by
     * taking muted, admin, owner and devices.
     */
    public void sendMessageGroup(String userId, String token, int type,
                                 String receiverId, String content, String file,
                                 String fileSize, String muted, String admin,
                                 String owner,double longitude ,double latitude,String address,
                                 String videoThumbnail,String devices);

    public void getGroupBaseInfo(String userId, String token,String groupId, String unValidate);

    public void queryMemberInfo(String userId, String token, String groupId, String memberId);

    /**
     * page is a String. The same signature in BookPresenterI names this argument isBlack.
     */
    public void getFriendList(String userId, String token, String page);

    public void getGroupList(String userId, String token, String page);

    public void getGroupMembersSize(String userId, String token, String groupId);

    /**
     * This has the same signature as in GroupManagePresenterI.
     */
    public void getCurrentGroupSetForUser(String userId, String token, String groupId);

    public void setGroupManager(String userId, String token, String groupId, String memberId);

    public void undoGroupManager(String userId, String token, String groupId, String memberId);

    public void turnGroup(String userId, String token, String groupId, String toUserId);

    /**
     * type is an int selecting which base field content applies to.
     * UserInfoPresenterI.changeUserInfo follows the same pattern.
     */
    public void setGroupBase(String userId, String token, String groupId, int type, String content);

    /**
     * Here page is a String and pageSize is an int.
     */
    public void getManagerList(String userId, String token, String groupId, String page, int pageSize);

    public void getClearMessageRightAway(String userId, String token, String groupId);

    public void getInactiveList(String userId, String token, String groupId);

    /**
     * size is an int and date is a String, unlike the paged Strings elsewhere.
     */
    public void getMemberLeaveList(String userId, String token, String groupId, int size, String date);
}
