/*
 * Stores one chat message as a flat Realm object. It mixes the message itself (code, data, amount,
 * soundSeconds, width, height) with sender details, the logged-in account's details, group details
 * and per-conversation state such as unreadCount, the ban flags and isTopping. Each public getX or
 * setX only calls realmGet$X or realmSet$X, which read or write the matching private field, so the
 * field is the only state behind each pair. No field has an initialiser: until set, strings are
 * null, numbers 0 and booleans false.
 */
package com.norlarix.cn.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for one chat message of a conversation (windowId, partnerId), in the form of
 * MemberBeanRealm: every getter and setter goes through its realmGet$ or realmSet$ method.
 */
public class ChatBeanRealm extends RealmObject {

    /**
     * The key by which insertOrUpdate replaces a stored message.
     */
    @PrimaryKey
    private long id;
    /**
     * The message kind, among others 1 text, 2 picture, 3 red packet, 6 transfer, 100 voice, 101
     * friend card and 30 a card from JSON data; notices have codes such as 4, 7, 8 and 16.
     */
    private int code;
    /**
     * from, to and toId are three separate strings. Nothing in this class relates them to each
     * other or to partnerId and groupId, so each must be set by whoever builds the message.
     */
    private String from;
    private String userName;
    private String friendRemark;
    /**
     * data is text whose meaning follows code; this class stores it as given and never parses it.
     */
    private String data;
    /**
     * createTime and createTimeMillis have separate setters and nothing here keeps them equal.
     * Changing one alone leaves the two disagreeing, and the sort follows createTimeMillis.
     */
    private String createTime;
    /**
     * createTime as milliseconds; the chat queries sort by it.
     */
    private long createTimeMillis;
    /**
     * windowId is the same key that ChatEventMessage carries with type 1 when a conversation is
     * marked read.
     */
    private String windowId;
    /**
     * isRead is false on a new object until setIsRead(true) is called.
     */
    private boolean isRead;
    private String avatarUrl;
    private String groupId;
    private String to;
    /**
     * messageId and serialNumber form the same pair that RedRecordsLiveEventBean carries when a
     * red packet in a notice is tapped.
     */
    private String messageId;
    private String oldMessageId;
    private boolean isLast;
    /**
     * accountId, accountAvatar and accountName are copied onto each message row. A later change to
     * them reaches older rows only if each row is rewritten.
     */
    private String accountId;
    private String accountAvatar;
    private String accountName;
    /**
     * The other side of the conversation: the friend's or the group's id.
     */
    private String partnerId;
    /**
     * unreadCount is stored on the row rather than counted by this class. Its setter keeps
     * whatever int it is given, with no lower bound.
     */
    private int unreadCount;
    private String groupAvatarUrl;
    private String groupPic;
    private String groupName;
    /**
     * isFriend stays false until set, so a row built without it reads as not a friend.
     */
    private boolean isFriend;
    private String groupRemarkName;
    private boolean isOpen;
    /**
     * amount is kept as text, as in TransferQueryBean, so no parsing or rounding of money happens
     * here.
     */
    private String amount;
    private String serialNumber;
    private String status;
    private String showType;
    private String toId;
    private String remark;
    private String receiveIds;
    private String nickName;
    /**
     * isSendError, sendErrorText, isSendSuccess and isSending are independent, and each setter
     * changes only its own field. Moving a message between sending, sent and failed therefore
     * takes one call per flag, and sendErrorText keeps its old text until it is overwritten.
     */
    private boolean isSendError;
    private String sendErrorText;
    private boolean isBannedSend;
    /**
     * bannedSendTime is a long set apart from isBannedSend. It is 0 until set, and nothing here
     * clears it when the flag turns false.
     */
    private long bannedSendTime;
    private boolean isBannedAllSend;
    private boolean isBannedRedPacket;
    private boolean isBannedAd;
    private boolean isProtectMembers;
    private boolean isSendSuccess;
    private boolean isSending;
    /**
     * soundSeconds is a string, not a number, so a caller doing arithmetic on it must parse it and
     * handle null.
     */
    private String soundSeconds;
    private boolean isListen;
    /**
     * isSave, like isListen, isSeeAt, isSeeNotice and isScreenNotice, is a plain boolean that
     * reads false until its setter is called.
     */
    private boolean isSave;
    private boolean isScreenNotice;
    /**
     * toMembers and receiveIds are single strings. This class never splits them, so any list they
     * hold is encoded and decoded by the caller.
     */
    private String toMembers;
    private boolean isSeeAt;
    private String notice;
    private boolean isSeeNotice;
    /**
     * isTopping is an int, unlike the boolean is-fields around it, and its values are not limited
     * here.
     */
    private int isTopping;
    /**
     * width and height read 0.0 until set, so a caller that divides by either must check for zero
     * first.
     */
    private double width;
    private double height;

    /**
     * Realm needs a public no-argument constructor to build instances.
     */
    public ChatBeanRealm() {
    }

    /**
     * The getters and setters that follow never validate, convert or default a value; each returns
     * or stores exactly what its realm method gives or takes.
     */
    public long getId() {
        return realmGet$id();
    }

    /**
     * setId changes the primary key value, so a later insertOrUpdate targets the row with the new
     * id, not the old one.
     */
    public void setId(long id) {
        realmSet$id(id);
    }

    public int getCode() {
        return realmGet$code();
    }

    /**
     * Any int is accepted; codes other than those listed on the field are stored unchanged.
     */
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

    /**
     * getData returns null for a message whose data was never set.
     */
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

    /**
     * Returns 0 until set, which puts such a message first in an ascending sort by this field,
     * ahead of any real time such as 1700000000000.
     */
    public long getCreateTimeMillis() {
        return realmGet$createTimeMillis();
    }

    public void setCreateTimeMillis(long createTimeMillis) {
        realmSet$createTimeMillis(createTimeMillis);
    }

    public String getWindowId() {
        return realmGet$windowId();
    }

    public void setWindowId(String windowId) {
        realmSet$windowId(windowId);
    }

    /**
     * Boolean getters are named getIsX after their isX fields rather than isX().
     */
    public boolean getIsRead() {
        return realmGet$isRead();
    }

    /**
     * Setting true here changes only this row; unreadCount on any row is not adjusted by it.
     */
    public void setIsRead(boolean isRead) {
        realmSet$isRead(isRead);
    }

    public String getAvatarUrl() {
        return realmGet$avatarUrl();
    }

    public void setAvatarUrl(String avatarUrl) {
        realmSet$avatarUrl(avatarUrl);
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(String groupId) {
        realmSet$groupId(groupId);
    }

    public String getTo() {
        return realmGet$to();
    }

    public void setTo(String to) {
        realmSet$to(to);
    }

    public String getMessageId() {
        return realmGet$messageId();
    }

    public void setMessageId(String messageId) {
        realmSet$messageId(messageId);
    }

    public String getOldMessageId() {
        return realmGet$oldMessageId();
    }

    public void setOldMessageId(String oldMessageId) {
        realmSet$oldMessageId(oldMessageId);
    }

    public boolean getIsLast() {
        return realmGet$isLast();
    }

    public void setIsLast(boolean isLast) {
        realmSet$isLast(isLast);
    }

    public String getAccountId() {
        return realmGet$accountId();
    }

    public void setAccountId(String accountId) {
        realmSet$accountId(accountId);
    }

    public String getAccountAvatar() {
        return realmGet$accountAvatar();
    }

    public void setAccountAvatar(String accountAvatar) {
        realmSet$accountAvatar(accountAvatar);
    }

    public String getAccountName() {
        return realmGet$accountName();
    }

    public void setAccountName(String accountName) {
        realmSet$accountName(accountName);
    }

    public String getPartnerId() {
        return realmGet$partnerId();
    }

    public void setPartnerId(String partnerId) {
        realmSet$partnerId(partnerId);
    }

    /**
     * Returns the stored count as is, 0 on a new object.
     */
    public int getUnreadCount() {
        return realmGet$unreadCount();
    }

    public void setUnreadCount(int unreadCount) {
        realmSet$unreadCount(unreadCount);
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

    public boolean getIsFriend() {
        return realmGet$isFriend();
    }

    public void setIsFriend(boolean isFriend) {
        realmSet$isFriend(isFriend);
    }

    public String getGroupRemarkName() {
        return realmGet$groupRemarkName();
    }

    public void setGroupRemarkName(String groupRemarkName) {
        realmSet$groupRemarkName(groupRemarkName);
    }

    public boolean getIsOpen() {
        return realmGet$isOpen();
    }

    public void setIsOpen(boolean isOpen) {
        realmSet$isOpen(isOpen);
    }

    public String getAmount() {
        return realmGet$amount();
    }

    /**
     * The text is stored exactly as given, so "1.5" and "1.50" are different values here.
     */
    public void setAmount(String amount) {
        realmSet$amount(amount);
    }

    public String getSerialNumber() {
        return realmGet$serialNumber();
    }

    /**
     * Stored apart from messageId; setting one never changes the other.
     */
    public void setSerialNumber(String serialNumber) {
        realmSet$serialNumber(serialNumber);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getShowType() {
        return realmGet$showType();
    }

    public void setShowType(String showType) {
        realmSet$showType(showType);
    }

    public String getToId() {
        return realmGet$toId();
    }

    public void setToId(String toId) {
        realmSet$toId(toId);
    }

    public String getRemark() {
        return realmGet$remark();
    }

    public void setRemark(String remark) {
        realmSet$remark(remark);
    }

    public String getReceiveIds() {
        return realmGet$receiveIds();
    }

    public void setReceiveIds(String receiveIds) {
        realmSet$receiveIds(receiveIds);
    }

    public String getNickName() {
        return realmGet$nickName();
    }

    public void setNickName(String nickName) {
        realmSet$nickName(nickName);
    }

    public boolean getIsSendError() {
        return realmGet$isSendError();
    }

    /**
     * Setting true leaves isSendSuccess and isSending as they were.
     */
    public void setIsSendError(boolean isSendError) {
        realmSet$isSendError(isSendError);
    }

    public String getSendErrorText() {
        return realmGet$sendErrorText();
    }

    public void setSendErrorText(String sendErrorText) {
        realmSet$sendErrorText(sendErrorText);
    }

    public boolean getIsBannedSend() {
        return realmGet$isBannedSend();
    }

    public void setIsBannedSend(boolean isBannedSend) {
        realmSet$isBannedSend(isBannedSend);
    }

    public long getBannedSendTime() {
        return realmGet$bannedSendTime();
    }

    /**
     * Setting 0 here does not change isBannedSend, and setting isBannedSend does not change this.
     */
    public void setBannedSendTime(long bannedSendTime) {
        realmSet$bannedSendTime(bannedSendTime);
    }

    public boolean getIsBannedAllSend() {
        return realmGet$isBannedAllSend();
    }

    public void setIsBannedAllSend(boolean isBannedAllSend) {
        realmSet$isBannedAllSend(isBannedAllSend);
    }

    public boolean getIsBannedRedPacket() {
        return realmGet$isBannedRedPacket();
    }

    public void setIsBannedRedPacket(boolean isBannedRedPacket) {
        realmSet$isBannedRedPacket(isBannedRedPacket);
    }

    public boolean getIsBannedAd() {
        return realmGet$isBannedAd();
    }

    public void setIsBannedAd(boolean isBannedAd) {
        realmSet$isBannedAd(isBannedAd);
    }

    public boolean getIsProtectMembers() {
        return realmGet$isProtectMembers();
    }

    public void setIsProtectMembers(boolean isProtectMembers) {
        realmSet$isProtectMembers(isProtectMembers);
    }

    public boolean getIsSendSuccess() {
        return realmGet$isSendSuccess();
    }

    public void setIsSendSuccess(boolean isSendSuccess) {
        realmSet$isSendSuccess(isSendSuccess);
    }

    public boolean getIsSending() {
        return realmGet$isSending();
    }

    public void setIsSending(boolean isSending) {
        realmSet$isSending(isSending);
    }

    /**
     * null stays null; no default length is filled in.
     */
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

    public boolean getIsSave() {
        return realmGet$isSave();
    }

    public void setIsSave(boolean isSave) {
        realmSet$isSave(isSave);
    }

    public boolean getIsScreenNotice() {
        return realmGet$isScreenNotice();
    }

    public void setIsScreenNotice(boolean isScreenNotice) {
        realmSet$isScreenNotice(isScreenNotice);
    }

    public String getToMembers() {
        return realmGet$toMembers();
    }

    public void setToMembers(String toMembers) {
        realmSet$toMembers(toMembers);
    }

    public boolean getIsSeeAt() {
        return realmGet$isSeeAt();
    }

    public void setIsSeeAt(boolean isSeeAt) {
        realmSet$isSeeAt(isSeeAt);
    }

    public String getNotice() {
        return realmGet$notice();
    }

    public void setNotice(String notice) {
        realmSet$notice(notice);
    }

    public boolean getIsSeeNotice() {
        return realmGet$isSeeNotice();
    }

    public void setIsSeeNotice(boolean isSeeNotice) {
        realmSet$isSeeNotice(isSeeNotice);
    }

    /**
     * Returns an int, 0 on a new object, not a boolean.
     */
    public int getIsTopping() {
        return realmGet$isTopping();
    }

    public void setIsTopping(int isTopping) {
        realmSet$isTopping(isTopping);
    }

    /**
     * Returns 0.0 on a new object; getHeight behaves the same.
     */
    public double getWidth() {
        return realmGet$width();
    }

    public void setWidth(double width) {
        realmSet$width(width);
    }

    public double getHeight() {
        return realmGet$height();
    }

    public void setHeight(double height) {
        realmSet$height(height);
    }

    /**
     * These accessors use the plain fields; Realm reads and writes a stored object through them.
     */
    public long realmGet$id() {
        // Each realmGet$ method returns its field with no null check or default, so an unset
        // String field comes back as null through both this method and its getter.
        return id;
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

    public String realmGet$data() {
        return data;
    }

    public String realmGet$createTime() {
        return createTime;
    }

    /**
     * The sort order the chat queries use comes from this value alone; createTime is never
     * consulted.
     */
    public long realmGet$createTimeMillis() {
        return createTimeMillis;
    }

    public String realmGet$windowId() {
        return windowId;
    }

    public boolean realmGet$isRead() {
        return isRead;
    }

    public String realmGet$avatarUrl() {
        return avatarUrl;
    }

    public String realmGet$groupId() {
        return groupId;
    }

    public String realmGet$to() {
        return to;
    }

    public String realmGet$messageId() {
        return messageId;
    }

    public String realmGet$oldMessageId() {
        return oldMessageId;
    }

    public boolean realmGet$isLast() {
        return isLast;
    }

    public String realmGet$accountId() {
        return accountId;
    }

    public String realmGet$accountAvatar() {
        return accountAvatar;
    }

    public String realmGet$accountName() {
        return accountName;
    }

    public String realmGet$partnerId() {
        return partnerId;
    }

    /**
     * Returns the plain int, 0 until realmSet$unreadCount is called.
     */
    public int realmGet$unreadCount() {
        return unreadCount;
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

    public boolean realmGet$isFriend() {
        return isFriend;
    }

    public String realmGet$groupRemarkName() {
        return groupRemarkName;
    }

    public boolean realmGet$isOpen() {
        return isOpen;
    }

    public String realmGet$amount() {
        return amount;
    }

    public String realmGet$serialNumber() {
        return serialNumber;
    }

    public String realmGet$status() {
        return status;
    }

    public String realmGet$showType() {
        return showType;
    }

    public String realmGet$toId() {
        return toId;
    }

    public String realmGet$remark() {
        return remark;
    }

    public String realmGet$receiveIds() {
        return receiveIds;
    }

    public String realmGet$nickName() {
        return nickName;
    }

    public boolean realmGet$isSendError() {
        return isSendError;
    }

    public String realmGet$sendErrorText() {
        return sendErrorText;
    }

    public boolean realmGet$isBannedSend() {
        return isBannedSend;
    }

    /**
     * Returns the stored long with no link to isBannedSend.
     */
    public long realmGet$bannedSendTime() {
        return bannedSendTime;
    }

    public boolean realmGet$isBannedAllSend() {
        return isBannedAllSend;
    }

    public boolean realmGet$isBannedRedPacket() {
        return isBannedRedPacket;
    }

    public boolean realmGet$isBannedAd() {
        return isBannedAd;
    }

    public boolean realmGet$isProtectMembers() {
        return isProtectMembers;
    }

    public boolean realmGet$isSendSuccess() {
        return isSendSuccess;
    }

    public boolean realmGet$isSending() {
        return isSending;
    }

    public String realmGet$soundSeconds() {
        return soundSeconds;
    }

    public boolean realmGet$isListen() {
        return isListen;
    }

    public boolean realmGet$isSave() {
        return isSave;
    }

    public boolean realmGet$isScreenNotice() {
        return isScreenNotice;
    }

    public String realmGet$toMembers() {
        return toMembers;
    }

    public boolean realmGet$isSeeAt() {
        return isSeeAt;
    }

    public String realmGet$notice() {
        return notice;
    }

    public boolean realmGet$isSeeNotice() {
        return isSeeNotice;
    }

    /**
     * Returns the stored int without mapping it to a boolean.
     */
    public int realmGet$isTopping() {
        return isTopping;
    }

    public double realmGet$width() {
        return width;
    }

    public double realmGet$height() {
        return height;
    }

    /**
     * Each realmSet$ method assigns its argument to the field and nothing more: no check, no
     * conversion and no change to any other field.
     */
    public void realmSet$id(long id) {
        this.id = id;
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

    public void realmSet$data(String data) {
        this.data = data;
    }

    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The value given here decides where the message falls in the time-sorted queries, whatever
     * createTime says.
     */
    public void realmSet$createTimeMillis(long createTimeMillis) {
        this.createTimeMillis = createTimeMillis;
    }

    public void realmSet$windowId(String windowId) {
        this.windowId = windowId;
    }

    /**
     * Only this flag is written; unreadCount is left unchanged.
     */
    public void realmSet$isRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void realmSet$avatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void realmSet$groupId(String groupId) {
        this.groupId = groupId;
    }

    public void realmSet$to(String to) {
        this.to = to;
    }

    public void realmSet$messageId(String messageId) {
        this.messageId = messageId;
    }

    public void realmSet$oldMessageId(String oldMessageId) {
        this.oldMessageId = oldMessageId;
    }

    public void realmSet$isLast(boolean isLast) {
        this.isLast = isLast;
    }

    public void realmSet$accountId(String accountId) {
        this.accountId = accountId;
    }

    public void realmSet$accountAvatar(String accountAvatar) {
        this.accountAvatar = accountAvatar;
    }

    public void realmSet$accountName(String accountName) {
        this.accountName = accountName;
    }

    public void realmSet$partnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    /**
     * Stores the value as given, so a negative count is kept as is.
     */
    public void realmSet$unreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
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

    public void realmSet$isFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    public void realmSet$groupRemarkName(String groupRemarkName) {
        this.groupRemarkName = groupRemarkName;
    }

    public void realmSet$isOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public void realmSet$amount(String amount) {
        this.amount = amount;
    }

    public void realmSet$serialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void realmSet$status(String status) {
        this.status = status;
    }

    public void realmSet$showType(String showType) {
        this.showType = showType;
    }

    public void realmSet$toId(String toId) {
        this.toId = toId;
    }

    public void realmSet$remark(String remark) {
        this.remark = remark;
    }

    public void realmSet$receiveIds(String receiveIds) {
        this.receiveIds = receiveIds;
    }

    public void realmSet$nickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Only this flag is written; sendErrorText, isSendSuccess and isSending keep their values.
     */
    public void realmSet$isSendError(boolean isSendError) {
        this.isSendError = isSendError;
    }

    public void realmSet$sendErrorText(String sendErrorText) {
        this.sendErrorText = sendErrorText;
    }

    public void realmSet$isBannedSend(boolean isBannedSend) {
        this.isBannedSend = isBannedSend;
    }

    /**
     * Any long is stored, including 0 or negative values.
     */
    public void realmSet$bannedSendTime(long bannedSendTime) {
        this.bannedSendTime = bannedSendTime;
    }

    public void realmSet$isBannedAllSend(boolean isBannedAllSend) {
        this.isBannedAllSend = isBannedAllSend;
    }

    public void realmSet$isBannedRedPacket(boolean isBannedRedPacket) {
        this.isBannedRedPacket = isBannedRedPacket;
    }

    public void realmSet$isBannedAd(boolean isBannedAd) {
        this.isBannedAd = isBannedAd;
    }

    public void realmSet$isProtectMembers(boolean isProtectMembers) {
        this.isProtectMembers = isProtectMembers;
    }

    public void realmSet$isSendSuccess(boolean isSendSuccess) {
        this.isSendSuccess = isSendSuccess;
    }

    public void realmSet$isSending(boolean isSending) {
        this.isSending = isSending;
    }

    public void realmSet$soundSeconds(String soundSeconds) {
        this.soundSeconds = soundSeconds;
    }

    public void realmSet$isListen(boolean isListen) {
        this.isListen = isListen;
    }

    public void realmSet$isSave(boolean isSave) {
        this.isSave = isSave;
    }

    public void realmSet$isScreenNotice(boolean isScreenNotice) {
        this.isScreenNotice = isScreenNotice;
    }

    public void realmSet$toMembers(String toMembers) {
        this.toMembers = toMembers;
    }

    public void realmSet$isSeeAt(boolean isSeeAt) {
        this.isSeeAt = isSeeAt;
    }

    public void realmSet$notice(String notice) {
        this.notice = notice;
    }

    public void realmSet$isSeeNotice(boolean isSeeNotice) {
        this.isSeeNotice = isSeeNotice;
    }

    /**
     * Any int is stored; no mapping to a fixed set of values happens here.
     */
    public void realmSet$isTopping(int isTopping) {
        this.isTopping = isTopping;
    }

    /**
     * A value of 0.0 is accepted and stored like any other.
     */
    public void realmSet$width(double width) {
        this.width = width;
    }

    /**
     * Stored separately from width; setting one never changes the other.
     */
    public void realmSet$height(double height) {
        this.height = height;
    }
}
