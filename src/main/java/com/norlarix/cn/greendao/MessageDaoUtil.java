/*
 * Wraps a greenDAO session for MessageBean rows, each row keyed by an account id plus a window,
 * partner or message id. The constructor fetches MessageListManager and hands it the Context, and
 * every method then calls getDaoSession() to insert, update, delete or query. Most
 * per-conversation methods first query the rows that match AccountId and one other column, then
 * change each row and update it by primary key, so they act on every match. Most write methods
 * turn exceptions into a false result. The queries, insertMember and insertMessageToDeduplicate
 * let exceptions reach the caller.
 */
package com.norlarix.cn.greendao;

import android.content.Context;

import com.norlarix.cn.model.daoBean.MessageBean;
import com.norlarix.cn.model.daoBean.MessageBeanDao;
import com.norlarix.cn.utils.StringUtils;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class MessageDaoUtil {
    public static final String TAG = "MessageDaoUtil";

    /**
     * Source of the DaoSession for every method below; set once in the constructor and public, so
     * callers can reach the same manager.
     */
    public MessageListManager mManager;

    /**
     * Calls init with the Context right after getInstance, so the manager has it before any method
     * asks for a session.
     */
    public MessageDaoUtil(Context context) {
        mManager = MessageListManager.getInstance();
        mManager.init(context);
    }

    /**
     * 完成message记录的插入，如果表未创建，先创建message表
     *
     * @param person
     * @return
     */
    public boolean insertMember(MessageBean person) {
        // Inserts through MessageBeanDao and maps a returned row id of -1 to false; an exception
        // from insert propagates instead of becoming false.
        return mManager.getDaoSession().getMessageBeanDao().insert(person) == -1 ? false : true;
    }

    /**
     * 去重
     *
     * @param person
     */
    public void insertMessageToDeduplicate(MessageBean person) {
        // Existing rows are found by the alias stored in SharedPreferencesUtils, not by the bean's
        // own account field. Each one is deleted before the insert, so the window ends with the
        // new row plus any rows stored under another account. The deletes and the insert are
        // separate statements: if the insert throws, the deletes stay done and the exception
        // reaches the caller.
        List<MessageBean> chatList = queryMemberByAliasAndWindowId(SharedPreferencesUtils.getAlias(), person.getWindowId());
        for (MessageBean memberBean : chatList) {
            deleteMessage(memberBean);
        }
        mManager.getDaoSession().getMessageBeanDao().insert(person);
    }

    public boolean syncInsertMember(final MessageBean person) {
        boolean flag = false;
        try {
            // runInTx wraps the single insert in a transaction; an exception rolls it back and is
            // caught below, giving false.
            mManager.getDaoSession().runInTx(() -> {
                mManager.getDaoSession().getMessageBeanDao().insert(person);
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    public boolean insertMultMessage(final List<MessageBean> messageBean) {
        boolean flag = false;
        try {
            // All beans go through insertOrReplace in one transaction, so a row with an existing
            // key is overwritten. If any insert throws, none of the list is kept. An empty list
            // commits nothing and returns true.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (MessageBean person : messageBean) {
                        mManager.getDaoSession().insertOrReplace(person);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }


    /**
     * 更新message记录
     *
     * @param person
     * @return
     */
    public boolean updateMessage(MessageBean person) {
        // Session.update writes the columns of the row matching the bean's primary key. Only an
        // exception gives false, and the deleteGroupMessage methods below ignore this result.
        boolean flag = false;
        try {
            //按照id更新
            mManager.getDaoSession().update(person);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    public boolean updateMultMessage(List<MessageBean> messageBean) {
        boolean flag = false;
        try {
            // Each update runs on its own, with no transaction. If one throws, the earlier ones
            // stay written, the rest are skipped and false is returned.
            for (MessageBean person : messageBean) {
                //按照id更新
                mManager.getDaoSession().update(person);
            }
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    public boolean syncUpdateMessage(final MessageBean person) {
        boolean flag = false;
        try {
            // Same write as updateMessage but inside runInTx, so a thrown exception rolls the
            // update back.
            mManager.getDaoSession().runInTx(() -> {
                mManager.getDaoSession().update(person);
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    public boolean updateMessageByWindowIdAndUnreadCount(String accountId, String windowId, int unreadCount) {
        try {
            // Every row of this account and window gets the same unread count, each written by
            // primary key, and an empty match still returns true. Exceptions are swallowed without
            // a stack trace and give false, as in the sibling updaters below.
            List<MessageBean> list = queryMemberByAliasAndWindowId(accountId, windowId);
            for (MessageBean per : list) {
                per.setUnreadCount(unreadCount);
                //按照id更新
                mManager.getDaoSession().update(per);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean updateMessageByPartnerIdAndUnreadCount(String accountId, String partnerId, int unreadCount) {
        try {
            // Same pattern keyed by PartnerId instead of WindowId, so every row with that partner
            // under the account is changed.
            List<MessageBean> list = queryMemberByAliasAndPartnerId(accountId, partnerId);
            for (MessageBean per : list) {
                per.setUnreadCount(unreadCount);
                //按照id更新
                mManager.getDaoSession().update(per);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean updateMessageByWindowIdAndIsRead(String accountId, String windowId, boolean isRead) {
        try {
            // Sets the read flag on every row of the window; queryChatCountByWindowIdAndIsRead
            // filters on this same column.
            List<MessageBean> list = queryMemberByAliasAndWindowId(accountId, windowId);
            for (MessageBean per : list) {
                per.setIsRead(isRead);
                //按照id更新
                mManager.getDaoSession().update(per);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean updateIsToppingByPartnerId(String accountId, String partnerId, int isTopping) {
        try {
            // Writes the IsTopping value that queryMemberByAlias sorts on first, so changing it
            // moves these rows in that listing.
            List<MessageBean> list = queryMemberByAliasAndPartnerId(accountId, partnerId);
            for (MessageBean per : list) {
                per.setIsTopping(isTopping);
                //按照id更新
                mManager.getDaoSession().update(per);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean updateFriendRemarkByFriendId(String accountId, String partnerId, String friendRemark) {
        try {
            // FriendRemark is one of the three columns matched by queryMemberByAliasAndKeyword, so
            // the new remark takes part in that search.
            List<MessageBean> list = queryMemberByAliasAndPartnerId(accountId, partnerId);
            for (MessageBean per : list) {
                per.setFriendRemark(friendRemark);
                //按照id更新
                mManager.getDaoSession().update(per);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean updateMessageByPartnerIdAndIsRead(String accountId, String partnerId, boolean isRead) {
        try {
            List<MessageBean> list = queryMemberByAliasAndPartnerId(accountId, partnerId);
            for (MessageBean per : list) {
                per.setIsRead(isRead);
                //按照id更新
                mManager.getDaoSession().update(per);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean updateMessageByWindowIdAndIsSeeAt(String accountId, String windowId, boolean isSeeAt) {
        try {
            List<MessageBean> list = queryMemberByAliasAndWindowId(accountId, windowId);
            for (MessageBean per : list) {
                per.setIsSeeAt(isSeeAt);
                //按照id更新
                mManager.getDaoSession().update(per);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean updateMessageByPartnerIdAndIsSeeAt(String accountId, String partnerId, boolean isSeeAt) {
        try {
            List<MessageBean> list = queryMemberByAliasAndPartnerId(accountId, partnerId);
            for (MessageBean per : list) {
                per.setIsSeeAt(isSeeAt);
                //按照id更新
                mManager.getDaoSession().update(per);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean updateMessageByMessageIdAndIsListen(String accountId, String messageId, boolean isListen) {
        try {
            // Matches on MessageId under the account, and every row carrying that id gets the
            // flag.
            List<MessageBean> list = queryMemberByAliasAndMessageId(accountId, messageId);
            for (MessageBean per : list) {
                per.setIsListen(isListen);
                //按照id更新
                mManager.getDaoSession().update(per);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 删除message记录
     *
     * @param person
     * @return
     */
    public boolean deleteMessage(MessageBean person) {
        boolean flag = false;
        try {
            mManager.getDaoSession().delete(person);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }


    /**
     * 删除表
     */
    public boolean deleteAll() {
        boolean flag = false;
        try {
            // Removes every MessageBean row for every account.
            mManager.getDaoSession().deleteAll(MessageBean.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }


    /**
     * 删除会话记录
     */
    public boolean deleteMessageByAliasAndWindowId(String alias, String windowId) {
        boolean flag = true;
        try {
            // Runs one SQL DELETE. Because the beans are not detached, any already loaded in this
            // session's identity scope stay cached, and a later load by id may still return them.
            mManager.getDaoSession().queryBuilder(MessageBean.class).where(MessageBeanDao.Properties.AccountId.eq(alias),
                    MessageBeanDao.Properties.WindowId.eq(windowId)).buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            flag = false;
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 删除会话记录
     */
    public boolean deleteMessageByDate(String alias, String windowId) {
        // The second argument is compared with CreateTime, not WindowId. Every row of the account
        // whose CreateTime is less than or equal to it is deleted, across all windows.
        boolean flag = true;
        try {
            mManager.getDaoSession().queryBuilder(MessageBean.class).where(MessageBeanDao.Properties.AccountId.eq(alias),
                    MessageBeanDao.Properties.CreateTime.le(windowId)).buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            flag = false;
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 清楚聊天记录
     *
     * @param windowId 聊天窗口id
     */
    public boolean deleteGroupMessageByAliasAndWindowId(String accountId, String windowId) {
        boolean flag = true;
        try {
            // Clears content instead of deleting: each row of the window stays, with empty data
            // and remark and an unread count of 0. updateMessage catches its own exceptions, so a
            // failed row still leaves the result true; false comes only from the query.
            List<MessageBean> list = mManager.getDaoSession().queryBuilder(MessageBean.class).where(MessageBeanDao.Properties.AccountId.eq(accountId), MessageBeanDao.Properties.WindowId.eq(windowId)).orderDesc(MessageBeanDao.Properties.CreateTime).list();
            for (MessageBean per : list) {
                per.setData("");
                per.setRemark("");
                per.setUnreadCount(0);
                updateMessage(per);
            }
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * 删除会话记录
     */
    public boolean deleteMessageByAliasAndPartnerId(String alias, String partnerId) {
        boolean flag = true;
        try {
            mManager.getDaoSession().queryBuilder(MessageBean.class).where(MessageBeanDao.Properties.AccountId.eq(alias),
                    MessageBeanDao.Properties.PartnerId.eq(partnerId)).buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            flag = false;
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 清楚聊天记录
     *
     * @param partnerId 聊天对象id
     */
    public boolean deleteGroupMessageByAliasAndPartnerId(String alias, String partnerId) {
        boolean flag = true;
        try {
            // Same clearing keyed by PartnerId, except that the unread count is left as it was.
            List<MessageBean> list = mManager.getDaoSession().queryBuilder(MessageBean.class).where(MessageBeanDao.Properties.AccountId.eq(alias), MessageBeanDao.Properties.PartnerId.eq(partnerId)).orderDesc(MessageBeanDao.Properties.CreateTime).list();
            for (MessageBean per : list) {
                per.setData("");
                per.setRemark("");
                updateMessage(per);
            }
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * 查询表中所有数据
     *
     * @return list 返回查询的数据
     */
    public List<MessageBean> queryAllMessage() {
        // Loads every row of every account, with no ordering.
        return mManager.getDaoSession().loadAll(MessageBean.class);
    }

    /**
     * 按照id查询
     *
     * @param id
     * @return MessageBean
     */
    public MessageBean queryMemberById(long id) {
        // Looks up by primary key; greenDAO returns null when no row has that id.
        return mManager.getDaoSession().load(MessageBean.class, id);
    }

    public List<MessageBean> queryMemberByAlias(String alias) {
        // An empty alias returns a new empty list without querying.
        if (StringUtils.isEmpty(alias)) {
            return new ArrayList<>();
        }
        // Sorting by IsTopping descending puts rows with a higher IsTopping first; ties fall back
        // to the larger CreateTime first.
        return mManager.getDaoSession().queryBuilder(MessageBean.class)
                .where(MessageBeanDao.Properties.AccountId.eq(alias))
                .orderDesc(MessageBeanDao.Properties.IsTopping, MessageBeanDao.Properties.CreateTime)
                .list();

    }

    public List<MessageBean> queryDescMemberByAlias(String alias) {
        if (StringUtils.isEmpty(alias)) {
            return new ArrayList<>();
        }
        // Same query and ordering as queryMemberByAlias.
        return mManager.getDaoSession().queryBuilder(MessageBean.class)
                .where(MessageBeanDao.Properties.AccountId.eq(alias))
                .orderDesc(MessageBeanDao.Properties.IsTopping, MessageBeanDao.Properties.CreateTime)
                .list();

    }

    public int queryChatCountByWindowIdAndIsRead(String accountId, String windowId, boolean isRead) {
        // Counts by loading all matching rows and taking the list size, rather than running an SQL
        // COUNT.
        List<MessageBean> list = mManager.getDaoSession().queryBuilder(MessageBean.class)
                .where(MessageBeanDao.Properties.AccountId.eq(accountId),
                        MessageBeanDao.Properties.WindowId.eq(windowId),
                        MessageBeanDao.Properties.IsRead.eq(isRead))
                .list();
        return list.size();
    }

    /**
     * 聊天记录搜索（昵称+备注名）
     *
     * @param alias   当前登录用户alias
     * @param keyword 搜索关键字
     * @return
     */
    public List<MessageBean> queryMemberByAliasAndKeyword(String alias, String keyword) {
        if (StringUtils.isEmpty(alias)) {
            return new ArrayList<>();
        }
        QueryBuilder<MessageBean> queryBuilder = mManager.getDaoSession().queryBuilder(MessageBean.class);
        // An empty keyword falls back to the same listing as queryMemberByAlias.
        if (StringUtils.isEmpty(keyword)) {
            return queryBuilder.where(MessageBeanDao.Properties.AccountId.eq(alias))
                    .orderDesc(MessageBeanDao.Properties.IsTopping, MessageBeanDao.Properties.CreateTime)
                    .list();
        } else {
            // The three LIKE conditions are ORed together and then ANDed with the AccountId match.
            // Only this account's rows whose group name, user name or friend remark matches the
            // pattern are returned, in the same order as the plain listing.
            return queryBuilder.where(MessageBeanDao.Properties.AccountId.eq(alias))
                    .whereOr(MessageBeanDao.Properties.GroupName.like(StringUtils.append("%", keyword, "%")),
                            MessageBeanDao.Properties.UserName.like(StringUtils.append("%", keyword, "%")),
                            MessageBeanDao.Properties.FriendRemark.like(StringUtils.append("%", keyword, "%")))
                    .orderDesc(MessageBeanDao.Properties.IsTopping, MessageBeanDao.Properties.CreateTime)
                    .list();
        }
    }

    public List<MessageBean> queryMemberByAliasExceptId(String alias, String partnerId) {
        if (StringUtils.isEmpty(alias)) {
            return new ArrayList<>();
        }
        // notEq follows SQL comparison, so rows whose PartnerId is NULL are left out as well. The
        // results are ordered by CreateTime only, not by IsTopping.
        return mManager.getDaoSession().queryBuilder(MessageBean.class)
                .where(MessageBeanDao.Properties.AccountId.eq(alias),
                        MessageBeanDao.Properties.PartnerId.notEq(partnerId))
                .orderDesc(MessageBeanDao.Properties.CreateTime)
                .list();
    }

    public List<MessageBean> queryMemberByAliasAndWindowId(String alias, String windowId) {
        // Newest CreateTime first. Unlike queryMemberByAlias, there is no empty-alias guard here.
        return mManager.getDaoSession().queryBuilder(MessageBean.class)
                .where(MessageBeanDao.Properties.AccountId.eq(alias), MessageBeanDao.Properties.WindowId.eq(windowId))
                .orderDesc(MessageBeanDao.Properties.CreateTime)
                .list();
    }

    public MessageBean queryOneMemberByAliasAndWindowId(String alias, String windowId) {
        QueryBuilder queryBuilder = mManager.getDaoSession().queryBuilder(MessageBean.class);
        // The first query only checks for a match. The second adds the same conditions and
        // ordering again to the same builder, which leaves the filter unchanged, and returns the
        // row with the largest CreateTime. No match gives null.
        if (queryBuilder.where(MessageBeanDao.Properties.AccountId.eq(alias), MessageBeanDao.Properties.WindowId.eq(windowId)).orderDesc(MessageBeanDao.Properties.CreateTime).list().size() == 0) {
            return null;
        } else {
            return (MessageBean) queryBuilder.where(MessageBeanDao.Properties.AccountId.eq(alias), MessageBeanDao.Properties.WindowId.eq(windowId))
                    .orderDesc(MessageBeanDao.Properties.CreateTime)
                    .list().get(0);
        }
    }

    public List<MessageBean> queryMemberByAliasAndPartnerId(String alias, String partnerId) {
        return mManager.getDaoSession().queryBuilder(MessageBean.class)
                .where(MessageBeanDao.Properties.AccountId.eq(alias), MessageBeanDao.Properties.PartnerId.eq(partnerId))
                .orderDesc(MessageBeanDao.Properties.CreateTime)
                .list();
    }

    public List<MessageBean> queryMemberByAliasAndFrom(String alias, String from) {
        return mManager.getDaoSession().queryBuilder(MessageBean.class)
                .where(MessageBeanDao.Properties.AccountId.eq(alias), MessageBeanDao.Properties.From.eq(from))
                .orderDesc(MessageBeanDao.Properties.CreateTime)
                .list();
    }

    public List<MessageBean> queryMemberByAliasAndMessageId(String alias, String messageId) {
        return mManager.getDaoSession().queryBuilder(MessageBean.class)
                .where(MessageBeanDao.Properties.AccountId.eq(alias), MessageBeanDao.Properties.MessageId.eq(messageId))
                .orderDesc(MessageBeanDao.Properties.CreateTime)
                .list();
    }

    /**
     * 按照条件进行查询
     *
     * @param where  where子句
     * @param params where占位符的值
     * @return 返回结果集
     */
    public List<MessageBean> queryMemberByNativeSql(String where, String[] params) {
        // greenDAO appends this string after its generated SELECT for the MessageBean table, so it
        // must bring its own WHERE or other clause. params fill its ? placeholders in order.
        List<MessageBean> result = mManager.getDaoSession().queryRaw(MessageBean.class, where, params);
        return result;
    }
}
