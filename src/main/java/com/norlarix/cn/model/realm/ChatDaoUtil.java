package com.norlarix.cn.model.realm;

import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one Realm instance for the ChatBeanRealm messages of the conversations and the read state
 * of their MessageBeanRealm entries. A Realm may only be used on the thread that opened it, so
 * create and use each util on one thread, and call destroyUtil when done. Lists are unmanaged
 * copies, ordered by createTimeMillis.
 */
public class ChatDaoUtil {

    /**
     * After destroyUtil has closed this instance, every method reopens it with
     * Realm.getDefaultInstance(), as the other DaoUtils do.
     */
    private Realm mRealm;

    /**
     * Opens on the calling thread with the application's Realm configuration.
     */
    public ChatDaoUtil() {
        mRealm = Realm.getInstance(ShuApplication.getInstance().getRealmConfiguration());
    }

    /**
     * 销毁
     */
    public void destroyUtil() {
        if (mRealm != null && !mRealm.isClosed()) {
            mRealm.close();
        }
    }

    /**
     * The number of the account's messages in windowId whose read flag equals isRead.
     */
    public int queryChatCountByWindowIdAndIsRead(String accountId, String windowId, boolean isRead) {
        return realm().where(ChatBeanRealm.class)
                .equalTo("accountId", accountId)
                .equalTo("windowId", windowId)
                .equalTo("isRead", isRead)
                .findAll().size();
    }

    /**
     * bean's index among the conversation's messages newest first, so 0 is the newest and -1 means
     * bean is not one of them. An empty account id or friendId also gives 0.
     */
    public int queryChatIndexByFriendId(String accountId, String friendId, ChatBeanRealm bean) {
        if (StringUtils.isEmpty(accountId) || StringUtils.isEmpty(friendId)) {
            return 0;
        }
        RealmResults<ChatBeanRealm> results = byPartnerId(accountId, friendId)
                .sort("createTimeMillis", Sort.DESCENDING).findAll();
        for (int i = 0; i < results.size(); i++) {
            if (results.get(i).getId() == bean.getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The conversation's messages oldest first, as the chat screen shows them.
     */
    public List<ChatBeanRealm> queryChatByAliasAndFriendId(String accountId, String friendId) {
        if (StringUtils.isEmpty(accountId) || StringUtils.isEmpty(friendId)) {
            return new ArrayList<>();
        }
        return copies(byPartnerId(accountId, friendId), Sort.ASCENDING);
    }

    /**
     * The conversation's messages whose text, friend remark, remark or status contains key, newest
     * first.
     */
    public List<ChatBeanRealm> queryChatDescByPartnerIdAndKey(String accountId, String friendId, String key) {
        if (StringUtils.isEmpty(accountId) || StringUtils.isEmpty(friendId) || StringUtils.isEmpty(key)) {
            return new ArrayList<>();
        }
        RealmQuery<ChatBeanRealm> query = byPartnerId(accountId, friendId)
                .beginGroup()
                .contains("data", key)
                .or().contains("friendRemark", key)
                .or().contains("remark", key)
                .or().contains("status", key)
                .endGroup();
        return copies(query, Sort.DESCENDING);
    }

    /**
     * The conversation's messages of code1 or code2, oldest first.
     */
    public List<ChatBeanRealm> queryChatByPartnerIdAndCode(String accountId, String friendId, int code1, int code2) {
        if (StringUtils.isEmpty(accountId) || StringUtils.isEmpty(friendId)) {
            return new ArrayList<>();
        }
        return copies(byCodes(accountId, friendId, code1, code2), Sort.ASCENDING);
    }

    /**
     * The conversation's messages of code1 or code2, newest first.
     */
    public List<ChatBeanRealm> queryChatDescByPartnerIdAndCode(String accountId, String friendId, int code1, int code2) {
        if (StringUtils.isEmpty(accountId) || StringUtils.isEmpty(friendId)) {
            return new ArrayList<>();
        }
        return copies(byCodes(accountId, friendId, code1, code2), Sort.DESCENDING);
    }

    /**
     * The conversation's messages of code, oldest first.
     */
    public List<ChatBeanRealm> queryChatByAliasAndPartnerIdCode(String accountId, String partnerId, int code) {
        if (StringUtils.isEmpty(partnerId)) {
            return new ArrayList<>();
        }
        return copies(byPartnerId(accountId, partnerId).equalTo("code", code), Sort.ASCENDING);
    }

    /**
     * The conversation's messages of code, newest first.
     */
    public List<ChatBeanRealm> queryChatDescByAliasAndPartnerIdCode(String accountId, String partnerId, int code) {
        if (StringUtils.isEmpty(partnerId)) {
            return new ArrayList<>();
        }
        return copies(byPartnerId(accountId, partnerId).equalTo("code", code), Sort.DESCENDING);
    }

    /**
     * Sets the seen flag, read state and unread count of the account's conversation windowId.
     */
    public void updateMessageInfo(String accountId, String windowId, boolean isSeeAt, boolean isRead, int unreadCount) {
        if (StringUtils.isEmpty(windowId)) {
            return;
        }
        Realm realm = realm();
        realm.beginTransaction();
        for (MessageBeanRealm message : realm.where(MessageBeanRealm.class)
                .equalTo("accountId", accountId).equalTo("windowId", windowId).findAll()) {
            message.setIsSeeAt(isSeeAt);
            message.setIsRead(isRead);
            message.setUnreadCount(unreadCount);
        }
        realm.commitTransaction();
    }

    /**
     * The account's latest entry for windowId as an unmanaged copy, or null.
     */
    public MessageBeanRealm queryOneMessageByAliasAndWindowId(String accountId, String windowId) {
        if (StringUtils.isEmpty(windowId)) {
            return null;
        }
        MessageBeanRealm message = realm().where(MessageBeanRealm.class)
                .equalTo("accountId", accountId)
                .equalTo("windowId", windowId)
                .sort("createTimeMillis", Sort.DESCENDING)
                .findFirst();
        return message == null ? null : mRealm.copyFromRealm(message);
    }

    /**
     * Sets the read flag of the account's messages in windowId that have isRead to newIsRead.
     */
    public void updateChatIsReadByWindowId(String accountId, String windowId, boolean isRead, boolean newIsRead) {
        Realm realm = realm();
        realm.beginTransaction();
        for (ChatBeanRealm chat : realm.where(ChatBeanRealm.class).equalTo("accountId", accountId)
                .equalTo("windowId", windowId).equalTo("isRead", isRead).findAll()) {
            chat.setIsRead(newIsRead);
        }
        realm.commitTransaction();
    }

    /**
     * Sets the status of the account's stored message messageId, as a transfer's outcome.
     */
    public void updateChatStatusByMessageId(String accountId, String messageId, String status) {
        Realm realm = realm();
        realm.beginTransaction();
        for (ChatBeanRealm chat : realm.where(ChatBeanRealm.class).equalTo("accountId", accountId)
                .equalTo("messageId", messageId).findAll()) {
            chat.setStatus(status);
        }
        realm.commitTransaction();
    }

    private Realm realm() {
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        return mRealm;
    }

    private RealmQuery<ChatBeanRealm> byPartnerId(String accountId, String partnerId) {
        return realm().where(ChatBeanRealm.class)
                .equalTo("accountId", accountId)
                .equalTo("partnerId", partnerId);
    }

    private RealmQuery<ChatBeanRealm> byCodes(String accountId, String partnerId, int code1, int code2) {
        return byPartnerId(accountId, partnerId)
                .beginGroup()
                .equalTo("code", code1)
                .or().equalTo("code", code2)
                .endGroup();
    }

    private List<ChatBeanRealm> copies(RealmQuery<ChatBeanRealm> query, Sort sort) {
        return new ArrayList<>(mRealm.copyFromRealm(query.sort("createTimeMillis", sort).findAll()));
    }
}
