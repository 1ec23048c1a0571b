/*
 * Holds one friend's ids, name, avatar, remark and description as plain fields; a setter exists
 * for each field, while only the name and avatar can be read back.
 */
package com.norlarix.cn.model;

/**
 * One friend as listed in the friend book and the blacklist.
 */
public class FriendInfoBaseBean {

    /**
     * Within this class, userId, friendId, friendRemark and friendDesc are only ever written
     * through their setters; no method here returns them.
     */
    private String userId;
    private String friendId;
    private String nickName;
    private String avatarUrl;
    private String friendRemark;
    private String friendDesc;

    /**
     * Returns null until it is set.
     */
    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public void setFriendDesc(String friendDesc) {
        this.friendDesc = friendDesc;
    }
}
