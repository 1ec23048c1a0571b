/*
 * Wraps greenDAO access to the ChatBean table, reaching the database through the DaoSession of the
 * ChatListManager held in mManager. Most queries filter by AccountId first and then by partner,
 * window, group, code, message or read-state columns. greenDAO ANDs the conditions given to where
 * and adds each whereOr group as one OR clause ANDed with the rest. The update-by-field methods
 * load the matching rows, change one property in memory and write each row back through
 * updateChat. Most writers catch exceptions and turn them into a boolean, while every reader lets
 * exceptions pass to the caller.
 */
package com.norlarix.cn.greendao;

import android.content.Context;

import com.norlarix.cn.model.daoBean.ChatBean;
import com.norlarix.cn.model.daoBean.ChatBeanDao;
import com.norlarix.cn.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 说明：聊天列表数据库操作工具类
 */

public class ChatListDaoUtil {

    public static final String TAG = "ChatListDaoUtil";

    /**
     * Source of the DaoSession for every method; set in the constructor and public, so callers can
     * reach the same manager.
     */
    public ChatListManager mManager;

    /**
     * The manager comes from ChatListManager.getInstance() and is initialized with the given
     * context before any query runs. The methods below assume getDaoSession() is usable once this
     * has happened.
     */
    public ChatListDaoUtil(Context context) {
        mManager = ChatListManager.getInstance();
        mManager.init(context);
    }

    /**
     * 插入
     */
    public boolean insertChat(ChatBean chatBean) {
        // greenDAO's insert returns the new row id, and the comparison turns it into a boolean.
        // There is no try/catch, so any exception from the insert reaches the caller.
        return mManager.getDaoSession().getChatBeanDao().insert(chatBean) != -1;
    }

    /**
     * 在事务中插入或替换
     */
    public boolean asyncInsertChat(final ChatBean chatBean) {
        // A one-element array lets the lambda record the result, since a lambda can only capture
        // effectively final locals.
        final boolean[] isInsert = {false};
        // runInTx runs the block on the calling thread inside a transaction and returns only after
        // it commits, so the flag read below is already set. An exception inside rolls the
        // transaction back and propagates, because nothing here catches it.
        mManager.getDaoSession().runInTx(() -> {
            // insertOrReplace replaces the row with the same primary key or inserts a new one,
            // returning the row id.
            if (mManager.getDaoSession().insertOrReplace(chatBean) != -1) {
                isInsert[0] = true;
            }
        });
        return isInsert[0];
    }

    /**
     * 插入多条数据
     */
    public boolean insertMultChat(final List<ChatBean> chatBeanList) {
        // The whole list is written in one transaction: either every row is stored, or an
        // exception rolls it back and false is returned. An empty list gives true with no writes;
        // a null list throws inside the block and ends as false.
        boolean flag = false;
        try {
            //插入或替换，就是有看同id的数据就替换，没有就插入
            mManager.getDaoSession().runInTx(() -> {
                for (ChatBean chatBean : chatBeanList) {
                    mManager.getDaoSession().insertOrReplace(chatBean);
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 更新数据
     */
    public boolean updateChat(ChatBean chatBean) {
        // update matches the row by the bean's primary key, and a failure is printed and turned
        // into false. The update-by-field methods below call this and ignore its result.
        boolean flag = false;
        try {
            mManager.getDaoSession().update(chatBean);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Loads every row for the account and partner, sets the new remark on each and saves them one
     * by one, with no shared transaction. flag becomes true only once a row has been processed, so
     * an empty match returns false even though nothing failed. An exception partway through leaves
     * the earlier rows changed and returns the flag as it stood.
     */
    public boolean updateFriendRemarkByPartnerId(String accountId, String partnerId, String friendRemark) {
        boolean flag = false;
        try {
            List<ChatBean> chatBeans = mManager.getDaoSession().queryBuilder(ChatBean.class)
                    .where(ChatBeanDao.Properties.AccountId.eq(accountId), ChatBeanDao.Properties.PartnerId.eq(partnerId))
                    .build().list();
            for (ChatBean chatBean : chatBeans) {
                chatBean.setFriendRemark(friendRemark);
                updateChat(chatBean);
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Same load-modify-save pattern, but it sets the read state on every row of the partner
     * whatever its current value. false means no row matched or the query threw.
     */
    public boolean updateIsReadByPartnerId(String accountId, String partnerId, boolean isRead) {
        boolean flag = false;
        try {
            List<ChatBean> chatBeans = mManager.getDaoSession().queryBuilder(ChatBean.class)
                    .where(ChatBeanDao.Properties.AccountId.eq(accountId), ChatBeanDao.Properties.PartnerId.eq(partnerId))
                    .build().list();
            for (ChatBean chatBean : chatBeans) {
                chatBean.setIsRead(isRead);
                updateChat(chatBean);
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Matches by Code instead of partner, so it changes the read state of the account's rows with
     * that code across all partners.
     */
    public boolean updateIsReadByCodeAndPartnerId(String accountId, int code, boolean isRead) {
        boolean flag = false;
        try {
            List<ChatBean> chatBeans = mManager.getDaoSession().queryBuilder(ChatBean.class)
                    .where(ChatBeanDao.Properties.AccountId.eq(accountId), ChatBeanDao.Properties.Code.eq(code))
                    .build().list();
            for (ChatBean chatBean : chatBeans) {
                chatBean.setIsRead(isRead);
                updateChat(chatBean);
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Only rows that are still unread (IsRead false) are selected, so a second call with isRead
     * true finds nothing and returns false.
     */
    public boolean updateChatIsReadByWindowId(String accountId, String windowId, boolean isRead) {
        boolean flag = false;
        try {
            List<ChatBean> chatBeans = mManager.getDaoSession().queryBuilder(ChatBean.class)
                    .where(ChatBeanDao.Properties.AccountId.eq(accountId), ChatBeanDao.Properties.WindowId.eq(windowId), ChatBeanDao.Properties.IsRead.eq(false))
                    .build().list();
            for (ChatBean chatBean : chatBeans) {
                chatBean.setIsRead(isRead);
                updateChat(chatBean);
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Like updateIsReadByPartnerId but limited to unread rows. A partner with 3 unread rows gets 3
     * updates and true; a partner with none returns false.
     */
    public boolean updateChatIsReadByPartnerId(String accountId, String partnerId, boolean isRead) {
        boolean flag = false;
        try {
            List<ChatBean> chatBeans = mManager.getDaoSession().queryBuilder(ChatBean.class)
                    .where(ChatBeanDao.Properties.AccountId.eq(accountId), ChatBeanDao.Properties.PartnerId.eq(partnerId), ChatBeanDao.Properties.IsRead.eq(false))
                    .build().list();
            for (ChatBean chatBean : chatBeans) {
                chatBean.setIsRead(isRead);
                updateChat(chatBean);
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Narrowest unread filter: account, partner, code and IsRead false must all match.
     */
    public boolean updateChatIsReadByPartnerIdAndCode(String accountId, String partnerId, int code, boolean isRead) {
        boolean flag = false;
        try {
            List<ChatBean> chatBeans = mManager.getDaoSession().queryBuilder(ChatBean.class)
                    .where(ChatBeanDao.Properties.AccountId.eq(accountId), ChatBeanDao.Properties.PartnerId.eq(partnerId),
                            ChatBeanDao.Properties.Code.eq(code), ChatBeanDao.Properties.IsRead.eq(false))
                    .build().list();
            for (ChatBean chatBean : chatBeans) {
                chatBean.setIsRead(isRead);
                updateChat(chatBean);
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Unread rows of one code for the account across every partner; true only if at least one row
     * was processed.
     */
    public boolean updateChatIsReadByCode(String accountId, int code, boolean isRead) {
        boolean flag = false;
        try {
            List<ChatBean> chatBeans = mManager.getDaoSession().queryBuilder(ChatBean.class)
                    .where(ChatBeanDao.Properties.AccountId.eq(accountId), ChatBeanDao.Properties.Code.eq(code), ChatBeanDao.Properties.IsRead.eq(false))
                    .build().list();
            for (ChatBean chatBean : chatBeans) {
                chatBean.setIsRead(isRead);
                updateChat(chatBean);
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Selects by the From column, so only rows sent by friendId get the new avatar; rows the
     * account sent to that friend keep theirs.
     */
    public boolean updateChatAvatarByFriendId(String accountId, String friendId, String avatarUrl) {
        boolean flag = false;
        try {
            List<ChatBean> chatBeans = mManager.getDaoSession().queryBuilder(ChatBean.class)
                    .where(ChatBeanDao.Properties.AccountId.eq(accountId), ChatBeanDao.Properties.From.eq(friendId))
                    .build().list();
            for (ChatBean chatBean : chatBeans) {
                chatBean.setAvatarUrl(avatarUrl);
                updateChat(chatBean);
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Both conditions use accountId, so the filter keeps the rows whose sender is the account
     * itself, and only those get accountAvatar. No friend id takes part in the filter.
     */
    public boolean updateChatAccountAvatarByFriendId(String accountId, String accountAvatar) {
        boolean flag = false;
        try {
            List<ChatBean> chatBeans = mManager.getDaoSession().queryBuilder(ChatBean.class)
                    .where(ChatBeanDao.Properties.AccountId.eq(accountId), ChatBeanDao.Properties.From.eq(accountId))
                    .build().list();
            for (ChatBean chatBean : chatBeans) {
                chatBean.setAccountAvatar(accountAvatar);
                updateChat(chatBean);
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Same From-based selection as the avatar update; sets userName on every row sent by friendId.
     */
    public boolean updateChatNickNameByFriendId(String accountId, String friendId, String userName) {
        boolean flag = false;
        try {
            List<ChatBean> chatBeans = mManager.getDaoSession().queryBuilder(ChatBean.class)
                    .where(ChatBeanDao.Properties.AccountId.eq(accountId), ChatBeanDao.Properties.From.eq(friendId))
                    .build().list();
            for (ChatBean chatBean : chatBeans) {
                chatBean.setUserName(userName);
                updateChat(chatBean);
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean updateChatIsListenByMessageId(String accountId, String messageId, boolean isListen) {
        // Here flag starts true and only an exception clears it, so a message id with no rows
        // still returns true, unlike the updates above.
        boolean flag = true;
        try {
            List<ChatBean> chatBeans = mManager.getDaoSession().queryBuilder(ChatBean.class)
                    .where(ChatBeanDao.Properties.AccountId.eq(accountId), ChatBeanDao.Properties.MessageId.eq(messageId))
                    .build().list();
            for (ChatBean chatBean : chatBeans) {
                chatBean.setIsListen(isListen);
                updateChat(chatBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * Rows come from queryChatByAliasAndFrom, which returns an empty list for an empty accountId
     * or from. Those inputs therefore return true without writing anything.
     */
    public boolean updateChatFriendRemarkByFrom(String accountId, String from, String friendRemark) {
        try {
            List<ChatBean> chatBeans = queryChatByAliasAndFrom(accountId, from);
            for (ChatBean chatBean : chatBeans) {
                chatBean.setFriendRemark(friendRemark);
                updateChat(chatBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * ToMembers is matched with LIKE '%member%', which is a substring test. Member 12 also matches
     * a ToMembers value holding 123, and % or _ inside member act as SQL wildcards. Returns true
     * unless an exception occurs, even when nothing matched.
     */
    public boolean updateChatIsSeeAtByToMember(String accountId, String member, boolean isSeeAt) {
        boolean flag = true;
        try {
            List<ChatBean> chatBeans = mManager.getDaoSession().queryBuilder(ChatBean.class)
                    .where(ChatBeanDao.Properties.AccountId.eq(accountId), ChatBeanDao.Properties.ToMembers.like("%" + member + "%"))
                    .build().list();
            for (ChatBean chatBean : chatBeans) {
                chatBean.setIsSeeAt(isSeeAt);
                updateChat(chatBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * Same messageId selection as updateChatIsListenByMessageId, but it sets the save state.
     * Success means no exception occurred, not that a row changed.
     */
    public boolean updateChatIsSaveByMessageId(String accountId, String messageId, boolean isSave) {
        boolean flag = true;
        try {
            List<ChatBean> chatBeans = mManager.getDaoSession().queryBuilder(ChatBean.class)
                    .where(ChatBeanDao.Properties.AccountId.eq(accountId), ChatBeanDao.Properties.MessageId.eq(messageId))
                    .build().list();
            for (ChatBean chatBean : chatBeans) {
                chatBean.setIsSave(isSave);
                updateChat(chatBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * 删除
     */
    public boolean deleteChat(ChatBean messageChatBean) {
        // Deletes by the bean's primary key; any exception is printed and reported as false.
        boolean flag = false;
        try {
            mManager.getDaoSession().delete(messageChatBean);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deleteChatByMessageId(String accountId, String messageId) {
        boolean flag = true;
        try {
            // Deletes in SQL without loading the rows. executeDeleteWithoutDetachingEntities
            // leaves cached ChatBean objects in the session's identity scope, so a later load by
            // primary key may still return an object for a deleted row. The result is true even
            // when nothing matched.
            mManager.getDaoSession().queryBuilder(ChatBean.class)
                    .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                            ChatBeanDao.Properties.MessageId.eq(messageId))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    public boolean deleteChatByDate(String accountId, String date) {
        boolean flag = true;
        try {
            // CreateTime.lt removes rows strictly before date, with SQLite comparing the stored
            // column to the given string. A row whose CreateTime equals date survives.
            mManager.getDaoSession().queryBuilder(ChatBean.class)
                    .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                            ChatBeanDao.Properties.CreateTime.lt(date))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    public boolean deleteMessageChatByMessageId(String accountId, String messageId) {
        boolean flag = false;
        try {
            // The where conditions and the whereOr group are ANDed, so a row goes only if both
            // account and message id match and its Code is 1, 2, 100 or 101. The same message id
            // under another code stays. flag is set after the delete runs, so true does not mean a
            // row was removed.
            mManager.getDaoSession().queryBuilder(ChatBean.class)
                    .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                            ChatBeanDao.Properties.MessageId.eq(messageId))
                    .whereOr(ChatBeanDao.Properties.Code.eq(1),
                            ChatBeanDao.Properties.Code.eq(2),
                            ChatBeanDao.Properties.Code.eq(100),
                            ChatBeanDao.Properties.Code.eq(101))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deleteAll() {
        boolean flag = false;
        try {
            // Removes the ChatBean rows of every account, not just one.
            mManager.getDaoSession().deleteAll(ChatBean.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deleteChatByAliasAndGroupId(String accountId, String groupId) {
        boolean flag = true;
        try {
            // Removes all of the group's rows for the account; returns true whether or not any row
            // existed.
            mManager.getDaoSession().queryBuilder(ChatBean.class)
                    .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                            ChatBeanDao.Properties.GroupId.eq(groupId))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    public boolean deleteChat(String accountId, String groupId) {
        boolean flag = true;
        try {
            // Same filter as deleteChatByAliasAndGroupId; in the shown code the added limit(1000)
            // is the only difference.
            mManager.getDaoSession().queryBuilder(ChatBean.class)
                    .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                            ChatBeanDao.Properties.GroupId.eq(groupId))
                    .limit(1000)
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    public boolean  deleteChatByDays(String accountId, String days) {
        // Returns false for an empty accountId before touching the database. CreateTime.le makes
        // the cut-off inclusive, unlike deleteChatByDate, and GroupId.isNotNull keeps rows without
        // a group out of the delete.
        if (StringUtils.isEmpty(accountId)) return false;
        boolean flag = false;
        try {
            mManager.getDaoSession().queryBuilder(ChatBean.class)
                    .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                            ChatBeanDao.Properties.CreateTime.le(days),
                            ChatBeanDao.Properties.GroupId.isNotNull())
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deleteChatByAliasAndWindowId(String accountId, String windowId) {
        boolean flag = true;
        try {
            // Removes every row of the window for the account; true unless the delete throws.
            mManager.getDaoSession().queryBuilder(ChatBean.class)
                    .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                            ChatBeanDao.Properties.WindowId.eq(windowId))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    public void deleteChatByAliasAndPartnerIdCode(String accountId, String partnerId, int code) {
        // Returns silently for an empty partnerId. Unlike the other deletes it has no try/catch
        // and no result, so a database exception reaches the caller.
        if (StringUtils.isEmpty(partnerId)) return;
        mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.PartnerId.eq(partnerId),
                        ChatBeanDao.Properties.Code.eq(code))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public boolean deleteChatByAliasAndFriendId(String accountId, String partnerId) {
        boolean flag = true;
        try {
            // Removes the account's whole history with one partner, whatever the code or window.
            mManager.getDaoSession().queryBuilder(ChatBean.class)
                    .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                            ChatBeanDao.Properties.PartnerId.eq(partnerId))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * 查询所有
     */
    public List<ChatBean> queryAllChat() {
        // Loads every row of every account into memory.
        return mManager.getDaoSession().loadAll(ChatBean.class);
    }

    /**
     * 根据id查询
     */
    public ChatBean queryChatById(long key) {
        // Primary-key lookup; greenDAO returns null when no row has that key.
        return mManager.getDaoSession().load(ChatBean.class, key);
    }

    public int queryChatIndexByMessageId(String accountId, String partnerId, String messageId, int maxIndex) {
        //取最近的 maxIndex 条记录
        QueryBuilder<ChatBean> results = mManager.getDaoSession().queryBuilder(ChatBean.class);
        // Takes the newest maxIndex rows by Id and reverses them so that index 0 is the oldest.
        // Example: with ids 1..50 and maxIndex 20 the window holds ids 31..50, with 31 at index 0.
        List<ChatBean> chatBeanAll = results.where(ChatBeanDao.Properties.AccountId.eq(accountId), ChatBeanDao.Properties.PartnerId.eq(partnerId)).limit(maxIndex).orderDesc(ChatBeanDao.Properties.Id).list();
        Collections.reverse(chatBeanAll);

        //查询数据（沿用同一个查询生成器，条件会叠加）
        List<ChatBean> chatBeanList = results.where(ChatBeanDao.Properties.AccountId.eq(accountId), ChatBeanDao.Properties.MessageId.eq(messageId)).orderAsc(ChatBeanDao.Properties.Id).list();
        // get(0) is reached only after the size check, so no matching message gives -1; the match
        // is located in the window through ChatBean's equals.
        return chatBeanList.size() > 0 ? chatBeanAll.indexOf(chatBeanList.get(0)) : -1;
    }

    public List<ChatBean> queryChatByMessageId(String accountId, String messageId) {
        // All rows for the message id, lowest Id first; one message id can map to several rows.
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.MessageId.eq(messageId))
                .orderAsc(ChatBeanDao.Properties.Id)
                .list();
    }
    public ChatBean querySingleChatByMessageId(String accountId, String messageId) {
        // Returns the lowest-Id row for the message, or null when there is none.
        List<ChatBean> chatBean = mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.MessageId.eq(messageId))
                .orderAsc(ChatBeanDao.Properties.Id)
                .list();
        return chatBean.size() > 0?chatBean.get(0):null;
    }
    public List<ChatBean> queryChatByAliasAndFrom(String accountId, String from) {
        // An empty accountId or from gives a new empty list without querying; otherwise the rows
        // come oldest Id first.
        if (StringUtils.isEmpty(accountId) || StringUtils.isEmpty(from))
            return new ArrayList<>();
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.From.eq(from))
                .orderAsc(ChatBeanDao.Properties.Id)
                .list();
    }

    public List<ChatBean> queryChatByCode(String accountId, int code) {
        // Ordered by CreateTime instead of Id, unlike the other list queries.
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.Code.eq(code))
                .orderAsc(ChatBeanDao.Properties.CreateTime)
                .list();
    }

    public List<ChatBean> queryChatByWindowId(String accountId, String windowId) {
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.WindowId.eq(windowId))
                .orderAsc(ChatBeanDao.Properties.Id)
                .list();
    }

    public List<ChatBean> queryChatByWindowIdAndCode(String accountId, String windowId, int code) {
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.WindowId.eq(windowId),
                        ChatBeanDao.Properties.Code.eq(code))
                .orderAsc(ChatBeanDao.Properties.Id)
                .list();
    }
    public int queryChatCountByWindowIdAndIsRead(String accountId, String windowId,boolean isRead) {

        // Loads the matching rows and counts them in memory; 0 when none match.
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.WindowId.eq(windowId),
                        ChatBeanDao.Properties.IsRead.eq(isRead))
                .list().size();
    }

    public List<ChatBean> queryChatByFriendAlias(String friendAlias) {
        // Has no AccountId filter, so it returns the partner's rows under every account, newest
        // first.
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.PartnerId.eq(friendAlias))
                .orderDesc(ChatBeanDao.Properties.Id)
                .list();
    }

    public List<ChatBean> queryChatByAlias(String friendAlias) {
        // friendAlias is compared with AccountId, so this returns all of one account's rows,
        // newest first.
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(friendAlias))
                .orderDesc(ChatBeanDao.Properties.Id)
                .list();
    }

    public List<ChatBean> queryChatByAliasAndIsLast(String friendAlias, boolean isLast) {
        // The account's rows filtered by the IsLast flag, newest first.
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(friendAlias),
                        ChatBeanDao.Properties.IsLast.eq(isLast))
                .orderDesc(ChatBeanDao.Properties.Id)
                .list();
    }

    public List<ChatBean> queryChatByAliasAndFriendId(String accountId, String friendId) {
        // Empty ids give an empty list; otherwise the full partner history is returned, oldest
        // first.
        if (StringUtils.isEmpty(accountId) || StringUtils.isEmpty(friendId))
            return new ArrayList<>();
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.PartnerId.eq(friendId))
                .orderAsc(ChatBeanDao.Properties.Id)
                .list();
    }

    public int queryChatIndexByFriendId(String accountId, String friendId, ChatBean bean) {
        // Position of bean in the partner's history ordered newest first, so 0 means bean is the
        // newest row and -1 means it is absent. The early return for an empty id is also 0, the
        // same value as the newest row.
        if (StringUtils.isEmpty(accountId) || StringUtils.isEmpty(friendId))
            return 0;
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.PartnerId.eq(friendId))
                .orderDesc(ChatBeanDao.Properties.Id)
                .list().indexOf(bean);
    }

    /**
     * Overload that returns a count: isRead arrives as a String and greenDAO compares it with the
     * IsRead column. Returns 0 for empty ids or no match.
     */
    public int queryChatByAliasAndFriendId(String accountId, String friendId, String isRead) {
        if (StringUtils.isEmpty(accountId) || StringUtils.isEmpty(friendId))
            return 0;
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.PartnerId.eq(friendId),
                        ChatBeanDao.Properties.IsRead.eq(isRead))
                .orderAsc(ChatBeanDao.Properties.Id)
                .list().size();
    }

    public List<ChatBean> queryChatByAliasAndPartnerIdCode(String accountId, String partnerId, int code) {
        // An empty partnerId gives an empty list; accountId is not checked here.
        if (StringUtils.isEmpty(partnerId)) return new ArrayList<>();
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.PartnerId.eq(partnerId),
                        ChatBeanDao.Properties.Code.eq(code))
                .orderAsc(ChatBeanDao.Properties.Id)
                .list();
    }

    public String queryChatIds(String accountId, int code, boolean isRead) {
        // Joins the message ids of the account's rows with this code and read state, in ascending
        // Id order, separated by commas. No rows give an empty string.
        List<ChatBean> chats = queryChatByAccountIdAndCodeIsRead(accountId, code, isRead);
        String ids = "";
        for (ChatBean chat : chats) {
            // While ids is still empty, the next id replaces it instead of being appended, so an
            // empty first message id leaves no leading comma.
            ids = StringUtils.isEmpty(ids) ? chat.getMessageId() : StringUtils.append(ids, ",", chat.getMessageId());
        }
        return ids;
    }

    public List<ChatBean> queryChatDescByAliasAndPartnerIdCode(String accountId, String partnerId, int code) {
        // Same filter as queryChatByAliasAndPartnerIdCode, but newest first.
        if (StringUtils.isEmpty(partnerId)) return new ArrayList<>();
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.PartnerId.eq(partnerId),
                        ChatBeanDao.Properties.Code.eq(code))
                .orderDesc(ChatBeanDao.Properties.Id)
                .list();
    }

    public List<ChatBean> queryChatByAliasAndPartnerIdCode(String accountId, String partnerId, int code, boolean isRead) {
        // Adds the read state to the partner and code filter; results come oldest first.
        if (StringUtils.isEmpty(partnerId)) return new ArrayList<>();
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.PartnerId.eq(partnerId),
                        ChatBeanDao.Properties.IsRead.eq(isRead),
                        ChatBeanDao.Properties.Code.eq(code))
                .orderAsc(ChatBeanDao.Properties.Id)
                .list();
    }

    public int queryChatByAliasAndCodeIsRead(String accountId, int code, boolean isRead) {
        // Counts the account's rows with this code and read state by loading them.
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.Code.eq(code),
                        ChatBeanDao.Properties.IsRead.eq(isRead))
                .orderAsc(ChatBeanDao.Properties.Id)
                .list().size();
    }

    public List<ChatBean> queryChatByAccountIdAndCodeIsRead(String accountId, int code, boolean isRead) {
        // List form of the same filter; queryChatIds builds its string from this list.
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.Code.eq(code),
                        ChatBeanDao.Properties.IsRead.eq(isRead))
                .orderAsc(ChatBeanDao.Properties.Id)
                .list();
    }

    public ChatBean querySingleChatByAliasAndCodeMessageId(String accountId, int code, String messageId) {
        ChatBean openChat = null;
        List<ChatBean> chatBeans = mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.Code.eq(code),
                        ChatBeanDao.Properties.MessageId.eq(messageId))
                .orderAsc(ChatBeanDao.Properties.Id)
                .list();
        // The loop keeps the last element of an ascending list, so the highest-Id match is
        // returned, or null when none match.
        for (ChatBean chatBean : chatBeans) {
            openChat = chatBean;
        }
        return openChat;
    }

    public ChatBean queryChatByAliasAndPartnerIdToMemberIsSeeAt(String accountId, String partnerId, String address, boolean isSeeAt) {
        // Uses the same substring LIKE on ToMembers as updateChatIsSeeAtByToMember and returns the
        // lowest-Id match. Returns null for an empty partnerId or no match; a null address is
        // concatenated as the text null.
        if (StringUtils.isEmpty(partnerId)) return null;
        List<ChatBean> chatBeans = mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.PartnerId.eq(partnerId),
                        ChatBeanDao.Properties.ToMembers.like("%" + address + "%"),
                        ChatBeanDao.Properties.IsSeeAt.eq(isSeeAt))
                .orderAsc(ChatBeanDao.Properties.Id)
                .list();
        if (chatBeans.size() > 0) {
            return chatBeans.get(0);
        } else {
            return null;
        }
    }

    public List<ChatBean> queryChatByAliasAndGroupId(String userId, String groupId) {
        // An empty userId or groupId gives an empty list.
        if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(groupId))
            return new ArrayList<>();
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(userId),
                        ChatBeanDao.Properties.GroupId.eq(groupId))
                .orderAsc(ChatBeanDao.Properties.Id)
                .list();
    }

    public List<ChatBean> queryChatByPartnerIdAndKey(String accountId, String friendId, String key) {
        // key is searched as a substring in Data, FriendRemark, Remark and Status. That OR group
        // is ANDed with the account and partner conditions, so only this partner's rows qualify.
        // Any empty argument gives an empty list.
        if (StringUtils.isEmpty(accountId) || StringUtils.isEmpty(friendId) || StringUtils.isEmpty(key))
            return new ArrayList<>();
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.PartnerId.eq(friendId))
                .whereOr(ChatBeanDao.Properties.Data.like(StringUtils.append("%",key, "%")),
                        ChatBeanDao.Properties.FriendRemark.like(StringUtils.append("%",key, "%")),
                        ChatBeanDao.Properties.Remark.like(StringUtils.append("%",key, "%")),
                        ChatBeanDao.Properties.Status.like(StringUtils.append("%",key, "%")))
                .orderDesc(ChatBeanDao.Properties.Id)
                .list();
    }

    public List<ChatBean> queryChatDescByPartnerIdAndKey(String accountId, String friendId, String key) {
        // Runs the same query as queryChatByPartnerIdAndKey, including its newest-first order.
        if (StringUtils.isEmpty(accountId) || StringUtils.isEmpty(friendId) || StringUtils.isEmpty(key))
            return new ArrayList<>();
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.PartnerId.eq(friendId))
                .whereOr(ChatBeanDao.Properties.Data.like(StringUtils.append("%",key, "%")),
                        ChatBeanDao.Properties.FriendRemark.like(StringUtils.append("%",key, "%")),
                        ChatBeanDao.Properties.Remark.like(StringUtils.append("%",key, "%")),
                        ChatBeanDao.Properties.Status.like(StringUtils.append("%",key, "%")))
                .orderDesc(ChatBeanDao.Properties.Id)
                .list();
    }
    public List<ChatBean> queryChatByPartnerIdAndCode(String accountId, String friendId,int code1,int code2) {
        // Rows whose Code is code1 or code2 for the partner, oldest first; passing the same value
        // twice selects a single code.
        if (StringUtils.isEmpty(accountId) || StringUtils.isEmpty(friendId))
            return new ArrayList<>();
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.PartnerId.eq(friendId))
                .whereOr(ChatBeanDao.Properties.Code.eq(code1),
                        ChatBeanDao.Properties.Code.eq(code2))
                .orderAsc(ChatBeanDao.Properties.Id)
                .list();
    }
    public List<ChatBean> queryChatDescByPartnerIdAndCode(String accountId, String friendId, int code1,int code2) {
        // Newest-first form of queryChatByPartnerIdAndCode.
        if (StringUtils.isEmpty(accountId) || StringUtils.isEmpty(friendId))
            return new ArrayList<>();
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.PartnerId.eq(friendId))
                .whereOr(ChatBeanDao.Properties.Code.eq(code1),
                        ChatBeanDao.Properties.Code.eq(code2))
                .orderDesc(ChatBeanDao.Properties.Id)
                .list();
    }

    public List<ChatBean> queryChatByAliasAndGroupIdFriendId(String accountId, String groupId, String friendId) {
        // Group rows sent by friendId (the From column) for the account, newest first; any empty
        // argument gives an empty list.
        if (StringUtils.isEmpty(accountId) || StringUtils.isEmpty(groupId) || StringUtils.isEmpty(friendId))
            return new ArrayList<>();
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.GroupId.eq(groupId),
                        ChatBeanDao.Properties.From.eq(friendId))
                .orderDesc(ChatBeanDao.Properties.Id)
                .list();
    }

    public int queryChatByAliasAndPartnerId(String accountId, String friendId) {
        // Counts the partner's rows by loading them; returns 0 for empty ids.
        if (StringUtils.isEmpty(accountId) || StringUtils.isEmpty(friendId)) return 0;
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.PartnerId.eq(friendId))
                .orderAsc(ChatBeanDao.Properties.Id)
                .list().size();
    }

    public List<ChatBean> queryChatByAliasAndPartnerIdOnPage(String accountId, String friendId, int offset, int limit) {
        if (StringUtils.isEmpty(accountId) || StringUtils.isEmpty(friendId))
            return new ArrayList<>();
        // Pages backwards from the newest row: offset 0 with limit 20 takes the 20 highest Ids,
        // and offset 20 takes the next older 20.
        List<ChatBean> chatBeans = mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(accountId),
                        ChatBeanDao.Properties.PartnerId.eq(friendId))
                .offset(offset)
                .limit(limit)
                .orderDesc(ChatBeanDao.Properties.Id)
                .list();
        // The reversal puts each page oldest first; for a page of ids 31..50, index 0 holds 31.
        Collections.reverse(chatBeans);
        return chatBeans;
    }
    public ChatBean queryLastNoticeChat(String userAccountId, String firstPartnerId, int chatCodeNotice, boolean isSeeNotice) {
        // Empty ids return null. Of the matching notices, the last in ascending Id order, which is
        // the highest Id, is returned.
        if (StringUtils.isEmpty(userAccountId) || StringUtils.isEmpty(firstPartnerId)) return null;
        List<ChatBean> chatBeans = mManager.getDaoSession().queryBuilder(ChatBean.class)
                .where(ChatBeanDao.Properties.AccountId.eq(userAccountId),
                        ChatBeanDao.Properties.PartnerId.eq(firstPartnerId),
                        ChatBeanDao.Properties.Code.eq(chatCodeNotice),
                        ChatBeanDao.Properties.IsSeeNotice.eq(isSeeNotice))
                .orderAsc(ChatBeanDao.Properties.Id)
                .list();
        if (chatBeans.size() == 0) return null;
        return chatBeans.get(chatBeans.size() - 1);
    }

    public List<ChatBean> queryChatByFriendId(String friendId) {
        // Matches rows where friendId is either the sender or the recipient, across every account.
        return mManager.getDaoSession().queryBuilder(ChatBean.class)
                .whereOr(ChatBeanDao.Properties.From.eq(friendId),
                        ChatBeanDao.Properties.To.eq(friendId))
                .orderDesc(ChatBeanDao.Properties.Id)
                .list();
    }

    /**
     * 原生查询
     */
    public List<ChatBean> queryChatByNativeSql(String sql, String[] conditions) {
        // queryRaw appends sql after greenDAO's own SELECT of the ChatBean table, so it must begin
        // with its own WHERE or join clause; conditions bind to its ? placeholders in order.
        return mManager.getDaoSession().queryRaw(ChatBean.class, sql, conditions);
    }

    /**
     * 使用查询生成器,返回指定的消息
     */
    public List<ChatBean> queryChatByQueryBuilder(long id) {
        QueryBuilder<ChatBean> queryBuilder = mManager.getDaoSession().queryBuilder(ChatBean.class);
        // Equality on the primary key gives a list of zero or one row.
        return queryBuilder.where(ChatBeanDao.Properties.Id.eq(id)).list();
    }
}
