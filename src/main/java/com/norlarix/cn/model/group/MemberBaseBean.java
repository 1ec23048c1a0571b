/*
 * Holds one group member as listed in GroupDetailBean's data. Its first eight getters return the
 * same eight values, in the same order, that UserListBean's constructor takes. Only friendRemark,
 * nickName and avatarUrl have setters, so those three are the only fields that can change after
 * the object is built.
 */
package com.norlarix.cn.model.group;

/**
 * One member of a group, with the current user's remark for that member; userIdentity is 1 for
 * the owner, 2 for a manager and 3 for a plain member.
 */
public class MemberBaseBean {

    private String id;
    private String userId;
    private String friendId;
    private String friendRemark;
    private String friendDesc;
    private String nickName;
    private String avatarUrl;
    private String gender;
    /**
     * An int, so a member whose identity was never set reads 0, which matches none of the three
     * roles.
     */
    private int userIdentity;
    private String userGroupRemark;
    private String inviteName;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getFriendId() {
        return friendId;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public String getFriendDesc() {
        return friendDesc;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getGender() {
        return gender;
    }

    public int getUserIdentity() {
        return userIdentity;
    }

    public String getUserGroupRemark() {
        return userGroupRemark;
    }

    public String getInviteName() {
        return inviteName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
