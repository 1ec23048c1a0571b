/*
 * Maps ChatBean objects to rows of the SQLite table CHAT_BEAN through greenDAO's AbstractDao,
 * which calls the methods here to create or drop the table, bind an entity's fields into an insert
 * or update statement, and turn cursor rows back into entities. Each of the fifty fields has one
 * ordinal in Properties. The same number is the column's position in the CREATE TABLE statement
 * and the cursor offset in both readEntity methods, and it is one less than the parameter index in
 * both bindValues methods. The row key is the Long id kept in the _id column: binding a null id
 * lets SQLite choose the key, and updateKeyAfterInsert copies the chosen row id back into the
 * entity. Adding, removing or reordering a field therefore means changing Properties, createTable,
 * both bindValues overloads and both readEntity methods together, in the same order.
 */
package com.norlarix.cn.model.daoBean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norlarix.cn.model.daoBean.ChatBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CHAT_BEAN".
*/
public class ChatBeanDao extends AbstractDao<ChatBean, Long> {

    /**
     * Table name exposed for queries; createTable and dropTable spell the quoted name out in their
     * own SQL strings rather than reading this constant, so a rename has to touch all three.
     */
    public static final String TABLENAME = "CHAT_BEAN";

    /**
     * Properties of entity ChatBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal is the zero-based column index used everywhere else in this class, and Id is
         * the only property flagged as primary key, stored in the column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * code is a primitive int, so its column is INTEGER NOT NULL and readEntity reads it with
         * getInt without first checking for NULL.
         */
        public final static Property Code = new Property(1, int.class, "code", false, "CODE");
        /**
         * FROM here and TO at ordinal 11 are SQL keywords; createTable wraps every column name in
         * double quotes, which is what lets these two be used as plain column names.
         */
        public final static Property From = new Property(2, String.class, "from", false, "FROM");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
        public final static Property FriendRemark = new Property(4, String.class, "friendRemark", false, "FRIEND_REMARK");
        public final static Property Data = new Property(5, String.class, "data", false, "DATA");
        public final static Property CreateTime = new Property(6, String.class, "createTime", false, "CREATE_TIME");
        public final static Property WindowId = new Property(7, String.class, "windowId", false, "WINDOW_ID");
        /**
         * First of the boolean fields; SQLite has no boolean type, so each of them lives in an
         * INTEGER NOT NULL column holding 1 for true and 0 for false.
         */
        public final static Property IsRead = new Property(8, boolean.class, "isRead", false, "IS_READ");
        public final static Property AvatarUrl = new Property(9, String.class, "avatarUrl", false, "AVATAR_URL");
        public final static Property GroupId = new Property(10, String.class, "groupId", false, "GROUP_ID");
        public final static Property To = new Property(11, String.class, "to", false, "TO");
        public final static Property MessageId = new Property(12, String.class, "messageId", false, "MESSAGE_ID");
        public final static Property OldMessageId = new Property(13, String.class, "oldMessageId", false, "OLD_MESSAGE_ID");
        public final static Property IsLast = new Property(14, boolean.class, "isLast", false, "IS_LAST");
        public final static Property AccountId = new Property(15, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property AccountAvatar = new Property(16, String.class, "accountAvatar", false, "ACCOUNT_AVATAR");
        public final static Property AccountName = new Property(17, String.class, "accountName", false, "ACCOUNT_NAME");
        public final static Property PartnerId = new Property(18, String.class, "partnerId", false, "PARTNER_ID");
        /**
         * unreadCount is a plain int, so a missing count can't be stored as NULL; the column is
         * NOT NULL and an entity always writes some number, 0 included.
         */
        public final static Property UnreadCount = new Property(19, int.class, "unreadCount", false, "UNREAD_COUNT");
        public final static Property GroupAvatarUrl = new Property(20, String.class, "groupAvatarUrl", false, "GROUP_AVATAR_URL");
        public final static Property GroupPic = new Property(21, String.class, "groupPic", false, "GROUP_PIC");
        public final static Property GroupName = new Property(22, String.class, "groupName", false, "GROUP_NAME");
        public final static Property IsFriend = new Property(23, boolean.class, "isFriend", false, "IS_FRIEND");
        public final static Property GroupRemarkName = new Property(24, String.class, "groupRemarkName", false, "GROUP_REMARK_NAME");
        public final static Property IsOpen = new Property(25, boolean.class, "isOpen", false, "IS_OPEN");
        public final static Property Amount = new Property(26, String.class, "amount", false, "AMOUNT");
        public final static Property SerialNumber = new Property(27, String.class, "serialNumber", false, "SERIAL_NUMBER");
        public final static Property Status = new Property(28, String.class, "status", false, "STATUS");
        public final static Property ShowType = new Property(29, String.class, "showType", false, "SHOW_TYPE");
        public final static Property ToId = new Property(30, String.class, "toId", false, "TO_ID");
        public final static Property Remark = new Property(31, String.class, "remark", false, "REMARK");
        public final static Property ReceiveIds = new Property(32, String.class, "receiveIds", false, "RECEIVE_IDS");
        public final static Property NickName = new Property(33, String.class, "nickName", false, "NICK_NAME");
        public final static Property IsSendError = new Property(34, boolean.class, "isSendError", false, "IS_SEND_ERROR");
        public final static Property SendErrorText = new Property(35, String.class, "sendErrorText", false, "SEND_ERROR_TEXT");
        public final static Property IsBannedSend = new Property(36, boolean.class, "isBannedSend", false, "IS_BANNED_SEND");
        /**
         * bannedSendTime is the only primitive long field; it is bound with bindLong and read back
         * with getLong, so all 64 bits survive a round trip.
         */
        public final static Property BannedSendTime = new Property(37, long.class, "bannedSendTime", false, "BANNED_SEND_TIME");
        public final static Property IsBannedAllSend = new Property(38, boolean.class, "isBannedAllSend", false, "IS_BANNED_ALL_SEND");
        public final static Property IsBannedRedPacket = new Property(39, boolean.class, "isBannedRedPacket", false, "IS_BANNED_RED_PACKET");
        public final static Property IsBannedAd = new Property(40, boolean.class, "isBannedAd", false, "IS_BANNED_AD");
        public final static Property IsProtectMembers = new Property(41, boolean.class, "isProtectMembers", false, "IS_PROTECT_MEMBERS");
        public final static Property IsSendSuccess = new Property(42, boolean.class, "isSendSuccess", false, "IS_SEND_SUCCESS");
        public final static Property IsSending = new Property(43, boolean.class, "isSending", false, "IS_SENDING");
        public final static Property SoundSeconds = new Property(44, String.class, "soundSeconds", false, "SOUND_SECONDS");
        public final static Property IsListen = new Property(45, boolean.class, "isListen", false, "IS_LISTEN");
        public final static Property IsSave = new Property(46, boolean.class, "isSave", false, "IS_SAVE");
        public final static Property IsScreenNotice = new Property(47, boolean.class, "isScreenNotice", false, "IS_SCREEN_NOTICE");
        public final static Property ToMembers = new Property(48, String.class, "toMembers", false, "TO_MEMBERS");
        /**
         * isSeeAt, ordinal 49, is the last property: fifty properties in total, matching statement
         * parameters 1 to 50 in bindValues.
         */
        public final static Property IsSeeAt = new Property(49, boolean.class, "isSeeAt", false, "IS_SEE_AT");
    }


    /**
     * Builds the DAO from the table configuration alone, passing no DaoSession to AbstractDao.
     */
    public ChatBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form but also hands the owning DaoSession to AbstractDao.
     */
    public ChatBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the added clause makes the statement do nothing when CHAT_BEAN
        // already exists; with false, SQLite rejects creating a table that is already there and
        // execSQL fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in ordinal order. "_id INTEGER PRIMARY KEY AUTOINCREMENT" makes the id an
        // alias of SQLite's rowid, so a NULL id on insert gets a key larger than any this table
        // has used before, even for deleted rows. Each primitive field is NOT NULL and each String
        // field is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CODE\" INTEGER NOT NULL ," + // 1: code
                "\"FROM\" TEXT," + // 2: from
                "\"USER_NAME\" TEXT," + // 3: userName
                "\"FRIEND_REMARK\" TEXT," + // 4: friendRemark
                "\"DATA\" TEXT," + // 5: data
                "\"CREATE_TIME\" TEXT," + // 6: createTime
                "\"WINDOW_ID\" TEXT," + // 7: windowId
                "\"IS_READ\" INTEGER NOT NULL ," + // 8: isRead
                "\"AVATAR_URL\" TEXT," + // 9: avatarUrl
                "\"GROUP_ID\" TEXT," + // 10: groupId
                "\"TO\" TEXT," + // 11: to
                "\"MESSAGE_ID\" TEXT," + // 12: messageId
                "\"OLD_MESSAGE_ID\" TEXT," + // 13: oldMessageId
                "\"IS_LAST\" INTEGER NOT NULL ," + // 14: isLast
                "\"ACCOUNT_ID\" TEXT," + // 15: accountId
                "\"ACCOUNT_AVATAR\" TEXT," + // 16: accountAvatar
                "\"ACCOUNT_NAME\" TEXT," + // 17: accountName
                "\"PARTNER_ID\" TEXT," + // 18: partnerId
                "\"UNREAD_COUNT\" INTEGER NOT NULL ," + // 19: unreadCount
                "\"GROUP_AVATAR_URL\" TEXT," + // 20: groupAvatarUrl
                "\"GROUP_PIC\" TEXT," + // 21: groupPic
                "\"GROUP_NAME\" TEXT," + // 22: groupName
                "\"IS_FRIEND\" INTEGER NOT NULL ," + // 23: isFriend
                "\"GROUP_REMARK_NAME\" TEXT," + // 24: groupRemarkName
                "\"IS_OPEN\" INTEGER NOT NULL ," + // 25: isOpen
                "\"AMOUNT\" TEXT," + // 26: amount
                "\"SERIAL_NUMBER\" TEXT," + // 27: serialNumber
                "\"STATUS\" TEXT," + // 28: status
                "\"SHOW_TYPE\" TEXT," + // 29: showType
                "\"TO_ID\" TEXT," + // 30: toId
                "\"REMARK\" TEXT," + // 31: remark
                "\"RECEIVE_IDS\" TEXT," + // 32: receiveIds
                "\"NICK_NAME\" TEXT," + // 33: nickName
                "\"IS_SEND_ERROR\" INTEGER NOT NULL ," + // 34: isSendError
                "\"SEND_ERROR_TEXT\" TEXT," + // 35: sendErrorText
                "\"IS_BANNED_SEND\" INTEGER NOT NULL ," + // 36: isBannedSend
                "\"BANNED_SEND_TIME\" INTEGER NOT NULL ," + // 37: bannedSendTime
                "\"IS_BANNED_ALL_SEND\" INTEGER NOT NULL ," + // 38: isBannedAllSend
                "\"IS_BANNED_RED_PACKET\" INTEGER NOT NULL ," + // 39: isBannedRedPacket
                "\"IS_BANNED_AD\" INTEGER NOT NULL ," + // 40: isBannedAd
                "\"IS_PROTECT_MEMBERS\" INTEGER NOT NULL ," + // 41: isProtectMembers
                "\"IS_SEND_SUCCESS\" INTEGER NOT NULL ," + // 42: isSendSuccess
                "\"IS_SENDING\" INTEGER NOT NULL ," + // 43: isSending
                "\"SOUND_SECONDS\" TEXT," + // 44: soundSeconds
                "\"IS_LISTEN\" INTEGER NOT NULL ," + // 45: isListen
                "\"IS_SAVE\" INTEGER NOT NULL ," + // 46: isSave
                "\"IS_SCREEN_NOTICE\" INTEGER NOT NULL ," + // 47: isScreenNotice
                "\"TO_MEMBERS\" TEXT," + // 48: toMembers
                "\"IS_SEE_AT\" INTEGER NOT NULL );"); // 49: isSeeAt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Mirrors createTable: without IF EXISTS, dropping a table that isn't there is an SQL
        // error raised by execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChatBean entity) {
        // The statement may be reused from one entity to the next; clearing first is what turns
        // every parameter skipped below into NULL, whereas without it a null String would silently
        // keep the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so SQLite assigns the key on insert; a non-null id
        // is written as given, so the row gets exactly that key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // SQLite parameters count from 1, so each field goes to its ordinal plus one: code,
        // ordinal 1, is parameter 2, and isSeeAt, ordinal 49, is parameter 50.
        stmt.bindLong(2, entity.getCode());
 
        // Each nullable String field follows this pattern: bound only when non-null, otherwise
        // left as the NULL that clearBindings set, which the TEXT column accepts.
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(3, from);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
 
        String friendRemark = entity.getFriendRemark();
        if (friendRemark != null) {
            stmt.bindString(5, friendRemark);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(6, data);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
 
        String windowId = entity.getWindowId();
        if (windowId != null) {
            stmt.bindString(8, windowId);
        }
        // A boolean becomes 1L for true and 0L for false; readEntity reverses this by testing the
        // stored value for non-zero.
        stmt.bindLong(9, entity.getIsRead() ? 1L: 0L);
 
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(10, avatarUrl);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(11, groupId);
        }
 
        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(12, to);
        }
 
        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(13, messageId);
        }
 
        String oldMessageId = entity.getOldMessageId();
        if (oldMessageId != null) {
            stmt.bindString(14, oldMessageId);
        }
        stmt.bindLong(15, entity.getIsLast() ? 1L: 0L);
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(16, accountId);
        }
 
        String accountAvatar = entity.getAccountAvatar();
        if (accountAvatar != null) {
            stmt.bindString(17, accountAvatar);
        }
 
        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(18, accountName);
        }
 
        String partnerId = entity.getPartnerId();
        if (partnerId != null) {
            stmt.bindString(19, partnerId);
        }
        // The int count is widened to long for bindLong; readEntity narrows it back with getInt.
        stmt.bindLong(20, entity.getUnreadCount());
 
        String groupAvatarUrl = entity.getGroupAvatarUrl();
        if (groupAvatarUrl != null) {
            stmt.bindString(21, groupAvatarUrl);
        }
 
        String groupPic = entity.getGroupPic();
        if (groupPic != null) {
            stmt.bindString(22, groupPic);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(23, groupName);
        }
        stmt.bindLong(24, entity.getIsFriend() ? 1L: 0L);
 
        String groupRemarkName = entity.getGroupRemarkName();
        if (groupRemarkName != null) {
            stmt.bindString(25, groupRemarkName);
        }
        stmt.bindLong(26, entity.getIsOpen() ? 1L: 0L);
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(27, amount);
        }
 
        String serialNumber = entity.getSerialNumber();
        if (serialNumber != null) {
            stmt.bindString(28, serialNumber);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(29, status);
        }
 
        String showType = entity.getShowType();
        if (showType != null) {
            stmt.bindString(30, showType);
        }
 
        String toId = entity.getToId();
        if (toId != null) {
            stmt.bindString(31, toId);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(32, remark);
        }
 
        String receiveIds = entity.getReceiveIds();
        if (receiveIds != null) {
            stmt.bindString(33, receiveIds);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(34, nickName);
        }
        // isSendError is bound unconditionally like every primitive field, since its column is NOT
        // NULL and has no default in createTable.
        stmt.bindLong(35, entity.getIsSendError() ? 1L: 0L);
 
        String sendErrorText = entity.getSendErrorText();
        if (sendErrorText != null) {
            stmt.bindString(36, sendErrorText);
        }
        // From here to parameter 44 every field is primitive, so all of these parameters are bound
        // on every call and none can end up NULL.
        stmt.bindLong(37, entity.getIsBannedSend() ? 1L: 0L);
        // bannedSendTime, ordinal 37, is bound as its raw long value at parameter 38; only
        // booleans go through the 1/0 conversion.
        stmt.bindLong(38, entity.getBannedSendTime());
        stmt.bindLong(39, entity.getIsBannedAllSend() ? 1L: 0L);
        stmt.bindLong(40, entity.getIsBannedRedPacket() ? 1L: 0L);
        stmt.bindLong(41, entity.getIsBannedAd() ? 1L: 0L);
        stmt.bindLong(42, entity.getIsProtectMembers() ? 1L: 0L);
        stmt.bindLong(43, entity.getIsSendSuccess() ? 1L: 0L);
        stmt.bindLong(44, entity.getIsSending() ? 1L: 0L);
 
        // soundSeconds is a String, so unlike the neighbouring flags it may be left NULL.
        String soundSeconds = entity.getSoundSeconds();
        if (soundSeconds != null) {
            stmt.bindString(45, soundSeconds);
        }
        stmt.bindLong(46, entity.getIsListen() ? 1L: 0L);
        stmt.bindLong(47, entity.getIsSave() ? 1L: 0L);
        stmt.bindLong(48, entity.getIsScreenNotice() ? 1L: 0L);
 
        String toMembers = entity.getToMembers();
        if (toMembers != null) {
            stmt.bindString(49, toMembers);
        }
        // Parameter 50 is the last; together with the 49 before it this covers every column of
        // CHAT_BEAN in createTable order.
        stmt.bindLong(50, entity.getIsSeeAt() ? 1L: 0L);
    }

    /**
     * Same field-to-parameter mapping as the DatabaseStatement overload, written against Android's
     * SQLiteStatement; both must keep identical indices and conversions, or rows written through
     * one path would differ from rows written through the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChatBean entity) {
        // Cleared for the same reason as in the other overload: fields skipped below must end up
        // NULL rather than keep an earlier value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound here too, so SQLite chooses the key.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCode());
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(3, from);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
 
        String friendRemark = entity.getFriendRemark();
        if (friendRemark != null) {
            stmt.bindString(5, friendRemark);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(6, data);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
 
        String windowId = entity.getWindowId();
        if (windowId != null) {
            stmt.bindString(8, windowId);
        }
        stmt.bindLong(9, entity.getIsRead() ? 1L: 0L);
 
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(10, avatarUrl);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(11, groupId);
        }
 
        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(12, to);
        }
 
        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(13, messageId);
        }
 
        String oldMessageId = entity.getOldMessageId();
        if (oldMessageId != null) {
            stmt.bindString(14, oldMessageId);
        }
        stmt.bindLong(15, entity.getIsLast() ? 1L: 0L);
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(16, accountId);
        }
 
        String accountAvatar = entity.getAccountAvatar();
        if (accountAvatar != null) {
            stmt.bindString(17, accountAvatar);
        }
 
        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(18, accountName);
        }
 
        String partnerId = entity.getPartnerId();
        if (partnerId != null) {
            stmt.bindString(19, partnerId);
        }
        stmt.bindLong(20, entity.getUnreadCount());
 
        String groupAvatarUrl = entity.getGroupAvatarUrl();
        if (groupAvatarUrl != null) {
            stmt.bindString(21, groupAvatarUrl);
        }
 
        String groupPic = entity.getGroupPic();
        if (groupPic != null) {
            stmt.bindString(22, groupPic);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(23, groupName);
        }
        stmt.bindLong(24, entity.getIsFriend() ? 1L: 0L);
 
        String groupRemarkName = entity.getGroupRemarkName();
        if (groupRemarkName != null) {
            stmt.bindString(25, groupRemarkName);
        }
        stmt.bindLong(26, entity.getIsOpen() ? 1L: 0L);
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(27, amount);
        }
 
        String serialNumber = entity.getSerialNumber();
        if (serialNumber != null) {
            stmt.bindString(28, serialNumber);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(29, status);
        }
 
        String showType = entity.getShowType();
        if (showType != null) {
            stmt.bindString(30, showType);
        }
 
        String toId = entity.getToId();
        if (toId != null) {
            stmt.bindString(31, toId);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(32, remark);
        }
 
        String receiveIds = entity.getReceiveIds();
        if (receiveIds != null) {
            stmt.bindString(33, receiveIds);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(34, nickName);
        }
        stmt.bindLong(35, entity.getIsSendError() ? 1L: 0L);
 
        String sendErrorText = entity.getSendErrorText();
        if (sendErrorText != null) {
            stmt.bindString(36, sendErrorText);
        }
        stmt.bindLong(37, entity.getIsBannedSend() ? 1L: 0L);
        stmt.bindLong(38, entity.getBannedSendTime());
        stmt.bindLong(39, entity.getIsBannedAllSend() ? 1L: 0L);
        stmt.bindLong(40, entity.getIsBannedRedPacket() ? 1L: 0L);
        stmt.bindLong(41, entity.getIsBannedAd() ? 1L: 0L);
        stmt.bindLong(42, entity.getIsProtectMembers() ? 1L: 0L);
        stmt.bindLong(43, entity.getIsSendSuccess() ? 1L: 0L);
        stmt.bindLong(44, entity.getIsSending() ? 1L: 0L);
 
        String soundSeconds = entity.getSoundSeconds();
        if (soundSeconds != null) {
            stmt.bindString(45, soundSeconds);
        }
        stmt.bindLong(46, entity.getIsListen() ? 1L: 0L);
        stmt.bindLong(47, entity.getIsSave() ? 1L: 0L);
        stmt.bindLong(48, entity.getIsScreenNotice() ? 1L: 0L);
 
        String toMembers = entity.getToMembers();
        if (toMembers != null) {
            stmt.bindString(49, toMembers);
        }
        // Ends at parameter 50, matching the other overload.
        stmt.bindLong(50, entity.getIsSeeAt() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in this entity's first column, at offset plus 0; the isNull check turns a
        // NULL _id into a null Long instead of whatever getLong would give for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChatBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing column values positionally to the ChatBean constructor,
        // in ordinal order. offset is added to every index so the same mapping works when this
        // entity's columns start later in the cursor row. Nullable TEXT columns go through isNull,
        // while NOT NULL columns are read directly, and each boolean is getShort(...) != 0.
        ChatBean entity = new ChatBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // from
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // friendRemark
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // data
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // windowId
            cursor.getShort(offset + 8) != 0, // isRead
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // avatarUrl
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // groupId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // to
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // messageId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // oldMessageId
            cursor.getShort(offset + 14) != 0, // isLast
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // accountId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // accountAvatar
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // accountName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // partnerId
            cursor.getInt(offset + 19), // unreadCount
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // groupAvatarUrl
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // groupPic
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // groupName
            cursor.getShort(offset + 23) != 0, // isFriend
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // groupRemarkName
            cursor.getShort(offset + 25) != 0, // isOpen
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // amount
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // serialNumber
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // status
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // showType
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // toId
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // remark
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // receiveIds
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // nickName
            cursor.getShort(offset + 34) != 0, // isSendError
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // sendErrorText
            cursor.getShort(offset + 36) != 0, // isBannedSend
            cursor.getLong(offset + 37), // bannedSendTime
            cursor.getShort(offset + 38) != 0, // isBannedAllSend
            cursor.getShort(offset + 39) != 0, // isBannedRedPacket
            cursor.getShort(offset + 40) != 0, // isBannedAd
            cursor.getShort(offset + 41) != 0, // isProtectMembers
            cursor.getShort(offset + 42) != 0, // isSendSuccess
            cursor.getShort(offset + 43) != 0, // isSending
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // soundSeconds
            cursor.getShort(offset + 45) != 0, // isListen
            cursor.getShort(offset + 46) != 0, // isSave
            cursor.getShort(offset + 47) != 0, // isScreenNotice
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // toMembers
            cursor.getShort(offset + 49) != 0 // isSeeAt
        );
        // Returns a fresh object; the three-argument readEntity below refills an existing instance
        // instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChatBean entity, int offset) {
        // Overwrites every field of the given entity, id included, from the row at offset, with
        // the same conversions as the constructor path; fields are not merged, so any unsaved
        // change on the object is lost.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.getInt(offset + 1));
        entity.setFrom(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFriendRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setData(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWindowId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Any non-zero stored value reads as true, so 1 or even 2 gives true and only 0 gives
        // false.
        entity.setIsRead(cursor.getShort(offset + 8) != 0);
        entity.setAvatarUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGroupId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMessageId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOldMessageId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsLast(cursor.getShort(offset + 14) != 0);
        entity.setAccountId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAccountAvatar(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAccountName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPartnerId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // unreadCount is read with getInt to match the int field, the reverse of the widening done
        // in bindValues.
        entity.setUnreadCount(cursor.getInt(offset + 19));
        entity.setGroupAvatarUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setGroupPic(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setGroupName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIsFriend(cursor.getShort(offset + 23) != 0);
        entity.setGroupRemarkName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsOpen(cursor.getShort(offset + 25) != 0);
        entity.setAmount(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setSerialNumber(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setStatus(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setShowType(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setToId(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setRemark(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setReceiveIds(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setNickName(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setIsSendError(cursor.getShort(offset + 34) != 0);
        entity.setSendErrorText(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setIsBannedSend(cursor.getShort(offset + 36) != 0);
        // Read with getLong rather than getInt, because bannedSendTime is a long and a 32-bit read
        // could cut off its high bits.
        entity.setBannedSendTime(cursor.getLong(offset + 37));
        entity.setIsBannedAllSend(cursor.getShort(offset + 38) != 0);
        entity.setIsBannedRedPacket(cursor.getShort(offset + 39) != 0);
        entity.setIsBannedAd(cursor.getShort(offset + 40) != 0);
        entity.setIsProtectMembers(cursor.getShort(offset + 41) != 0);
        entity.setIsSendSuccess(cursor.getShort(offset + 42) != 0);
        entity.setIsSending(cursor.getShort(offset + 43) != 0);
        // soundSeconds stays a String: a NULL column becomes null, not an empty string.
        entity.setSoundSeconds(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setIsListen(cursor.getShort(offset + 45) != 0);
        entity.setIsSave(cursor.getShort(offset + 46) != 0);
        entity.setIsScreenNotice(cursor.getShort(offset + 47) != 0);
        entity.setToMembers(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        // isSeeAt at offset plus 49 is the last column; a cursor must hold at least offset plus 50
        // columns for this method to succeed.
        entity.setIsSeeAt(cursor.getShort(offset + 49) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ChatBean entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the row id SQLite reports after an insert is the _id
        // value; storing it in the entity lets later updates or deletes on the same object find
        // the row. For example, inserting with a null id that SQLite numbers 7 leaves the entity
        // with id 7.
        entity.setId(rowId);
        // The primitive row id is boxed to Long on return, so this result is never null.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChatBean entity) {
        // Accepts a null entity and answers null rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChatBean entity) {
        // Unlike getKey, this dereferences entity directly, so a null entity throws
        // NullPointerException; an entity whose id is still null, for example one not yet
        // inserted, gives false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Tells AbstractDao that ChatBean rows can be changed in place, so updates on this table
        // are allowed.
        return true;
    }
    

}
