/*
 * Defines the stored record that ChatDaoUtil keeps for each conversation window of an account,
 * keyed by id. ChatDaoUtil finds records by matching accountId and windowId as string field names.
 * It orders them by createTimeMillis to pick the newest. In one write transaction it sets isSeeAt,
 * isRead and unreadCount on every record of a window. Reads hand out unmanaged copies made with
 * copyFromRealm, so calling a setter on a returned record alters only that copy and not the stored
 * one.
 */
package com.norlarix.cn.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for one conversation of the conversation list (its last message and unread state),
 * in the form of MemberBeanRealm: every getter and setter goes through its realmGet$ or realmSet$
 * method.
 */
public class MessageBeanRealm extends RealmObject {

    /**
     * The key by which insertOrUpdate replaces a stored conversation.
     */
    @PrimaryKey
    private long id;
    /**
     * ChatDaoUtil filters on this by the literal name "accountId", so renaming the field breaks
     * its queries at run time rather than at compile time.
     */
    private String accountId;
    private String accountName;
    private String accountAvatar;
    private String partnerId;
    private int code;
    private String from;
    private String userName;
    private String friendRemark;
    private String groupRemarkName;
    private String data;
    private String createTime;
    /**
     * queryOneMessageByAliasAndWindowId sorts on this in descending order and takes the first
     * record. With two records for one window at 1000 and 2000, the one at 2000 comes back. The
     * string createTime plays no part in that order, so the two fields can disagree without
     * changing which record is returned.
     */
    private long createTimeMillis;
    /**
     * Together with accountId, this selects the group of records that updateMessageInfo changes at
     * once and that queryOneMessageByAliasAndWindowId picks from. An empty windowId makes the
     * update return without opening a transaction and makes the query return null.
     */
    private String windowId;
    /**
     * updateMessageInfo writes this in the same transaction as isSeeAt and unreadCount, so the
     * three change together for every record of the window. Nothing here keeps isRead in step with
     * unreadCount.
     */
    private boolean isRead;
    private String messageId;
    /**
     * updateMessageInfo overwrites this with the caller's count rather than adding to it. Calling
     * it twice with 2 leaves 2, not 4.
     */
    private int unreadCount;
    private String nickName;
    private String groupAvatarUrl;
    private String groupPic;
    private String groupName;
    private String groupId;
    private String avatarUrl;
    private String remark;
    private boolean disturb;
    private String soundSeconds;
    private boolean isListen;
    private String toMembers;
    /**
     * updateMessageInfo sets this from its isSeeAt argument on each record of the window,
     * alongside isRead and unreadCount.
     */
    private boolean isSeeAt;
    private int isTopping;
    private String draftContent;

    /**
     * Realm needs a public no-argument constructor to build instances.
     */
    public MessageBeanRealm() {
    }

    public long getId() {
        return realmGet$id();
    }

    /**
     * An id left unset stays at the long default of 0. Because id is the primary key, two new
     * records that are both left at 0 count as the same record to insertOrUpdate, and the second
     * replaces the first.
     */
    public void setId(long id) {
        realmSet$id(id);
    }

    /**
     * On a copy from queryOneMessageByAliasAndWindowId, this equals the accountId the query was
     * given, because the query matched on it.
     */
    public String getAccountId() {
        return realmGet$accountId();
    }

    public void setAccountId(String accountId) {
        realmSet$accountId(accountId);
    }

    public String getAccountName() {
        return realmGet$accountName();
    }

    public void setAccountName(String accountName) {
        realmSet$accountName(accountName);
    }

    public String getAccountAvatar() {
        return realmGet$accountAvatar();
    }

    public void setAccountAvatar(String accountAvatar) {
        realmSet$accountAvatar(accountAvatar);
    }

    public String getPartnerId() {
        return realmGet$partnerId();
    }

    public void setPartnerId(String partnerId) {
        realmSet$partnerId(partnerId);
    }

    public int getCode() {
        return realmGet$code();
    }

    public void setCode(int code) {
        realmSet$code(code);
    }

    public String getFrom() {
        return realmGet$from();
    }

    public void setFrom(String from) {
        realmSet$from(from);
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    public String getFriendRemark() {
        return realmGet$friendRemark();
    }

    public void setFriendRemark(String friendRemark) {
        realmSet$friendRemark(friendRemark);
    }

    public String getGroupRemarkName() {
        return realmGet$groupRemarkName();
    }

    public void setGroupRemarkName(String groupRemarkName) {
        realmSet$groupRemarkName(groupRemarkName);
    }

    public String getData() {
        return realmGet$data();
    }

    public void setData(String data) {
        realmSet$data(data);
    }

    public String getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }

    public long getCreateTimeMillis() {
        return realmGet$createTimeMillis();
    }

    public void setCreateTimeMillis(long createTimeMillis) {
        realmSet$createTimeMillis(createTimeMillis);
    }

    /**
     * On a copy from queryOneMessageByAliasAndWindowId, this equals the windowId the query was
     * given, and it is never empty, because an empty windowId returns null before the query runs.
     */
    public String getWindowId() {
        return realmGet$windowId();
    }

    public void setWindowId(String windowId) {
        realmSet$windowId(windowId);
    }

    /**
     * The getter takes the getIsRead form to match setIsRead. ChatDaoUtil's queries go by the
     * field name "isRead", not by this method.
     */
    public boolean getIsRead() {
        return realmGet$isRead();
    }

    public void setIsRead(boolean isRead) {
        realmSet$isRead(isRead);
    }

    public String getMessageId() {
        return realmGet$messageId();
    }

    public void setMessageId(String messageId) {
        realmSet$messageId(messageId);
    }

    /**
     * After updateMessageInfo(a, w, false, false, 3), every stored record of window w for account
     * a reads 3. A copy fetched before that call still reads its old value, because copyFromRealm
     * copies are not tied to the store.
     */
    public int getUnreadCount() {
        return realmGet$unreadCount();
    }

    public void setUnreadCount(int unreadCount) {
        realmSet$unreadCount(unreadCount);
    }

    public String getNickName() {
        return realmGet$nickName();
    }

    public void setNickName(String nickName) {
        realmSet$nickName(nickName);
    }

    public String getGroupAvatarUrl() {
        return realmGet$groupAvatarUrl();
    }

    public void setGroupAvatarUrl(String groupAvatarUrl) {
        realmSet$groupAvatarUrl(groupAvatarUrl);
    }

    public String getGroupPic() {
        return realmGet$groupPic();
    }

    public void setGroupPic(String groupPic) {
        realmSet$groupPic(groupPic);
    }

    public String getGroupName() {
        return realmGet$groupName();
    }

    public void setGroupName(String groupName) {
        realmSet$groupName(groupName);
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(String groupId) {
        realmSet$groupId(groupId);
    }

    public String getAvatarUrl() {
        return realmGet$avatarUrl();
    }

    public void setAvatarUrl(String avatarUrl) {
        realmSet$avatarUrl(avatarUrl);
    }

    public String getRemark() {
        return realmGet$remark();
    }

    public void setRemark(String remark) {
        realmSet$remark(remark);
    }

    public boolean getDisturb() {
        return realmGet$disturb();
    }

    public void setDisturb(boolean disturb) {
        realmSet$disturb(disturb);
    }

    public String getSoundSeconds() {
        return realmGet$soundSeconds();
    }

    public void setSoundSeconds(String soundSeconds) {
        realmSet$soundSeconds(soundSeconds);
    }

    public boolean getIsListen() {
        return realmGet$isListen();
    }

    public void setIsListen(boolean isListen) {
        realmSet$isListen(isListen);
    }

    public String getToMembers() {
        return realmGet$toMembers();
    }

    public void setToMembers(String toMembers) {
        realmSet$toMembers(toMembers);
    }

    /**
     * Like getUnreadCount, a copy keeps the value it had when it was fetched. Fetch the record
     * again after updateMessageInfo to see the new value.
     */
    public boolean getIsSeeAt() {
        return realmGet$isSeeAt();
    }

    public void setIsSeeAt(boolean isSeeAt) {
        realmSet$isSeeAt(isSeeAt);
    }

    public int getIsTopping() {
        return realmGet$isTopping();
    }

    public void setIsTopping(int isTopping) {
        realmSet$isTopping(isTopping);
    }

    public String getDraftContent() {
        return realmGet$draftContent();
    }

    public void setDraftContent(String draftContent) {
        realmSet$draftContent(draftContent);
    }

    /**
     * These accessors use the plain fields; Realm reads and writes a stored object through them.
     */
    public long realmGet$id() {
        return id;
    }

    public String realmGet$accountId() {
        return accountId;
    }

    public String realmGet$accountName() {
        return accountName;
    }

    public String realmGet$accountAvatar() {
        return accountAvatar;
    }

    public String realmGet$partnerId() {
        return partnerId;
    }

    public int realmGet$code() {
        return code;
    }

    public String realmGet$from() {
        return from;
    }

    public String realmGet$userName() {
        return userName;
    }

    public String realmGet$friendRemark() {
        return friendRemark;
    }

    public String realmGet$groupRemarkName() {
        return groupRemarkName;
    }

    public String realmGet$data() {
        return data;
    }

    public String realmGet$createTime() {
        return createTime;
    }

    public long realmGet$createTimeMillis() {
        return createTimeMillis;
    }

    public String realmGet$windowId() {
        return windowId;
    }

    public boolean realmGet$isRead() {
        return isRead;
    }

    public String realmGet$messageId() {
        return messageId;
    }

    public int realmGet$unreadCount() {
        return unreadCount;
    }

    public String realmGet$nickName() {
        return nickName;
    }

    public String realmGet$groupAvatarUrl() {
        return groupAvatarUrl;
    }

    public String realmGet$groupPic() {
        return groupPic;
    }

    public String realmGet$groupName() {
        return groupName;
    }

    public String realmGet$groupId() {
        return groupId;
    }

    public String realmGet$avatarUrl() {
        return avatarUrl;
    }

    public String realmGet$remark() {
        return remark;
    }

    public boolean realmGet$disturb() {
        return disturb;
    }

    public String realmGet$soundSeconds() {
        return soundSeconds;
    }

    public boolean realmGet$isListen() {
        return isListen;
    }

    public String realmGet$toMembers() {
        return toMembers;
    }

    public boolean realmGet$isSeeAt() {
        return isSeeAt;
    }

    public int realmGet$isTopping() {
        return isTopping;
    }

    public String realmGet$draftContent() {
        return draftContent;
    }

    /**
     * The field is assigned with no check, so any long, including 0 or a negative value, is
     * accepted as the primary key.
     */
    public void realmSet$id(long id) {
        this.id = id;
    }

    public void realmSet$accountId(String accountId) {
        this.accountId = accountId;
    }

    public void realmSet$accountName(String accountName) {
        this.accountName = accountName;
    }

    public void realmSet$accountAvatar(String accountAvatar) {
        this.accountAvatar = accountAvatar;
    }

    public void realmSet$partnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void realmSet$code(int code) {
        this.code = code;
    }

    public void realmSet$from(String from) {
        this.from = from;
    }

    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    public void realmSet$friendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public void realmSet$groupRemarkName(String groupRemarkName) {
        this.groupRemarkName = groupRemarkName;
    }

    public void realmSet$data(String data) {
        this.data = data;
    }

    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    public void realmSet$createTimeMillis(long createTimeMillis) {
        this.createTimeMillis = createTimeMillis;
    }

    public void realmSet$windowId(String windowId) {
        this.windowId = windowId;
    }

    public void realmSet$isRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void realmSet$messageId(String messageId) {
        this.messageId = messageId;
    }

    public void realmSet$unreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void realmSet$nickName(String nickName) {
        this.nickName = nickName;
    }

    public void realmSet$groupAvatarUrl(String groupAvatarUrl) {
        this.groupAvatarUrl = groupAvatarUrl;
    }

    public void realmSet$groupPic(String groupPic) {
        this.groupPic = groupPic;
    }

    public void realmSet$groupName(String groupName) {
        this.groupName = groupName;
    }

    public void realmSet$groupId(String groupId) {
        this.groupId = groupId;
    }

    public void realmSet$avatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void realmSet$remark(String remark) {
        this.remark = remark;
    }

    public void realmSet$disturb(boolean disturb) {
        this.disturb = disturb;
    }

    public void realmSet$soundSeconds(String soundSeconds) {
        this.soundSeconds = soundSeconds;
    }

    public void realmSet$isListen(boolean isListen) {
        this.isListen = isListen;
    }

    public void realmSet$toMembers(String toMembers) {
        this.toMembers = toMembers;
    }

    public void realmSet$isSeeAt(boolean isSeeAt) {
        this.isSeeAt = isSeeAt;
    }

    public void realmSet$isTopping(int isTopping) {
        this.isTopping = isTopping;
    }

    public void realmSet$draftContent(String draftContent) {
        this.draftContent = draftContent;
    }
}
