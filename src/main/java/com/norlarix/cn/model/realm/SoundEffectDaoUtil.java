/*
 * Stores and reads sound-effect records in Realm, filtering most queries by the current user's
 * alias from UserInfoStore. Each public method first reopens the default Realm if the shared
 * mRealm field is closed, does one operation, then calls destroyUtil, either directly or as the
 * success callback of an async transaction. So an instance is closed after each call and reopened
 * by the next one. Query methods copy results out with copyFromRealm before closing, so the
 * returned lists stay readable. Async writes use the background Realm passed to their lambda, and
 * mRealmAsyncTask holds the handle of the most recent one.
 */
package com.norlarix.cn.model.realm;

import com.norlarix.cn.application.ShuApplication;
import com.lf.tempcore.userinfo.UserInfoStore;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class SoundEffectDaoUtil {

    //获取当前上下文的Realm个实例
    private Realm mRealm = Realm.getInstance(ShuApplication.getInstance().getRealmConfiguration());
    //创建异步事务
    private RealmAsyncTask mRealmAsyncTask;

    /**
     * Removes every SoundEffectBeanRealm row of every alias in a background transaction;
     * destroyUtil runs only if that transaction succeeds.
     */
    public void deleteAll() {
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        mRealmAsyncTask = mRealm.executeTransactionAsync(
                realm -> {
                        realm.delete(SoundEffectBeanRealm.class);
                }, this::destroyUtil);

    }



    public void deleteAllByAlias() {
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        // The alias is read on the calling thread before the transaction starts, so the lambda
        // captures one fixed value.
        final String alias = UserInfoStore.getAlias();
        mRealmAsyncTask = mRealm.executeTransactionAsync(
                realm -> {
                    RealmQuery<SoundEffectBeanRealm> query = realm.where(SoundEffectBeanRealm.class);
                    query.equalTo("alias", alias);
                    query.findAll().deleteAllFromRealm();
                }, this::destroyUtil);
    }

    /**
     * Can be called more than once: the null and closed checks make repeat calls skip the close. A
     * pending async write is not cancelled: it runs on its own background Realm and still commits.
     */
    public void destroyUtil() {
        if (mRealm != null && !mRealm.isClosed()) {
            mRealm.close();
        }
        Realm.a(ShuApplication.getInstance().getRealmConfiguration());
    }

    /**
     * Synchronous upsert that returns false for null input or when any step throws, and true after
     * a commit; the finally block closes the Realm on both paths, after any cancel.
     */
    public boolean insert(SoundEffectBeanRealm soundEffectBeanRealm) {


        if (soundEffectBeanRealm == null) {
            return false;
        }

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        try {
            //开始事物
            mRealm.beginTransaction();
            mRealm.insertOrUpdate(soundEffectBeanRealm);
            mRealm.commitTransaction();
        } catch (Exception e) {
            // The cancel is only attempted while the instance is still open.
            if (!mRealm.isClosed()) {
                mRealm.cancelTransaction();
            }
            return false;
        } finally {
            destroyUtil();
        }

        return true;
    }

    public List<SoundEffectBeanRealm> queryAll() {
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        RealmResults<SoundEffectBeanRealm> results = mRealm
                .where(SoundEffectBeanRealm.class)
                .findAllAsync();
        results.load();
        // Copying detaches the objects, so they stay readable after destroyUtil closes the Realm
        // on the next line.
        final List<SoundEffectBeanRealm> posts = new ArrayList<>(mRealm.copyFromRealm(results));
        destroyUtil();
        return posts;
    }

    public List<SoundEffectBeanRealm> queryAllByAlias() {
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        RealmQuery<SoundEffectBeanRealm> query = mRealm.where(SoundEffectBeanRealm.class);
        query.equalTo("alias", UserInfoStore.getAlias());
        RealmResults<SoundEffectBeanRealm> realmQuery = query.findAll();
        final List<SoundEffectBeanRealm> posts = new ArrayList<>(mRealm.copyFromRealm(realmQuery));
        destroyUtil();
        return posts;
    }



    /**
     * Returns the sound path of the current alias's record marked chosen. If several are marked,
     * the loop keeps the last one's path; if none, the initial value is returned.
     */
    public int queryChooseSoundPath() {


        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }
        // default sound resource when nothing is chosen
        int soundPath = 2131755012;

        RealmQuery<SoundEffectBeanRealm> query = mRealm.where(SoundEffectBeanRealm.class);
        query.equalTo("alias", UserInfoStore.getAlias());
        query.equalTo("isChoose", true);

        RealmResults<SoundEffectBeanRealm> results = query.findAllAsync();
        results.load();
        // Values are read from the managed objects before destroyUtil closes the Realm they belong
        // to.
        for (SoundEffectBeanRealm soundEffectBeanRealm : results) {
            soundPath = soundEffectBeanRealm.getSoundPath();
        }
        destroyUtil();
        return soundPath;
    }

    /**
     * Background write whose success callback closes the Realm.
     */
    public void update(SoundEffectBeanRealm soundEffectBeanRealm) {


        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        mRealmAsyncTask = mRealm.executeTransactionAsync(
                realm -> {
                    realm.a(soundEffectBeanRealm);
                }, this::destroyUtil);
    }

    /**
     * 改变选中的数据
     */
    public void updateChooseSoundEffect(Long id) {
        // Sets isChoose to true only on the record whose id equals the given id and false on every
        // other record of the current alias. With ids 1, 2, 3 and id 2, only row 2 ends up chosen;
        // each row is written in its own transaction.
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        RealmQuery<SoundEffectBeanRealm> query = mRealm.where(SoundEffectBeanRealm.class);
        query.equalTo("alias", UserInfoStore.getAlias());
        RealmResults<SoundEffectBeanRealm> result = query.findAll();
        if (result.size() > 0) {
            for (SoundEffectBeanRealm realm : result) {
                mRealm.beginTransaction();
                realm.setIsChoose(realm.getId().equals(id));
                mRealm.commitTransaction();
            }
        }
        destroyUtil();
    }


    /**
     * Background batch write that calls insertOrUpdate on each list item in one transaction;
     * destroyUtil runs only if it succeeds.
     */
    public void insert(final List<SoundEffectBeanRealm> list) {

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        mRealmAsyncTask = mRealm.executeTransactionAsync(
                realm -> {
                    for (SoundEffectBeanRealm soundEffectBeanRealm : list) {
                        realm.insertOrUpdate(soundEffectBeanRealm);
                    }
                }, this::destroyUtil);
    }
}
