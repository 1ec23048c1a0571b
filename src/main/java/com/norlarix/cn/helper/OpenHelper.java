/*
 * Moves the rows of the old greenDAO SQLite tables into Realm when the database is opened at a
 * newer schema version. onUpgrade walks the configured DAO classes in array order and maps each
 * one to its table name. For each of the five known names it calls the matching migrate method,
 * which reads every row through a cursor into a list of unmanaged Realm objects. That list is
 * written to Realm in one transaction, and only after the commit is the SQLite table dropped. One
 * Realm instance is opened per upgrade and shared by all tables, while the read helpers share no
 * state and only read the database handle passed in.
 */
package com.norlarix.cn.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.daoBean.ChatBeanDao;
import com.norlarix.cn.model.daoBean.DaoMaster;
import com.norlarix.cn.model.daoBean.LocalMessageIdBeanDao;
import com.norlarix.cn.model.daoBean.MemberBeanDao;
import com.norlarix.cn.model.daoBean.MessageBeanDao;
import com.norlarix.cn.model.daoBean.SoundEffectBeanDao;
import com.norlarix.cn.model.realm.ChatBeanRealm;
import com.norlarix.cn.model.realm.LocalMessageIdBeanRealm;
import com.norlarix.cn.model.realm.MemberBeanRealm;
import com.norlarix.cn.model.realm.MessageBeanRealm;
import com.norlarix.cn.model.realm.SoundEffectBeanRealm;
import com.norlarix.cn.utils.StringUtils;
import com.norlarix.cn.utils.TimeUtils;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Description: 升级时将greenDAO表中的数据迁移到Realm并删除原表
 */

public class OpenHelper extends DaoMaster.DevOpenHelper {
    /**
     * DAO classes whose tables onUpgrade visits, in this order; a class whose table name matches
     * none of the switch cases is skipped without being read or dropped.
     */
    public Class<? extends AbstractDao<?, ?>>[] mDaoClasses;
    public Context mContext;

    /**
     * Default setup that migrates all five bean tables, so callers need only pass the database
     * name and an optional cursor factory.
     */
    public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        this.mContext = context;
        // Array order sets migration order: chat, member, local message id, message, then sound
        // effect. Each table is committed to Realm and dropped before the next is read, so an
        // error part way leaves the earlier tables already moved and gone from SQLite.
        mDaoClasses = new Class[]{ChatBeanDao.class, MemberBeanDao.class, LocalMessageIdBeanDao.class, MessageBeanDao.class, SoundEffectBeanDao.class};
    }

    /**
     * Lets the caller choose which DAO tables to migrate; passing no classes leaves the loop
     * empty, so an upgrade only opens and closes Realm.
     */
    public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        super(context, name, factory);
        this.mContext = context;
        this.mDaoClasses = daoClasses;
    }

    /**
     * Replaces the superclass upgrade entirely: super.onUpgrade is never called, so only the
     * tables handled below change, and dropped tables are not recreated here.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The body runs only when the stored version is lower than the target, for example 3 to 4;
        // any other pair leaves both SQLite and Realm untouched.
        if (oldVersion < newVersion) {
            // Realm is opened with the application-wide configuration, so the application
            // singleton must already be set up when the database is first opened; this one
            // instance takes the writes for every table and is closed after the loop.
            Realm realm = Realm.getInstance(ShuApplication.getInstance().getRealmConfiguration());
            //这个方法将迁移所有的greenDAO实体
            for (Class<? extends AbstractDao<?, ?>> daoClass : mDaoClasses) {
                // DaoConfig is built here only to learn the SQL table name that greenDAO uses for
                // this DAO class.
                DaoConfig daoConfig = new DaoConfig(db, daoClass);
                String tableName = daoConfig.tablename;
                // Matching is on the exact uppercase table names; a DAO whose table is not listed
                // falls to default and its table stays in SQLite.
                switch (tableName) {
                    case "CHAT_BEAN":
                        // Rows are read fully before any transaction begins, so a read error
                        // thrown by the helper leaves no Realm transaction open and the table
                        // undropped.
                        List<ChatBeanRealm> mChatBeanRealms = migrateChatData(db, tableName);
                        // The write transaction opens only once the list is complete, so it is
                        // never held open during the SQLite read.
                        realm.beginTransaction();
                        // insertOrUpdate writes the whole list in one call; for a Realm class with
                        // a primary key, an existing object with the same key is overwritten
                        // rather than duplicated.
                        realm.insertOrUpdate(mChatBeanRealms);
                        realm.commitTransaction();
                        // The drop follows commitTransaction, so SQLite rows are removed only once
                        // Realm holds them; an empty table still gives an empty list, an empty
                        // commit and then the drop.
                        db.execSQL(dropTable(tableName));
                        break;
                    case "MEMBER_BEAN":
                        List<MemberBeanRealm> mMemberBeanRealms = migrateMemberData(db, tableName);
                        realm.beginTransaction();
                        realm.insertOrUpdate(mMemberBeanRealms);
                        realm.commitTransaction();
                        db.execSQL(dropTable(tableName));
                        break;
                    case "LOCAL_MESSAGE_ID_BEAN":
                        List<LocalMessageIdBeanRealm> mLocalMessageIdBeanRealms = migrateLocalMessageIdData(db, tableName);
                        realm.beginTransaction();
                        realm.insertOrUpdate(mLocalMessageIdBeanRealms);
                        realm.commitTransaction();
                        db.execSQL(dropTable(tableName));
                        break;
                    case "MESSAGE_BEAN":
                        List<MessageBeanRealm> mMessageBeanRealms = migrateMessageData(db, tableName);
                        realm.beginTransaction();
                        realm.insertOrUpdate(mMessageBeanRealms);
                        realm.commitTransaction();
                        db.execSQL(dropTable(tableName));
                        break;
                    case "SOUND_EFFECT_BEAN":
                        List<SoundEffectBeanRealm> mSoundEffectBeanRealms = migrateSoundEffectData(db, tableName);
                        realm.beginTransaction();
                        realm.insertOrUpdate(mSoundEffectBeanRealms);
                        realm.commitTransaction();
                        db.execSQL(dropTable(tableName));
                        break;
                    // Tables not named above are neither read nor dropped.
                    default:
                        break;
                }
            }
            // Closes the single instance opened above once every table in the array has been
            // handled.
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }
    }

    /**
     * 迁移聊天内容
     */
    private List<ChatBeanRealm> migrateChatData(Database db, String tableName) {
        // Reads every CHAT_BEAN row into an unmanaged ChatBeanRealm and returns the list in cursor
        // order for onUpgrade to write. Columns are looked up by name on each row, so their
        // position in the table does not matter.
        List<ChatBeanRealm> mChatBeanRealms = new ArrayList<>();
        // The table name comes from DaoConfig, and all columns are selected so that each can be
        // found by name below.
        String querySQL = "select * from " + tableName;
        // Any exception in this block ends reading. The cursor is closed and the exception is
        // thrown on, so the caller commits nothing from this table and does not drop it.
        Cursor cursor = null;
        try {
            // An empty selection-argument array is passed because the query has no placeholders.
            cursor = db.rawQuery(querySQL, new String[]{});

            // A null cursor is treated as an empty table: the caller still commits an empty list
            // and drops the table.
            if (cursor == null) {
                return mChatBeanRealms;
            }
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // body never runs and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ChatBeanRealm mChatBeanRealm = new ChatBeanRealm();
                // The SQLite row key _id becomes the Realm id, so identifiers stay the same across
                // the move.
                long id = cursor.getLong(cursor.getColumnIndex("_id"));
                mChatBeanRealm.setId(id);
                int code = cursor.getInt(cursor.getColumnIndex("CODE"));
                mChatBeanRealm.setCode(code);
                String from = cursor.getString(cursor.getColumnIndex("FROM"));
                mChatBeanRealm.setFrom(from);
                String userName = cursor.getString(cursor.getColumnIndex("USER_NAME"));
                mChatBeanRealm.setUserName(userName);
                String friendRemark = cursor.getString(cursor.getColumnIndex("FRIEND_REMARK"));
                mChatBeanRealm.setFriendRemark(friendRemark);
                String data = cursor.getString(cursor.getColumnIndex("DATA"));
                mChatBeanRealm.setData(data);
                String create_time = cursor.getString(cursor.getColumnIndex("CREATE_TIME"));
                mChatBeanRealm.setCreateTime(create_time);
                // The creation time is kept twice: as the original text and as a millisecond value
                // derived from that text by TimeUtils.string2Millis.
                long createTimeMillis = TimeUtils.string2Millis(create_time);
                mChatBeanRealm.setCreateTimeMillis(createTimeMillis);
                String windowId = cursor.getString(cursor.getColumnIndex("WINDOW_ID"));
                mChatBeanRealm.setWindowId(windowId);
                int isRead = cursor.getInt(cursor.getColumnIndex("IS_READ"));
                // greenDAO stores flags as integers in SQLite; any non-zero value becomes true, so
                // 1 gives true and 0 gives false.
                mChatBeanRealm.setIsRead(isRead != 0);
                String avatarUrl = cursor.getString(cursor.getColumnIndex("AVATAR_URL"));
                mChatBeanRealm.setAvatarUrl(avatarUrl);
                String groupId = cursor.getString(cursor.getColumnIndex("GROUP_ID"));
                mChatBeanRealm.setGroupId(groupId);
                String to = cursor.getString(cursor.getColumnIndex("TO"));
                mChatBeanRealm.setTo(to);
                String messageId = cursor.getString(cursor.getColumnIndex("MESSAGE_ID"));
                mChatBeanRealm.setMessageId(messageId);
                String oldMessageId = cursor.getString(cursor.getColumnIndex("OLD_MESSAGE_ID"));
                mChatBeanRealm.setOldMessageId(oldMessageId);
                int isLast = cursor.getInt(cursor.getColumnIndex("IS_LAST"));
                mChatBeanRealm.setIsLast(isLast != 0);
                String accountId = cursor.getString(cursor.getColumnIndex("ACCOUNT_ID"));
                mChatBeanRealm.setAccountId(accountId);
                String accountAvatar = cursor.getString(cursor.getColumnIndex("ACCOUNT_AVATAR"));
                mChatBeanRealm.setAccountAvatar(accountAvatar);
                String accountName = cursor.getString(cursor.getColumnIndex("ACCOUNT_NAME"));
                mChatBeanRealm.setAccountName(accountName);
                String partnerId = cursor.getString(cursor.getColumnIndex("PARTNER_ID"));
                mChatBeanRealm.setPartnerId(partnerId);
                // UNREAD_COUNT is copied as stored; no count is rebuilt from the migrated
                // messages.
                int unreadCount = cursor.getInt(cursor.getColumnIndex("UNREAD_COUNT"));
                mChatBeanRealm.setUnreadCount(unreadCount);
                String groupAvatarUrl = cursor.getString(cursor.getColumnIndex("GROUP_AVATAR_URL"));
                mChatBeanRealm.setGroupAvatarUrl(groupAvatarUrl);
                String groupPic = cursor.getString(cursor.getColumnIndex("GROUP_PIC"));
                mChatBeanRealm.setGroupPic(groupPic);
                String groupName = cursor.getString(cursor.getColumnIndex("GROUP_NAME"));
                mChatBeanRealm.setGroupName(groupName);
                int isFriend = cursor.getInt(cursor.getColumnIndex("IS_FRIEND"));
                mChatBeanRealm.setIsFriend(isFriend != 0);
                String groupRemarkName = cursor.getString(cursor.getColumnIndex("GROUP_REMARK_NAME"));
                mChatBeanRealm.setGroupRemarkName(groupRemarkName);
                int isOpen = cursor.getInt(cursor.getColumnIndex("IS_OPEN"));
                mChatBeanRealm.setIsOpen(isOpen != 0);
                String amount = cursor.getString(cursor.getColumnIndex("AMOUNT"));
                mChatBeanRealm.setAmount(amount);
                String serialNumber = cursor.getString(cursor.getColumnIndex("SERIAL_NUMBER"));
                mChatBeanRealm.setSerialNumber(serialNumber);
                String status = cursor.getString(cursor.getColumnIndex("STATUS"));
                mChatBeanRealm.setStatus(status);
                String showType = cursor.getString(cursor.getColumnIndex("SHOW_TYPE"));
                mChatBeanRealm.setShowType(showType);
                String toId = cursor.getString(cursor.getColumnIndex("TO_ID"));
                mChatBeanRealm.setToId(toId);
                String remark = cursor.getString(cursor.getColumnIndex("REMARK"));
                mChatBeanRealm.setRemark(remark);
                String receiveIds = cursor.getString(cursor.getColumnIndex("RECEIVE_IDS"));
                mChatBeanRealm.setReceiveIds(receiveIds);
                String nickName = cursor.getString(cursor.getColumnIndex("NICK_NAME"));
                mChatBeanRealm.setNickName(nickName);
                int isSendError = cursor.getInt(cursor.getColumnIndex("IS_SEND_ERROR"));
                mChatBeanRealm.setIsSendError(isSendError != 0);
                String sendErrorText = cursor.getString(cursor.getColumnIndex("SEND_ERROR_TEXT"));
                mChatBeanRealm.setSendErrorText(sendErrorText);
                int isBannedSend = cursor.getInt(cursor.getColumnIndex("IS_BANNED_SEND"));
                mChatBeanRealm.setIsBannedSend(isBannedSend != 0);
                // BANNED_SEND_TIME is read as a long and copied unchanged, unlike CREATE_TIME,
                // which is parsed from text.
                long bannedSendTime = cursor.getLong(cursor.getColumnIndex("BANNED_SEND_TIME"));
                mChatBeanRealm.setBannedSendTime(bannedSendTime);
                int isBannedAllSend = cursor.getInt(cursor.getColumnIndex("IS_BANNED_ALL_SEND"));
                mChatBeanRealm.setIsBannedAllSend(isBannedAllSend != 0);
                int isBannedRedPacket = cursor.getInt(cursor.getColumnIndex("IS_BANNED_RED_PACKET"));
                mChatBeanRealm.setIsBannedRedPacket(isBannedRedPacket != 0);
                int isBannedAd = cursor.getInt(cursor.getColumnIndex("IS_BANNED_AD"));
                mChatBeanRealm.setIsBannedAd(isBannedAd != 0);
                int isProtectMembers = cursor.getInt(cursor.getColumnIndex("IS_PROTECT_MEMBERS"));
                mChatBeanRealm.setIsProtectMembers(isProtectMembers != 0);
                int isSendSuccess = cursor.getInt(cursor.getColumnIndex("IS_SEND_SUCCESS"));
                mChatBeanRealm.setIsSendSuccess(isSendSuccess != 0);
                int isSending = cursor.getInt(cursor.getColumnIndex("IS_SENDING"));
                mChatBeanRealm.setIsSending(isSending != 0);
                String soundSeconds = cursor.getString(cursor.getColumnIndex("SOUND_SECONDS"));
                mChatBeanRealm.setSoundSeconds(soundSeconds);
                int isListen = cursor.getInt(cursor.getColumnIndex("IS_LISTEN"));
                mChatBeanRealm.setIsListen(isListen != 0);
                int isSave = cursor.getInt(cursor.getColumnIndex("IS_SAVE"));
                mChatBeanRealm.setIsSave(isSave != 0);
                int isScreenNotice = cursor.getInt(cursor.getColumnIndex("IS_SCREEN_NOTICE"));
                mChatBeanRealm.setIsScreenNotice(isScreenNotice != 0);
                String toMembers = cursor.getString(cursor.getColumnIndex("TO_MEMBERS"));
                mChatBeanRealm.setToMembers(toMembers);
                int isSeeAt = cursor.getInt(cursor.getColumnIndex("IS_SEE_AT"));
                mChatBeanRealm.setIsSeeAt(isSeeAt != 0);
                String notice = cursor.getString(cursor.getColumnIndex("NOTICE"));
                mChatBeanRealm.setNotice(notice);
                int isSeeNotice = cursor.getInt(cursor.getColumnIndex("IS_SEE_NOTICE"));
                mChatBeanRealm.setIsSeeNotice(isSeeNotice != 0);
                int isTopping = cursor.getInt(cursor.getColumnIndex("IS_TOPPING"));
                // IS_TOPPING is copied as a plain int rather than turned into a boolean, so values
                // other than 0 and 1 pass through unchanged.
                mChatBeanRealm.setIsTopping(isTopping);
                mChatBeanRealms.add(mChatBeanRealm);
                // Advancing past the last row makes isAfterLast true and ends the loop.
                cursor.moveToNext();
            }
            // Closed here on the normal path; the catch below closes it when reading fails.
            cursor.close();
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
            throw new RuntimeException(e);
        }
        return mChatBeanRealms;
    }

    /**
     * 迁移用户信息
     */
    private List<MemberBeanRealm> migrateMemberData(Database db, String tableName) {
        // Reads MEMBER_BEAN rows into MemberBeanRealm objects in the same way as the chat
        // migration: every row, by column name, into a list returned to onUpgrade.
        List<MemberBeanRealm> mMemberBeanRealms = new ArrayList<>();
        String querySQL = "select * from " + tableName;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(querySQL, new String[]{});
            // A null cursor gives an empty list, which the caller commits before dropping the
            // table.
            if (cursor == null) {
                return mMemberBeanRealms;
            }
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                MemberBeanRealm mChatBeanRealm = new MemberBeanRealm();
                // In this table _id goes to the dataId field rather than to an id field.
                long dataId = cursor.getLong(cursor.getColumnIndex("_id"));
                mChatBeanRealm.setDataId(dataId);
                String accountId = cursor.getString(cursor.getColumnIndex("ACCOUNT_ID"));
                mChatBeanRealm.setAccountId(accountId);
                String friendId = cursor.getString(cursor.getColumnIndex("FRIEND_ID"));
                mChatBeanRealm.setFriendId(friendId);
                String friendRemark = cursor.getString(cursor.getColumnIndex("FRIEND_REMARK"));
                mChatBeanRealm.setFriendRemark(friendRemark);
                String friendDesc = cursor.getString(cursor.getColumnIndex("FRIEND_DESC"));
                mChatBeanRealm.setFriendDesc(friendDesc);
                String nickName = cursor.getString(cursor.getColumnIndex("NICK_NAME"));
                mChatBeanRealm.setNickName(nickName);
                String avatarUrl = cursor.getString(cursor.getColumnIndex("AVATAR_URL"));
                mChatBeanRealm.setAvatarUrl(avatarUrl);
                String gender = cursor.getString(cursor.getColumnIndex("GENDER"));
                mChatBeanRealm.setGender(gender);
                int isFriend = cursor.getInt(cursor.getColumnIndex("IS_FRIEND"));
                mChatBeanRealm.setIsFriend(isFriend != 0);
                int disturb = cursor.getInt(cursor.getColumnIndex("DISTURB"));
                mChatBeanRealm.setDisturb(disturb != 0);
                // GROUP_ID is read as a long for members, while the chat and message migrations
                // read a column of the same name as text.
                long groupId = cursor.getLong(cursor.getColumnIndex("GROUP_ID"));
                mChatBeanRealm.setGroupId(groupId);
                String groupName = cursor.getString(cursor.getColumnIndex("GROUP_NAME"));
                mChatBeanRealm.setGroupName(groupName);
                String groupPic = cursor.getString(cursor.getColumnIndex("GROUP_PIC"));
                mChatBeanRealm.setGroupPic(groupPic);
                String userId = cursor.getString(cursor.getColumnIndex("USER_ID"));
                mChatBeanRealm.setUserId(userId);
                int status = cursor.getInt(cursor.getColumnIndex("STATUS"));
                // STATUS is an integer flag in this table and becomes a boolean, whereas the chat
                // table's STATUS is copied as text.
                mChatBeanRealm.setStatus(status != 0);
                String notice = cursor.getString(cursor.getColumnIndex("NOTICE"));
                mChatBeanRealm.setNotice(notice);
                String createTime = cursor.getString(cursor.getColumnIndex("CREATE_TIME"));
                mChatBeanRealm.setCreateTime(createTime);
                String partnerId = cursor.getString(cursor.getColumnIndex("PARTNER_ID"));
                mChatBeanRealm.setPartnerId(partnerId);
                int isTopping = cursor.getInt(cursor.getColumnIndex("IS_TOPPING"));
                mChatBeanRealm.setIsTopping(isTopping);
                mMemberBeanRealms.add(mChatBeanRealm);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            // Any exception from a column read is wrapped in a RuntimeException and thrown out of
            // onUpgrade after the cursor is closed, so no Realm transaction for this table is ever
            // begun.
            if (cursor != null) {
                cursor.close();
            }
            throw new RuntimeException(e);
        }
        return mMemberBeanRealms;
    }

    /**
     * 迁移消息列表
     */
    private List<MessageBeanRealm> migrateMessageData(Database db, String tableName) {
        // Copies MESSAGE_BEAN rows into MessageBeanRealm objects. Its columns overlap the chat
        // table, but it adds DISTURB and DRAFT_CONTENT and lacks the send, ban and red-packet
        // flags.
        List<MessageBeanRealm> mMessageBeanRealms = new ArrayList<>();
        String querySQL = "select * from " + tableName;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(querySQL, new String[]{});
            if (cursor == null) {
                return mMessageBeanRealms;
            }
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                MessageBeanRealm mChatBeanRealm = new MessageBeanRealm();
                long id = cursor.getLong(cursor.getColumnIndex("_id"));
                mChatBeanRealm.setId(id);
                String accountId = cursor.getString(cursor.getColumnIndex("ACCOUNT_ID"));
                mChatBeanRealm.setAccountId(accountId);
                String accountName = cursor.getString(cursor.getColumnIndex("ACCOUNT_NAME"));
                mChatBeanRealm.setAccountName(accountName);
                String accountAvatar = cursor.getString(cursor.getColumnIndex("ACCOUNT_AVATAR"));
                mChatBeanRealm.setAccountAvatar(accountAvatar);
                String partnerId = cursor.getString(cursor.getColumnIndex("PARTNER_ID"));
                mChatBeanRealm.setPartnerId(partnerId);
                int code = cursor.getInt(cursor.getColumnIndex("CODE"));
                mChatBeanRealm.setCode(code);
                String from = cursor.getString(cursor.getColumnIndex("FROM"));
                mChatBeanRealm.setFrom(from);
                String userName = cursor.getString(cursor.getColumnIndex("USER_NAME"));
                mChatBeanRealm.setUserName(userName);
                String friendRemark = cursor.getString(cursor.getColumnIndex("FRIEND_REMARK"));
                mChatBeanRealm.setFriendRemark(friendRemark);
                String groupRemarkName = cursor.getString(cursor.getColumnIndex("GROUP_REMARK_NAME"));
                mChatBeanRealm.setGroupRemarkName(groupRemarkName);
                String data = cursor.getString(cursor.getColumnIndex("DATA"));
                mChatBeanRealm.setData(data);
                String createTime = cursor.getString(cursor.getColumnIndex("CREATE_TIME"));
                mChatBeanRealm.setCreateTime(createTime);
                // Same conversion as for chats: the text time is stored and also turned into
                // milliseconds by TimeUtils.string2Millis.
                long createTimeMillis = TimeUtils.string2Millis(createTime);
                mChatBeanRealm.setCreateTimeMillis(createTimeMillis);
                String windowId = cursor.getString(cursor.getColumnIndex("WINDOW_ID"));
                mChatBeanRealm.setWindowId(windowId);
                int isRead = cursor.getInt(cursor.getColumnIndex("IS_READ"));
                mChatBeanRealm.setIsRead(isRead != 0);
                String messageId = cursor.getString(cursor.getColumnIndex("MESSAGE_ID"));
                mChatBeanRealm.setMessageId(messageId);
                int unreadCount = cursor.getInt(cursor.getColumnIndex("UNREAD_COUNT"));
                mChatBeanRealm.setUnreadCount(unreadCount);
                String nickName = cursor.getString(cursor.getColumnIndex("NICK_NAME"));
                mChatBeanRealm.setNickName(nickName);
                String groupAvatarUrl = cursor.getString(cursor.getColumnIndex("GROUP_AVATAR_URL"));
                mChatBeanRealm.setGroupAvatarUrl(groupAvatarUrl);
                String groupPic = cursor.getString(cursor.getColumnIndex("GROUP_PIC"));
                mChatBeanRealm.setGroupPic(groupPic);
                String groupName = cursor.getString(cursor.getColumnIndex("GROUP_NAME"));
                mChatBeanRealm.setGroupName(groupName);
                String groupId = cursor.getString(cursor.getColumnIndex("GROUP_ID"));
                mChatBeanRealm.setGroupId(groupId);
                String avatarUrl = cursor.getString(cursor.getColumnIndex("AVATAR_URL"));
                mChatBeanRealm.setAvatarUrl(avatarUrl);
                String remark = cursor.getString(cursor.getColumnIndex("REMARK"));
                mChatBeanRealm.setRemark(remark);
                int disturb = cursor.getInt(cursor.getColumnIndex("DISTURB"));
                mChatBeanRealm.setDisturb(disturb != 0);
                String soundSeconds = cursor.getString(cursor.getColumnIndex("SOUND_SECONDS"));
                mChatBeanRealm.setSoundSeconds(soundSeconds);
                int isListen = cursor.getInt(cursor.getColumnIndex("IS_LISTEN"));
                mChatBeanRealm.setIsListen(isListen != 0);
                String toMembers = cursor.getString(cursor.getColumnIndex("TO_MEMBERS"));
                mChatBeanRealm.setToMembers(toMembers);
                int isSeeAt = cursor.getInt(cursor.getColumnIndex("IS_SEE_AT"));
                mChatBeanRealm.setIsSeeAt(isSeeAt != 0);
                int isTopping = cursor.getInt(cursor.getColumnIndex("IS_TOPPING"));
                mChatBeanRealm.setIsTopping(isTopping);
                // DRAFT_CONTENT is text and may be NULL in SQLite; getString returns null for it,
                // and that null reaches the setter.
                String draftContent = cursor.getString(cursor.getColumnIndex("DRAFT_CONTENT"));
                mChatBeanRealm.setDraftContent(draftContent);
                mMessageBeanRealms.add(mChatBeanRealm);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
            throw new RuntimeException(e);
        }
        return mMessageBeanRealms;
    }

    /**
     * 迁移接受的本地消息id
     */
    private List<LocalMessageIdBeanRealm> migrateLocalMessageIdData(Database db, String tableName) {
        // Copies LOCAL_MESSAGE_ID_BEAN rows, four columns each, into LocalMessageIdBeanRealm
        // objects; error and empty handling match the other migrate methods.
        List<LocalMessageIdBeanRealm> mLocalMessageIdBeanRealms = new ArrayList<>();

        String querySQL = "select * from " + tableName;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(querySQL, new String[]{});
            if (cursor == null) {
                return mLocalMessageIdBeanRealms;
            }
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                LocalMessageIdBeanRealm mChatBeanRealm = new LocalMessageIdBeanRealm();
                long id = cursor.getLong(cursor.getColumnIndex("_id"));
                mChatBeanRealm.setId(id);
                String messageId = cursor.getString(cursor.getColumnIndex("MESSAGE_ID"));
                mChatBeanRealm.setMessageId(messageId);
                // PUSH_TIME is kept as the stored long, with no conversion.
                long pushTime = cursor.getLong(cursor.getColumnIndex("PUSH_TIME"));
                mChatBeanRealm.setPushTime(pushTime);
                String accountId = cursor.getString(cursor.getColumnIndex("ACCOUNT_ID"));
                mChatBeanRealm.setAccountId(accountId);
                mLocalMessageIdBeanRealms.add(mChatBeanRealm);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
            throw new RuntimeException(e);
        }
        return mLocalMessageIdBeanRealms;
    }

    /**
     * 迁移语音特效
     */
    private List<SoundEffectBeanRealm> migrateSoundEffectData(Database db, String tableName) {
        // Copies SOUND_EFFECT_BEAN rows into SoundEffectBeanRealm objects; unlike the other
        // tables, one field comes from preferences rather than from the row.
        List<SoundEffectBeanRealm> mSoundEffectBeanRealms = new ArrayList<>();
        String querySQL = "select * from " + tableName;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(querySQL, new String[]{});

            if (cursor == null) {
                return mSoundEffectBeanRealms;
            }
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SoundEffectBeanRealm mChatBeanRealm = new SoundEffectBeanRealm();
                long id = cursor.getLong(cursor.getColumnIndex("_id"));
                mChatBeanRealm.setId(id);
                String name = cursor.getString(cursor.getColumnIndex("NAME"));
                mChatBeanRealm.setName(name);
                // The alias is not a column: the value returned by
                // SharedPreferencesUtils.getAlias() is read again for each row and written to
                // every migrated effect.
                String alias = SharedPreferencesUtils.getAlias();
                mChatBeanRealm.setAlias(alias);
                // SOUND_PATH is read with getInt and passed on as an int.
                int soundPath = cursor.getInt(cursor.getColumnIndex("SOUND_PATH"));
                mChatBeanRealm.setSoundPath(soundPath);
                int isChoose = cursor.getInt(cursor.getColumnIndex("IS_CHOOSE"));
                mChatBeanRealm.setIsChoose(isChoose != 0);
                mSoundEffectBeanRealms.add(mChatBeanRealm);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
            throw new RuntimeException(e);
        }
        return mSoundEffectBeanRealms;
    }

    /**
     * 删除表
     */
    private String dropTable(String tableName) {
        // Builds the drop statement from three parts handed to StringUtils.append; for CHAT_BEAN
        // these are "DROP TABLE IF EXISTS ", "CHAT_BEAN" and ";". IF EXISTS makes the statement a
        // no-op rather than an SQL error when the table is already gone.
        String sql = StringUtils.append("DROP TABLE IF EXISTS ", tableName, ";");
        return sql;
    }
}
