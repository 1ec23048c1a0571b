/*
 * Wraps a Realm for reading, writing and deleting LocalMessageIdBeanRealm rows filtered by
 * account. Every operation that reaches the database first reopens the shared mRealm if an earlier
 * call closed it, so one instance can serve several calls in turn. Writes and deletes run as
 * asynchronous transactions that call destroyUtil from their success callback.
 * queryMessageIdByAccountId and the single-object insertLocalMessage run on the calling thread and
 * call destroyUtil before returning.
 */
package com.norlarix.cn.model.realm;

import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: Realm ID 业务管理Util
 */

public class LocalMessageIdDaoUtil {

    /**
     * The Realm every method uses; destroyUtil closes it, and the next call that finds it closed
     * replaces it with the default instance.
     */
    private Realm mRealm;
    /**
     * Handle of the most recent asynchronous transaction; each async method overwrites it.
     */
    private RealmAsyncTask mRealmAsyncTask;

    public LocalMessageIdDaoUtil() {
        if(mRealm==null){
            mRealm = Realm.getInstance(ShuApplication.getInstance().getRealmConfiguration());
        }
    }

    /**
     * 删除一个用户的指定时间戳以前的MessageId数据
     * @param accountId
     * @param pushTime
     */
    public void deleteMessageIdByTime(final String accountId, final long pushTime) {
        if(mRealm.isClosed()){
            mRealm = Realm.getDefaultInstance();
        }
        // The query runs on the transaction's own Realm, as results of mRealm can't be used on the
        // background thread. destroyUtil runs as the success callback, so the Realm is closed only
        // after the background transaction has committed.
        mRealmAsyncTask =mRealm.executeTransactionAsync(realm -> {
            RealmQuery<LocalMessageIdBeanRealm> task = realm.where(LocalMessageIdBeanRealm.class);
            task.equalTo("accountId", accountId);
            // between is inclusive at both ends, so with pushTime 1000, rows stamped 0 through
            // 1000 are deleted, while rows with a negative pushTime are kept.
            task.between("pushTime", 0L, pushTime);
            task.findAll().deleteAllFromRealm();
        }, this::destroyUtil);
    }

    /**
     * 删除所有消息ID数据
     */
    public void deleteAll() {
        if(mRealm.isClosed()){
            mRealm = Realm.getDefaultInstance();
        }
        // Removes every LocalMessageIdBeanRealm row for all accounts, not just one account.
        mRealmAsyncTask = mRealm.executeTransactionAsync(realm -> realm.delete(LocalMessageIdBeanRealm.class), this::destroyUtil);

    }

    /**
     * 关闭 Realm
     */
    public void destroyUtil() {
        // A pending async transaction is not cancelled: it runs on its own background Realm and
        // still commits after this instance is closed.
        if (mRealm != null && !mRealm.isClosed()) {
            mRealm.close();
        }
        Realm.a(ShuApplication.getInstance().getRealmConfiguration());
    }

    public void insertLocalMessage(final List<LocalMessageIdBeanRealm> list) {
        if(mRealm.isClosed()){
            mRealm = Realm.getDefaultInstance();
        }
        mRealmAsyncTask = mRealm.executeTransactionAsync(realm -> {
            // All items are written in one transaction, so the list commits together or not at
            // all; an empty list commits an empty transaction and still closes the Realm.
            for (LocalMessageIdBeanRealm localMessageIdBeanRealm : list) {
                realm.insertOrUpdate(localMessageIdBeanRealm);
            }
        }, this::destroyUtil);
    }

    public void insertLocalMessageAsync(final LocalMessageIdBeanRealm object) {
        if(mRealm.isClosed()){
            mRealm = Realm.getDefaultInstance();
        }
        mRealmAsyncTask = mRealm.executeTransactionAsync(realm -> realm.insertOrUpdate(object), this::destroyUtil);

    }

    public List<String> queryMessageIdByAccountId(String accountId) {
        // When StringUtils.isEmpty reports the id empty, an empty list comes back and the Realm is
        // neither reopened nor closed.
        if(StringUtils.isEmpty(accountId)){
            return new ArrayList<>();
        }
        if(mRealm.isClosed()){
            mRealm = Realm.getDefaultInstance();
        }
        RealmQuery<LocalMessageIdBeanRealm> realmQuery = mRealm.where(LocalMessageIdBeanRealm.class);
        realmQuery.equalTo("accountId", accountId);
        RealmResults<LocalMessageIdBeanRealm> all = realmQuery.findAllAsync();
        // load blocks until the asynchronous query has finished, so the loop below sees the full
        // result set.
        all.load();
        List<String> idBeanRealms = new ArrayList<>();
        // copyFromRealm detaches the rows so their message ids can be read here; only the id
        // strings are returned, in result order.
        for (LocalMessageIdBeanRealm item : mRealm.copyFromRealm(all)) {
            idBeanRealms.add(item.getMessageId());
        }
        // Closing comes after the copy, since managed results can't be read once the Realm is
        // closed.
        destroyUtil();
        return idBeanRealms;
    }


    public boolean insertLocalMessage(LocalMessageIdBeanRealm localMessageIdBeanRealm) {

        if (localMessageIdBeanRealm == null) {
            return false;
        }
        if(mRealm.isClosed()){
            mRealm = Realm.getDefaultInstance();
        }

        // Runs synchronously on the calling thread; any exception rolls the write back and yields
        // false, and finally closes the Realm on both the success and failure paths.
        try {
            mRealm.beginTransaction();
            mRealm.insertOrUpdate(localMessageIdBeanRealm);
            mRealm.commitTransaction();
        }catch (Exception e){
            mRealm.cancelTransaction();
            return false;
        }finally {
            destroyUtil();
        }
        return true;


    }


}
