/*
 * Reads and writes LocalMessageIdBean rows through the DaoSession of a LocalMessageIdManager,
 * found mainly by account id and message id. The constructor gets a new manager and gives it the
 * context, but the session behind it is static and shared by every instance. Write methods catch
 * any exception, print it and return false, and return true otherwise. Query methods let
 * exceptions through, and when a required id is empty they return an empty list without reading
 * the database.
 */
package com.norlarix.cn.greendao;

import android.content.Context;

import com.norlarix.cn.model.daoBean.LocalMessageIdBean;
import com.norlarix.cn.model.daoBean.LocalMessageIdBeanDao;
import com.norlarix.cn.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LocalMessageIdDaoUtil {
    public static final String TAG = "LocalMessageIdDaoUtil";

    public LocalMessageIdManager mManager;

    public LocalMessageIdDaoUtil(Context context) {
        mManager = LocalMessageIdManager.getInstance();
        mManager.init(context);
    }

    //使用事物插入多条记录
    public boolean insertMultMember(final List<LocalMessageIdBean> members) {
        boolean flag = false;
        try {
            // runInTx puts all inserts in one transaction, so if any insertOrReplace throws, none
            // of them are kept and the method returns false. insertOrReplace overwrites a row with
            // the same key, so a repeated bean does not fail. An empty list writes nothing and
            // returns true.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (LocalMessageIdBean member : members) {
                        mManager.getDaoSession().insertOrReplace(member);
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

    //更新一条记录
    public boolean updateUnreadMessage(LocalMessageIdBean memem) {
        boolean flag = false;
        try {
            // update matches the row by the bean's key, and any exception from the session is
            // printed and reported as false.
            mManager.getDaoSession().update(memem);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    //删除一条记录
    public boolean deleteUnreadMessage(LocalMessageIdBean member) {
        boolean flag = false;
        try {
            //按照id删除
            mManager.getDaoSession().delete(member);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    //删除所有记录
    public boolean deleteAll() {
        boolean flag = false;
        try {
            mManager.getDaoSession().deleteAll(LocalMessageIdBean.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * accountId 当前选中账号
     * pushTime 不晚于此时间的记录均删除
     * 根据时间清除 messageId
     */
    public boolean deleteMessageIdByTime(String accountId, String pushTime) {
        boolean flag = false;
        try {
            // Deletes, in one SQL statement, every row of accountId whose PushTime is less than or
            // equal to pushTime. Entities already loaded into the session are not detached, so the
            // session can still hand back cached objects for deleted rows. flag stays false when
            // the delete throws.
            mManager.getDaoSession().queryBuilder(LocalMessageIdBean.class)
                    .where(LocalMessageIdBeanDao.Properties.AccountId.eq(accountId),
                            LocalMessageIdBeanDao.Properties.PushTime.le(pushTime))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }


    //查询表里面所有数据，对应 select * from table_name;语句
    public List<LocalMessageIdBean> queryAllLocalMessageId() {
        // Returns every row of every account, in no set order.
        return mManager.getDaoSession().loadAll(LocalMessageIdBean.class);
    }

    /**
     * @param accountId 当前登录人的AccountId
     *                  根据 accountId 查询 messageId 记录，按 id 由大到小排序
     */
    public List<LocalMessageIdBean> queryLocalMessageIdByAccountId(String accountId) {
        if (StringUtils.isEmpty(accountId)) return new ArrayList<>();

        // Newest id first: stored ids 3, 7 and 5 come back as 7, 5, 3.
        return mManager.getDaoSession().queryBuilder(LocalMessageIdBean.class)
                .where(LocalMessageIdBeanDao.Properties.AccountId.eq(accountId))
                .orderDesc(LocalMessageIdBeanDao.Properties.Id).list();
    }

    /**
     * 查询当前登录人所对应的messageId数据集
     */
    public List<String> queryMessageIdByAccountId(String accountId) {
        if (StringUtils.isEmpty(accountId)) return new ArrayList<>();

        List<LocalMessageIdBean> messageIdList = mManager.getDaoSession().queryBuilder(LocalMessageIdBean.class)
                .where(LocalMessageIdBeanDao.Properties.AccountId.eq(accountId))
                .orderDesc(LocalMessageIdBeanDao.Properties.Id).list();

        // Keeps the descending id order of the query, and a row whose messageId is null adds a
        // null entry.
        List<String> result = new ArrayList<>();
        for (LocalMessageIdBean bean : messageIdList) {
            result.add(bean.getMessageId());
        }
        return result;
    }

    /**
     * @param accountId 当前登录人的AccountId
     * @param messageId 聊天消息里面的唯一标识
     *                  根据 accountId 和 messageId 查询对应记录
     */
    public List<LocalMessageIdBean> queryLocalMessageIdByMessageId(String accountId, String messageId) {
        // Both ids must be non-empty, or an empty list comes back without a query.
        if (StringUtils.isEmpty(accountId) || StringUtils.isEmpty(messageId))
            return new ArrayList<>();
        return mManager.getDaoSession().queryBuilder(LocalMessageIdBean.class)
                .where(LocalMessageIdBeanDao.Properties.AccountId.eq(accountId),
                        LocalMessageIdBeanDao.Properties.MessageId.eq(messageId))
                .orderDesc(LocalMessageIdBeanDao.Properties.Id).list();
    }

    // 不插入记录，始终返回 false
    public boolean insertMember(LocalMessageIdBean member) {
        return false;
    }
}
