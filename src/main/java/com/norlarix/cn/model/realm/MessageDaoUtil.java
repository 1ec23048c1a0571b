/*
 * Stores, queries, updates and deletes MessageBeanRealm rows in a Realm database, keyed mostly by
 * accountId together with windowId, partnerId, messageId or from. One Realm instance is opened in
 * the constructor from the application's configuration and shared by all methods. Each data method
 * first reopens it from Realm.getDefaultInstance() if it has been closed. Queries return detached
 * copies made with copyFromRealm, so results stay usable after the Realm closes. Writes run either
 * synchronously between beginTransaction and commitTransaction, cancelling on an exception, or
 * through executeTransactionAsync; most async writes pass destroyUtil as the success callback, so
 * the shared Realm is closed once the write commits and the next call reopens it.
 */
package com.norlarix.cn.model.realm;

import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.utils.StringUtils;
import com.lf.tempcore.userinfo.UserInfoStore;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * An instance holds a Realm, and Realm instances are confined to the thread that opened them, so
 * each instance should be used only on the thread that created it.
 */
public class MessageDaoUtil {

    /**
     * Reassigned whenever a data method finds it closed. destroyUtil closes it, so after any write
     * that ends in destroyUtil, the next call works on a freshly opened instance.
     */
    private Realm mRealm = null;
    /**
     * Holds only the most recent async task. Each new async call overwrites it.
     */
    private RealmAsyncTask mRealmAsyncTask;//最近一次异步操作

    public MessageDaoUtil() {
        // The first instance uses the application's RealmConfiguration; later reopenings in the
        // data methods use the default configuration instead.
        this.mRealm = Realm.getInstance(ShuApplication.getInstance().getRealmConfiguration());
    }

    /**
     * Writes one row synchronously and reports the outcome: false for null input or when any
     * transaction step throws, true once the commit returns. insertMessageToDeduplicate calls it
     * from its success callback after deleting the old rows for the same account and window.
     */
    public boolean insertOrUpdateMessage(MessageBeanRealm caller) {
        if (caller == null) {
            return false;
        }

        // The reopen must happen before beginTransaction, because starting a transaction on a
        // closed Realm throws.
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        try {
            mRealm.beginTransaction();
            mRealm.insertOrUpdate(caller);
            mRealm.commitTransaction();
            return true;
        } catch (Exception e) {
            // The isClosed guard stops cancelTransaction from running on a closed instance;
            // cancelling discards the uncommitted insert, so a failure leaves nothing half
            // written.
            if (!mRealm.isClosed()) {
                mRealm.cancelTransaction();//判断是否关闭，如果没有关闭咋关闭事务
            }
            return false;
        } finally {
            // Runs on both the commit path and the cancel path. This method does not call
            // mRealm.close(), so the shared instance stays open afterwards.
            Realm.a(ShuApplication.getInstance().getRealmConfiguration());
        }
    }

    /**
     * Asynchronous form of insertOrUpdateMessage. It returns at once with no result, the insert
     * runs later on a background Realm, and destroyUtil closes the shared Realm only after the
     * commit succeeds.
     */
    public void insertOrUpdateMessage2(final MessageBeanRealm caller) {
        if (caller == null) {
            return;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        // The lambda must use its realm parameter, not mRealm, because it executes on a background
        // thread where mRealm may not be accessed.
        mRealmAsyncTask = mRealm.executeTransactionAsync((realm) -> {
                    realm.insertOrUpdate(caller);
                }, this::destroyUtil
        );
    }

    /**
     * Synchronous write with no return value. An exception is swallowed after the transaction is
     * cancelled, and destroyUtil in the finally block closes the shared Realm whether or not the
     * commit succeeded.
     */
    public void insertOrUpdateMessage3(final MessageBeanRealm caller) {
        if (caller == null) {
            return;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        try {
            mRealm.beginTransaction();
            mRealm.a(caller);
            mRealm.commitTransaction();
        } catch (Exception e) {
            if (!mRealm.isClosed()) {
                mRealm.cancelTransaction();//判断是否关闭，如果没有关闭咋关闭事务
            }
        } finally {
            destroyUtil();
        }

    }

    /**
     * 先删后添
     */
    public boolean insertOrUpdateMessageDelete(MessageBeanRealm caller) {
        // Null input returns false before any Realm work.
        if (caller == null) {
            return false;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        try {
            // The delete and the insert share one transaction. Readers never see the window with
            // no row, and a failure rolls back both steps, leaving the old rows in place.
            mRealm.beginTransaction();

            RealmQuery<MessageBeanRealm> query = mRealm.where(MessageBeanRealm.class);
            query.equalTo("accountId", caller.getAccountId());
            query.equalTo("windowId", caller.getWindowId());
            // Removes every row with the same accountId and windowId, not just one with the same
            // key. After the commit, the caller's row is the only one for that pair.
            query.findAll().deleteAllFromRealm();

            mRealm.insertOrUpdate(caller);
            mRealm.commitTransaction();
            return true;
        } catch (Exception e) {
            if (!mRealm.isClosed()) {
                mRealm.cancelTransaction();//判断是否关闭，如果没有关闭咋关闭事务
            }
            return false;
        }
    }

    public void insertOrUpdateMultMessage(final List<MessageBeanRealm> caller) {
        // Returns before any Realm work when StringUtils.isEmpty reports the list empty.
        if (StringUtils.isEmpty(caller)) {
            return;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        // All rows go in one async transaction, so either every row is written or, on failure,
        // none is.
        mRealmAsyncTask = mRealm.executeTransactionAsync(
                (realm) -> {
                    for (MessageBeanRealm callBeanRealm : caller) {
                        realm.insertOrUpdate(callBeanRealm);
                    }
                }, this::destroyUtil
        );
    }

    /**
     * Returns every stored row across all accounts, unsorted, as detached copies. An empty table
     * gives an empty list.
     */
    public List<MessageBeanRealm> queryAllMessage() {
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        final RealmResults<MessageBeanRealm> results = mRealm.where(MessageBeanRealm.class).findAll();
        return new ArrayList<>(mRealm.copyFromRealm(results));
    }

    public int queryChatCountByWindowIdAndIsRead(String userId, String windowId, boolean isRead) {
        // Returns 0 without querying when userId is empty. Otherwise it counts rows whose windowId
        // and isRead both match.
        if (StringUtils.isEmpty(userId)) {
            return 0;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        RealmQuery<MessageBeanRealm> query = mRealm.where(MessageBeanRealm.class);
        query.equalTo("windowId", windowId);
        query.equalTo("isRead", isRead);
        return query.findAll().size();
    }

    public List<MessageBeanRealm> queryMemberByAliasExceptId(String userId, String partnerId) {
        // Lists an account's rows for every partner except partnerId, newest createTime first. An
        // empty userId or partnerId gives an empty list rather than null.
        if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(partnerId)) {
            return new ArrayList<>();
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        RealmQuery<MessageBeanRealm> query = mRealm.where(MessageBeanRealm.class);
        query.equalTo("accountId", userId);
        query.notEqualTo("partnerId", partnerId);
        query.sort("createTime", Sort.DESCENDING);
        final RealmResults<MessageBeanRealm> results = query.findAll();
        return new ArrayList<>(mRealm.copyFromRealm(results));
    }

    /**
     * 根据messageId查询消息
     */
    public List<MessageBeanRealm> queryMemberByAliasAndMessageId(String accountId, String windowId) {
        // The windowId argument is matched against the messageId field. An empty windowId returns
        // null, not an empty list, so callers must null-check.
        if (StringUtils.isEmpty(windowId)) {
            return null;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        RealmQuery<MessageBeanRealm> query = mRealm.where(MessageBeanRealm.class);
        query.equalTo("accountId", accountId);
        query.equalTo("messageId", windowId);
        query.sort("createTime", Sort.DESCENDING);//根据创建时间排序
        final RealmResults<MessageBeanRealm> results = query.findAll();
        return new ArrayList<>(mRealm.copyFromRealm(results));
    }

    /**
     * 根据partnerId查询消息
     */
    public List<MessageBeanRealm> queryMessageByAliasAndPartnerId(String accountId, String windowId) {
        // The windowId argument is matched against the partnerId field, and empty input returns
        // null.
        if (StringUtils.isEmpty(windowId)) {
            return null;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        RealmQuery<MessageBeanRealm> query = mRealm.where(MessageBeanRealm.class);
        query.equalTo("accountId", accountId);
        query.equalTo("partnerId", windowId);
        query.sort("createTime", Sort.DESCENDING);//根据创建时间排序
        final RealmResults<MessageBeanRealm> results = query.findAll();
        return new ArrayList<>(mRealm.copyFromRealm(results));
    }

    /**
     * 根据windowId查询消息
     */
    public List<MessageBeanRealm> queryMemberByAliasAndWindowId(String accountId, String windowId) {
        // An empty windowId yields an empty list here, unlike the null returned by the messageId,
        // partnerId and from lookups.
        if (StringUtils.isEmpty(windowId)) {
            return new ArrayList<>();
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        RealmQuery<MessageBeanRealm> query = mRealm.where(MessageBeanRealm.class);
        query.equalTo("accountId", accountId);
        query.equalTo("windowId", windowId);
        query.sort("createTime", Sort.DESCENDING);//根据创建时间排序
        final RealmResults<MessageBeanRealm> results = query.findAll();
        return new ArrayList<>(mRealm.copyFromRealm(results));
    }

    /**
     * 根据from来查询用户的消息
     */
    public List<MessageBeanRealm> queryMessageByAliasAndFrom(String accountId, String windowId) {
        // The windowId argument is matched against the from field, and empty input returns null.
        if (StringUtils.isEmpty(windowId)) {
            return null;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        RealmQuery<MessageBeanRealm> query = mRealm.where(MessageBeanRealm.class);
        query.equalTo("accountId", accountId);
        query.equalTo("from", windowId);
        query.sort("createTime", Sort.DESCENDING);//根据创建时间排序
        final RealmResults<MessageBeanRealm> results = query.findAll();
        return new ArrayList<>(mRealm.copyFromRealm(results));
    }

    /**
     * 跟userId,实际是在查询所有消息
     */
    public List<MessageBeanRealm> queryMessageByAlias(String accountId) {
        if (StringUtils.isEmpty(accountId)) {
            return new ArrayList<>();
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        RealmQuery<MessageBeanRealm> query = mRealm.where(MessageBeanRealm.class);
        query.equalTo("accountId", accountId);
        // The two sort keys put pinned rows first. Given rows (isTopping 1, createTime 5), (0, 9)
        // and (1, 7), the result order is (1,7), (1,5), (0,9).
        query.sort("isTopping", Sort.DESCENDING, "createTime", Sort.DESCENDING);
        final RealmResults<MessageBeanRealm> results = query.findAll();
        return new ArrayList<>(mRealm.copyFromRealm(results));
    }

    /**
     * Applies the same filter and the same two-key sort as queryMessageByAlias, so both return the
     * same list.
     */
    public List<MessageBeanRealm> queryDescMessageByAlias(String accountId) {
        if (StringUtils.isEmpty(accountId)) {
            return new ArrayList<>();
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        RealmQuery<MessageBeanRealm> query = mRealm.where(MessageBeanRealm.class);
        query.equalTo("accountId", accountId);
        query.sort("isTopping", Sort.DESCENDING, "createTime", Sort.DESCENDING);
        final RealmResults<MessageBeanRealm> results = query.findAll();
        return new ArrayList<>(mRealm.copyFromRealm(results));
    }

    /**
     * With an empty keyword, lists all of the account's rows in pinned-then-newest order.
     * Otherwise it filters on groupName, userName or friendRemark against the keyword.
     */
    public List<MessageBeanRealm> queryMemberByAliasAndKeyword(String accountId, String keyword) {
        if (StringUtils.isEmpty(accountId)) {
            return new ArrayList<>();
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        RealmResults<MessageBeanRealm> results;
        if (StringUtils.isEmpty(keyword)) {
            RealmQuery<MessageBeanRealm> query = mRealm.where(MessageBeanRealm.class);
            query.equalTo("accountId", accountId);
            query.sort("isTopping", Sort.DESCENDING, "createTime", Sort.DESCENDING);
            results = query.findAll();
        } else {
            RealmQuery<MessageBeanRealm> query = mRealm.where(MessageBeanRealm.class);
            query.equalTo("accountId", accountId);
            // Each or() branch repeats the accountId condition. Realm binds implicit AND tighter
            // than OR, so the chain reads as (account and groupName) or (account and userName) or
            // (account and friendRemark). Without the repeat, a userName or friendRemark match
            // from another account would be returned.
            query.a("groupName", keyword);//根据分组运行
            query.or();//设置或查询条件
            query.equalTo("accountId", accountId);
            query.a("userName", keyword);//再根据昵称查询

            query.or();//设置为或查询条件
            query.equalTo("accountId", accountId);
            query.a("friendRemark", keyword);//再根据备注查询
            query.sort("isTopping", Sort.DESCENDING, "createTime", Sort.DESCENDING);
            results = query.findAll();
        }
        return new ArrayList<>(mRealm.copyFromRealm(results));
    }

    /**
     * Returns a detached copy of the newest row for the account and window, or null when windowId
     * is empty or nothing matches.
     */
    public MessageBeanRealm queryOneMemberByAliasAndWindowId(String accountId, String windowId) {
        if (StringUtils.isEmpty(windowId)) {
            return null;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        RealmQuery<MessageBeanRealm> query = mRealm.where(MessageBeanRealm.class);
        query.equalTo("accountId", accountId);
        query.equalTo("windowId", windowId);
        query.sort("createTime", Sort.DESCENDING);//根据创建时间排序
        // findFirst on the descending createTime sort picks the row with the highest createTime.
        final MessageBeanRealm callBeanRealm = query.findFirst();
        return callBeanRealm == null ? null : mRealm.copyFromRealm(callBeanRealm);
    }

    /**
     * Builds a query on the id field from the given number and returns a detached copy of the
     * first match, or null when nothing matches.
     */
    public MessageBeanRealm queryMessageById(long windowId) {
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        RealmQuery<MessageBeanRealm> query = mRealm.where(MessageBeanRealm.class);
        query.a("id", windowId);
        MessageBeanRealm callBeanRealm = query.findFirst();
        return callBeanRealm == null ? null : mRealm.copyFromRealm(callBeanRealm);
    }

    /**
     * Sets friendRemark on every row of the account whose partnerId equals windowId. The write
     * happens later on a background thread, so returning does not mean the rows have changed.
     */
    public void updateFriendRemarkByFriendId(String accountId, String windowId, String partnerName) {
        if (StringUtils.isEmpty(windowId)) {
            return;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        mRealmAsyncTask =  mRealm.executeTransactionAsync(
                (realm) -> {
                    RealmQuery<MessageBeanRealm> query = realm.where(MessageBeanRealm.class);
                    query.equalTo("accountId", accountId);
                    query.equalTo("partnerId", windowId);
                    RealmResults<MessageBeanRealm> results = query.findAll();
                    // Iterating a snapshot fixes the set of matched rows before any of them is
                    // modified.
                    for (MessageBeanRealm callBeanRealm : results.createSnapshot()) {
                        callBeanRealm.setFriendRemark(partnerName);
                    }
                }, this::destroyUtil
        );
    }

    /**
     * 删除一条消息
     */
    public void deleteMessage(MessageBeanRealm beanRealm) {
        // Deletes every row that shares the bean's accountId and windowId, not only the bean
        // itself. The getters run inside the background transaction, and a managed object cannot
        // be read from another thread, so pass a detached copy such as those the query methods
        // return.
        if (beanRealm == null) {
            return;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        mRealmAsyncTask =  mRealm.executeTransactionAsync(
                (realm) -> {
                    RealmQuery<MessageBeanRealm> query = realm.where(MessageBeanRealm.class);
                    query.equalTo("accountId", beanRealm.getAccountId());
                    query.equalTo("windowId", beanRealm.getWindowId());
                    query.findAll().deleteAllFromRealm();
                }, this::destroyUtil
        );
    }

    /**
     * 删除一条消息
     */
    public void deleteMessageByAliasAndPartnerId(String userId, String windowId) {
        // Deletes all of the account's rows whose partnerId equals windowId. An empty userId or
        // windowId skips the call.
        if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(windowId)) {
            return;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        mRealmAsyncTask =  mRealm.executeTransactionAsync(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmQuery<MessageBeanRealm> query = realm.where(MessageBeanRealm.class);
                        query.equalTo("accountId", userId);
                        query.equalTo("partnerId", windowId);
                        query.findAll().deleteAllFromRealm();

                    }
                }, this::destroyUtil
        );
    }

    /**
     * 删除一条消息
     */
    public void deleteMessageByAliasAndWindowId(String userId, String windowId) {
        // Same deletion as deleteMessage, keyed by explicit ids instead of a bean.
        if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(windowId)) {
            return;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        mRealmAsyncTask =  mRealm.executeTransactionAsync(
                (realm) -> {
                    RealmQuery<MessageBeanRealm> query = realm.where(MessageBeanRealm.class);
                    query.equalTo("accountId", userId);
                    query.equalTo("windowId", windowId);
                    query.findAll().deleteAllFromRealm();
                }, this::destroyUtil
        );
    }

    /**
     * 删除整个群记录
     */
    public void deleteGroupMessageByAliasAndPartnerId(String userId, String windowId) {
        // Rows are kept rather than deleted: each matching row gets empty data and remark strings
        // and an unreadCount of 0, so the rows still appear in the account-level list queries.
        if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(windowId)) {
            return;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        mRealmAsyncTask =  mRealm.executeTransactionAsync(
                (realm) -> {
                   RealmQuery<MessageBeanRealm> query = realm.where(MessageBeanRealm.class);
                      query.equalTo("accountId", userId);
                      query.equalTo("partnerId", windowId);
                      RealmResults<MessageBeanRealm> callBeanRealms =  query.findAll();
                        for (MessageBeanRealm callBeanRealm : callBeanRealms.createSnapshot()) {
                            callBeanRealm.setData("");
                            callBeanRealm.setRemark("");
                            callBeanRealm.setUnreadCount(0);
                        }
                }, this::destroyUtil
        );
    }

    /**
     * 删除整个群记录
     */
    public void deleteGroupMessageByAliasAndWindowId(String userId, String windowId) {
        // Clears rows the same way as the partnerId variant, but selects them by windowId.
        if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(windowId)) {
            return;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        mRealmAsyncTask =  mRealm.executeTransactionAsync(
                (realm) -> {
                    RealmQuery<MessageBeanRealm> query = realm.where(MessageBeanRealm.class);
                    query.equalTo("accountId", userId);
                    query.equalTo("windowId", windowId);
                    RealmResults<MessageBeanRealm> callBeanRealms =  query.findAll();
                    for (MessageBeanRealm callBeanRealm : callBeanRealms.createSnapshot()) {
                        callBeanRealm.setData("");
                        callBeanRealm.setRemark("");
                        callBeanRealm.setUnreadCount(0);
                    }
                }, this::destroyUtil
        );
    }

    /**
     * Writes the isTopping value, which the list queries use as their first sort key, to every row
     * of the account with this partnerId.
     */
    public void updateIsToppingByPartnerId(String accountId, String partnerId, int istopping) {
        if (StringUtils.isEmpty(partnerId)) {
            return;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        mRealmAsyncTask =  mRealm.executeTransactionAsync(
                (realm) -> {
                    RealmQuery<MessageBeanRealm> query = realm.where(MessageBeanRealm.class);
                    query.equalTo("accountId", accountId);
                    query.equalTo("partnerId", partnerId);
                    RealmResults<MessageBeanRealm> results =  query.findAll();
                    for (MessageBeanRealm callBeanRealm : results.createSnapshot()) {
                        callBeanRealm.setIsTopping(istopping);
                    }
                }, this::destroyUtil
        );
    }

    /**
     * 删除时候的判重操作
     */
    public void insertMessageToDeduplicate(MessageBeanRealm beanRealm) {
        // Works in two stages. The async transaction deletes every row for the bean's accountId
        // and windowId; then the success callback, run on the calling thread, inserts the bean
        // synchronously and closes the Realm. If the delete fails, the success callback does not
        // run and the bean is not inserted.
        if (beanRealm == null) {
            return;
        }

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        mRealmAsyncTask =  mRealm.executeTransactionAsync(
                (r) -> {
                    RealmQuery<MessageBeanRealm> query = r.where(MessageBeanRealm.class);
                    query.equalTo("accountId", beanRealm.getAccountId());
                    query.equalTo("windowId", beanRealm.getWindowId());
                    query.findAll().deleteAllFromRealm();

                }, () -> {
                    // Runs only after the delete has committed, so the delete cannot remove the
                    // new row. insertOrUpdateMessage reopens mRealm if needed, and its boolean
                    // result is not checked here.
                    insertOrUpdateMessage(beanRealm);
                    destroyUtil();
                }
        );
    }

    /**
     * 更新是否为已读
     */
    public void updateMessageByPartnerIdAndIsRead(String accountId, String partnerId, boolean istopping) {
        // The boolean istopping is written to isRead on every row of the account with this
        // partnerId.
        if (StringUtils.isEmpty(partnerId)) {
            return;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        mRealmAsyncTask =  mRealm.executeTransactionAsync(
                (realm) -> {
                    RealmQuery<MessageBeanRealm> query = realm.where(MessageBeanRealm.class);
                    query.equalTo("accountId", accountId);
                    query.equalTo("partnerId", partnerId);
                    RealmResults<MessageBeanRealm> results =  query.findAll();
                    for (MessageBeanRealm callBeanRealm : results.createSnapshot()) {
                        callBeanRealm.setIsRead(istopping);
                    }
                }, this::destroyUtil
        );
    }

    /**
     * 更新是否查看
     */
    public void updateMessageByPartnerIdAndIsSeeAt(String accountId, String partnerId, boolean istopping) {
        // The boolean istopping is written to isSeeAt on every matching row.
        if (StringUtils.isEmpty(partnerId)) {
            return;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        mRealmAsyncTask =  mRealm.executeTransactionAsync(
                (realm) -> {
                    RealmQuery<MessageBeanRealm> query = realm.where(MessageBeanRealm.class);
                    query.equalTo("accountId", accountId);
                    query.equalTo("partnerId", partnerId);
                    RealmResults<MessageBeanRealm> results =  query.findAll();
                    for (MessageBeanRealm callBeanRealm : results.createSnapshot()) {
                        callBeanRealm.setIsSeeAt(istopping);
                    }
                }, this::destroyUtil
        );
    }

    /**
     * 更新未读数量
     */
    public void updateMessageByPartnerIdAndUnreadCount(String accountId, String partnerId, int istopping) {
        // The int istopping becomes the unreadCount of each matching row. Every row gets the same
        // value; nothing is summed.
        if (StringUtils.isEmpty(partnerId)) {
            return;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        mRealmAsyncTask =  mRealm.executeTransactionAsync(
                (realm) -> {
                    RealmQuery<MessageBeanRealm> query = realm.where(MessageBeanRealm.class);
                    query.equalTo("accountId", accountId);
                    query.equalTo("partnerId", partnerId);
                    RealmResults<MessageBeanRealm> results =  query.findAll();
                    for (MessageBeanRealm callBeanRealm : results.createSnapshot()) {
                        callBeanRealm.setUnreadCount(istopping);
                    }
                }, this::destroyUtil
        );
    }

    /**
     * 把windowId下已读状态为isRead的消息更新为newIsRead
     */
    public void updateMessageByWindowIdAndIsRead(String accountId, String windowId, boolean isRead, boolean newIsRead) {
        // Only rows whose isRead currently equals isRead are changed. For example, isRead=false
        // and newIsRead=true marks the window's unread rows as read.
        if (StringUtils.isEmpty(windowId)) {
            return;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        mRealmAsyncTask =  mRealm.executeTransactionAsync(
                (realm) -> {
                    RealmQuery<MessageBeanRealm> query = realm.where(MessageBeanRealm.class);
                    query.equalTo("accountId", accountId);
                    query.equalTo("windowId", windowId);
                    query.equalTo("isRead", isRead);
                    RealmResults<MessageBeanRealm> results =  query.findAll();
                    // isRead is itself a query condition, so changed rows stop matching the live
                    // query. The snapshot keeps every originally matched row in the loop.
                    for (MessageBeanRealm callBeanRealm : results.createSnapshot()) {
                        callBeanRealm.setIsRead(newIsRead);
                    }
                }, this::destroyUtil
        );
    }

    /**
     * 把windowId下查看状态为isSeeAt的消息更新为newIsSeeAt
     */
    public void updateMessageByWindowIdAndIsSeeAt(String accountId, String windowId, boolean isSeeAt, boolean newIsSeeAt) {
        // Synchronous, unlike the isRead variant: the change is committed before this returns, and
        // destroyUtil closes the Realm on both the success and the failure path.
        if (StringUtils.isEmpty(windowId)) {
            return;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        try {
            mRealm.beginTransaction();
            RealmQuery<MessageBeanRealm> query = mRealm.where(MessageBeanRealm.class);
            query.equalTo("accountId", accountId);
            query.equalTo("windowId", windowId);
            query.equalTo("isSeeAt", isSeeAt);
            RealmResults<MessageBeanRealm> results =  query.findAll();
            // The snapshot is needed for the same reason as in the isRead update, because isSeeAt
            // is both filtered on and modified.
            for (MessageBeanRealm callBeanRealm : results.createSnapshot()) {
                callBeanRealm.setIsSeeAt(newIsSeeAt);
            }
            mRealm.commitTransaction();
        } catch (Exception e) {
            if (!mRealm.isClosed()) {
                mRealm.cancelTransaction();
            }
        } finally {
            destroyUtil();
        }
    }

    /**
     * 根据windowId更新未读数量
     */
    public void updateMessageByWindowIdAndUnreadCount(String accountId, String windowId, int unreadCount) {
        // Sets every matching row's unreadCount to the given value, asynchronously.
        if (StringUtils.isEmpty(windowId)) {
            return;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        mRealmAsyncTask =  mRealm.executeTransactionAsync(
                (realm) -> {
                    RealmQuery<MessageBeanRealm> query = realm.where(MessageBeanRealm.class);
                    query.equalTo("accountId", accountId);
                    query.equalTo("windowId", windowId);
                    RealmResults<MessageBeanRealm> results =  query.findAll();
                    for (MessageBeanRealm callBeanRealm : results.createSnapshot()) {
                        callBeanRealm.setUnreadCount(unreadCount);
                    }
                }, this::destroyUtil
        );
    }

    /**
     * 更新是否关闭消息提醒
     */
    public void updateMessageByMessageIdAndIsDisturb(String accountId, String messageId, boolean isDisturb) {
        // Synchronous update of the disturb flag on rows matched by messageId. An exception is
        // swallowed after the transaction is cancelled.
        if (StringUtils.isEmpty(messageId)) {
            return;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        try {
            mRealm.beginTransaction();
            RealmQuery<MessageBeanRealm> query = mRealm.where(MessageBeanRealm.class);
            query.equalTo("accountId", accountId);
            query.equalTo("messageId", messageId);
            RealmResults<MessageBeanRealm> results =  query.findAll();
            for (MessageBeanRealm callBeanRealm : results.createSnapshot()) {
                callBeanRealm.setDisturb(isDisturb);
            }
            mRealm.commitTransaction();
        } catch (Exception e) {
            if (!mRealm.isClosed()) {
                mRealm.cancelTransaction();//判断是否关闭，如果没有关闭咋关闭事务
            }
        } finally {
            destroyUtil();
        }

    }

    /**
     * Asynchronous update of isListen on rows matched by messageId. The anonymous Transaction
     * behaves the same as the lambdas used elsewhere.
     */
    public void updateMessageByMessageIdAndIsListen(String accountId, String messageId, boolean isListen) {
        if (StringUtils.isEmpty(messageId)) {
            return;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        mRealmAsyncTask =  mRealm.executeTransactionAsync(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmQuery<MessageBeanRealm> query = realm.where(MessageBeanRealm.class);
                        query.equalTo("accountId", accountId);
                        query.equalTo("messageId", messageId);
                        RealmResults<MessageBeanRealm> results =  query.findAll();
                        for (MessageBeanRealm callBeanRealm : results.createSnapshot()) {
                            callBeanRealm.setIsListen(isListen);
                        }
                    }
                }, this::destroyUtil
        );
    }

    /**
     * 更新消息信息
     */
    public void updateMessageInfo(String accountId, String partnerId,
                                  boolean isSeeAt, boolean isRead, int unReadCount) {
        // The partnerId argument is matched against windowId. isSeeAt, isRead and unreadCount are
        // set together in one synchronous transaction.
        if (StringUtils.isEmpty(partnerId)) {
            return;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        try {
            mRealm.beginTransaction();
            RealmQuery<MessageBeanRealm> query = mRealm.where(MessageBeanRealm.class);
            query.equalTo("accountId", accountId);
            query.equalTo("windowId", partnerId);
            RealmResults<MessageBeanRealm> results = query.findAll();
            // Edits detached copies, then writes each copy back with insertOrUpdate inside the
            // open transaction; the managed rows are never changed directly.
            for (MessageBeanRealm callBeanRealm : mRealm.copyFromRealm(results)) {
                callBeanRealm.setIsSeeAt(isSeeAt);
                callBeanRealm.setIsRead(isRead);
                callBeanRealm.setUnreadCount(unReadCount);
                mRealm.insertOrUpdate(callBeanRealm);
            }
            mRealm.commitTransaction();
        } catch (Exception e) {
            if (!mRealm.isClosed()) {
                mRealm.cancelTransaction();
            }
        } finally {
            destroyUtil();
        }
    }

    /**
     * Performs the same asynchronous insert as insertOrUpdateMessage2 and returns before the row
     * is written.
     */
    public void syncInsertOrUpdateMember(MessageBeanRealm caller) {
        if (caller == null) {
            return;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        mRealmAsyncTask =  mRealm.executeTransactionAsync(
                (realm) -> {
                    realm.insertOrUpdate(caller);
                }, this::destroyUtil
        );
    }

    /**
     * 删除所有本地消息
     */
    public void deleteAll() {
        // Empties the whole table for every account, not only the current user.
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        mRealmAsyncTask =  mRealm.executeTransactionAsync(
                (realm) -> {
                    realm.where(MessageBeanRealm.class).findAll().deleteAllFromRealm();
                }, this::destroyUtil
        );
    }

    /**
     * 删除当前用户所有消息
     */
    public void deleteUserAll() {
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        // The alias is read here on the calling thread and captured by the lambda. No success
        // callback is passed, so mRealm is left open after this call.
        final String accountId = UserInfoStore.getAlias();
        mRealmAsyncTask =  mRealm.executeTransactionAsync(
                (realm) -> {
                    RealmQuery<MessageBeanRealm> query = realm.where(MessageBeanRealm.class);
                    query.equalTo("accountId", accountId);
                    query.findAll().deleteAllFromRealm();
                }
        );
    }

    /**
     * 根据时间戳删除一批消息
     * @param timeMillis 消息时间戳
     */
    public void deleteMessageByDate(String accountId, long timeMillis) {
        // Deletes the account's rows with createTimeMillis in the inclusive range 0 to timeMillis.
        // With timeMillis 1000, a row at 1000 is removed and a row at 1001 is kept.
        if (StringUtils.isEmpty(accountId)) {
            return;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        try {
            mRealm.beginTransaction();
            RealmQuery<MessageBeanRealm> query = mRealm.where(MessageBeanRealm.class);
            query.equalTo("accountId", accountId);
            query.between("createTimeMillis", 0L, timeMillis);
            query.findAllAsync().deleteAllFromRealm();
            mRealm.commitTransaction();
        } catch (Exception e) {
            if (!mRealm.isClosed()) {
                mRealm.cancelTransaction();//判断是否关闭，如果没有关闭咋关闭事务
            }
        }
    }

    /**
     * Keeps one row per windowId for the account and deletes the rest, all within one transaction.
     */
    public void removeDuplicateData(String userId) {
        if (StringUtils.isEmpty(userId)) {
            return;
        }
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        mRealm.beginTransaction();
        //查询当前用户所有消息
        RealmQuery<MessageBeanRealm> querySql = mRealm.where(MessageBeanRealm.class);
        querySql.equalTo("accountId", userId);
        querySql.sort("isTopping", Sort.DESCENDING, "createTime", Sort.DESCENDING);
        final RealmResults<MessageBeanRealm> resultSql = querySql.findAll();
        //判断是否存在对象相同的，相同则删除后面复制的，保留第一个
        List<MessageBeanRealm> allMessageBeanRealms = mRealm.copyFromRealm(resultSql);
        for (MessageBeanRealm messageBeanRealm : allMessageBeanRealms) {
            RealmQuery<MessageBeanRealm> query = mRealm.where(MessageBeanRealm.class);
            query.equalTo("accountId", userId);
            query.equalTo("windowId", messageBeanRealm.getWindowId());
            query.sort("createTime", Sort.DESCENDING);//根据创建时间排序
            final RealmResults<MessageBeanRealm> results = query.findAll();
            // Index 0 is the newest by createTime. Deleting from the end downward removes higher
            // indexes first, so lower ones keep their positions. With 3 rows, i=2 and i=1 are
            // deleted and i=0 stays; later copies with the same windowId then find a single row
            // and delete nothing.
            for (int i = results.size() - 1; i >= 0; i--) {
                if (i != 0) {//保留第一条，删除其余消息
                    results.deleteFromRealm(i);
                }
            }
        }
        // Committing only after every window has been processed makes the cleanup all-or-nothing.
        mRealm.commitTransaction();
    }


    /**
     * Most async writes pass this as their success callback, and several synchronous ones call it
     * in finally. No reopen step is needed afterwards, because every data method reopens mRealm
     * when it finds it closed.
     */
    public void destroyUtil() {
        // A pending async task is not cancelled: it runs on its own background Realm and still
        // commits after mRealm is closed.
        // The open check lets this be called more than once without error.
        if (mRealm != null && !mRealm.isClosed()) {
            mRealm.close();
        }
        Realm.a(ShuApplication.getInstance().getRealmConfiguration());
    }

}
