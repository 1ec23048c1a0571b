package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

/**
 * Group and member requests. Most methods take userId and token first.
 */
public interface GroupPresenterI extends TempPresenterI {

    public void getGroupDetail(String userId, String token, String groupId);

    public void getCurrentGroupMembers(String userId, String token, String groupId, String searchKey);

    public void getUnAuditMemberList(String userId, String token, String groupId);

    public void delMemberByMemberId(String userId, String token, String groupId, String memberId);

    /**
     * type is an int code, while the ids are Strings.
     */
    public void audit(String userId, String token, String memberId, String groupId, int type);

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
     * sending named fields rather than a map.
     */
    public void sendMessageGroup(String userId, String token, int msg_content_type,
                                 String receive_id, String title, String content,
                                 String coords, String path, String extensions,
                                 String filelength,double longitude ,double latitude,String sub_title,
                                 String extend_info,String extend);

    public void getGroupBaseInfo(String userId, String token,String groupId, String unValidate);

    public void queryMemberInfo(String userId, String token, String groupId, String memberId);

    /**
     * searchKey is a String. The same signature in BookPresenterI names this argument isBlack.
     */
    public void getFriendList(String userId, String token, String searchKey);

    public void getGroupList(String userId, String token, String searchKey);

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
     * Here searchKey is a String and type is an int.
     */
    public void getManagerList(String userId, String token, String groupId, String searchKey, int type);

    public void getClearMessageRightAway(String userId, String token, String groupId);

    public void getInactiveList(String userId, String token, String groupId);

    /**
     * type is an int and searchKey is a String.
     */
    public void getMemberLeaveList(String userId, String token, String groupId, int type, String searchKey);
}
