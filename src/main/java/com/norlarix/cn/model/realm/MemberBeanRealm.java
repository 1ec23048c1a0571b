/*
 * Stores one record of account, user, nickname, friend and group fields as a Realm model class.
 * Every public getter and setter delegates to a matching realmGet$ or realmSet$ accessor, which on
 * an unmanaged object simply reads or writes the private field. A managed proxy subclass that
 * Realm creates overrides those accessors to read and write the database, which is why the public
 * methods never touch the fields directly. No method here validates or transforms a value.
 */
package com.norlarix.cn.model.realm;

import io.realm.RealmObject;

public class MemberBeanRealm extends RealmObject {

    private String accountId;
    /**
     * Boxed Long, so the id can be null when unset, unlike groupId below, which is a primitive and
     * reads as 0.
     */
    private Long dataId;
    private String userId;
    private String nickName;
    private String partnerId;
    private String avatarUrl;
    private String friendRemark;
    private String gender;
    private String friendDesc;
    private String notice;
    /**
     * Primitive flags start as false on a new object and cannot hold null.
     */
    private boolean disturb;
    /**
     * Stored as an int rather than a boolean, so callers compare numbers; no range is enforced.
     */
    private int isTopping;
    private boolean isFriend;
    private boolean status;
    /**
     * Kept as a String; nothing here parses or checks its format.
     */
    private String createTime;
    private String groupName;
    private long groupId;
    private String groupPic;
    private String friendId;

    /**
     * Realm needs a public no-argument constructor to build instances.
     */
    public MemberBeanRealm() {
    }

    /**
     * Goes through realmGet$accountId instead of the field so that a managed proxy's override
     * supplies the stored value; all other getters and setters follow the same pattern.
     */
    public String getAccountId() {
        return realmGet$accountId();
    }

    public void setAccountId(String accountId) {
        realmSet$accountId(accountId);
    }

    public Long getDataId() {
        return realmGet$dataId();
    }

    /**
     * Accepts null, which the boxed type allows.
     */
    public void setDataId(Long dataId) {
        realmSet$dataId(dataId);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getNickName() {
        return realmGet$nickName();
    }

    public void setNickName(String nickName) {
        realmSet$nickName(nickName);
    }

    public String getPartnerId() {
        return realmGet$partnerId();
    }

    public void setPartnerId(String partnerId) {
        realmSet$partnerId(partnerId);
    }

    public String getAvatarUrl() {
        return realmGet$avatarUrl();
    }

    public void setAvatarUrl(String avatarUrl) {
        realmSet$avatarUrl(avatarUrl);
    }

    public String getFriendRemark() {
        return realmGet$friendRemark();
    }

    public void setFriendRemark(String friendRemark) {
        realmSet$friendRemark(friendRemark);
    }

    public String getGender() {
        return realmGet$gender();
    }

    public void setGender(String gender) {
        realmSet$gender(gender);
    }

    public String getFriendDesc() {
        return realmGet$friendDesc();
    }

    public void setFriendDesc(String friendDesc) {
        realmSet$friendDesc(friendDesc);
    }

    public String getNotice() {
        return realmGet$notice();
    }

    public void setNotice(String notice) {
        realmSet$notice(notice);
    }

    /**
     * Boolean getters use the get prefix rather than is, as in getDisturb, getIsFriend and
     * getStatus.
     */
    public boolean getDisturb() {
        return realmGet$disturb();
    }

    public void setDisturb(boolean disturb) {
        realmSet$disturb(disturb);
    }

    public int getIsTopping() {
        return realmGet$isTopping();
    }

    public void setIsTopping(int isTopping) {
        realmSet$isTopping(isTopping);
    }

    public boolean getIsFriend() {
        return realmGet$isFriend();
    }

    public void setIsFriend(boolean isFriend) {
        realmSet$isFriend(isFriend);
    }

    public boolean getStatus() {
        return realmGet$status();
    }

    public void setStatus(boolean status) {
        realmSet$status(status);
    }

    public String getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }

    public String getGroupName() {
        return realmGet$groupName();
    }

    public void setGroupName(String groupName) {
        realmSet$groupName(groupName);
    }

    /**
     * Returns 0 on an object whose groupId was never set.
     */
    public long getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(long groupId) {
        realmSet$groupId(groupId);
    }

    public String getGroupPic() {
        return realmGet$groupPic();
    }

    public void setGroupPic(String groupPic) {
        realmSet$groupPic(groupPic);
    }

    public String getFriendId() {
        return realmGet$friendId();
    }

    public void setFriendId(String friendId) {
        realmSet$friendId(friendId);
    }

    /**
     * Field-level accessors: on an unmanaged instance they return the private fields unchanged,
     * and these are the methods a managed proxy replaces.
     */
    public String realmGet$accountId() {
        return accountId;
    }

    public String realmGet$avatarUrl() {
        return avatarUrl;
    }

    public String realmGet$createTime() {
        return createTime;
    }

    /**
     * Returns the boxed value; unboxing it into a long when it is null throws
     * NullPointerException.
     */
    public Long realmGet$dataId() {
        return dataId;
    }

    public boolean realmGet$disturb() {
        return disturb;
    }

    public String realmGet$friendDesc() {
        return friendDesc;
    }

    public String realmGet$friendId() {
        return friendId;
    }

    public String realmGet$friendRemark() {
        return friendRemark;
    }

    public String realmGet$gender() {
        return gender;
    }

    public long realmGet$groupId() {
        return groupId;
    }

    public String realmGet$groupName() {
        return groupName;
    }

    public String realmGet$groupPic() {
        return groupPic;
    }

    public boolean realmGet$isFriend() {
        return isFriend;
    }

    public int realmGet$isTopping() {
        return isTopping;
    }

    public String realmGet$nickName() {
        return nickName;
    }

    public String realmGet$notice() {
        return notice;
    }

    public String realmGet$partnerId() {
        return partnerId;
    }

    public boolean realmGet$status() {
        return status;
    }

    public String realmGet$userId() {
        return userId;
    }

    /**
     * Setter accessors assign without any check, so null Strings and any numeric value pass
     * through unchanged.
     */
    public void realmSet$accountId(String accountId) {
        this.accountId = accountId;
    }

    public void realmSet$avatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    public void realmSet$dataId(Long dataId) {
        this.dataId = dataId;
    }

    public void realmSet$disturb(boolean disturb) {
        this.disturb = disturb;
    }

    public void realmSet$friendDesc(String friendDesc) {
        this.friendDesc = friendDesc;
    }

    public void realmSet$friendId(String friendId) {
        this.friendId = friendId;
    }

    public void realmSet$friendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    public void realmSet$groupId(long groupId) {
        this.groupId = groupId;
    }

    public void realmSet$groupName(String groupName) {
        this.groupName = groupName;
    }

    public void realmSet$groupPic(String groupPic) {
        this.groupPic = groupPic;
    }

    public void realmSet$isFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    /**
     * Any int is stored, including negatives.
     */
    public void realmSet$isTopping(int isTopping) {
        this.isTopping = isTopping;
    }

    public void realmSet$nickName(String nickName) {
        this.nickName = nickName;
    }

    public void realmSet$notice(String notice) {
        this.notice = notice;
    }

    public void realmSet$partnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void realmSet$status(boolean status) {
        this.status = status;
    }

    /**
     * userId is set independently of accountId and friendId; nothing in this class keeps them
     * consistent.
     */
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

}
