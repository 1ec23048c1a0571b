/*
 * Stores and reads member rows in Realm, each owned by an account (accountId) and keyed further by
 * partnerId, friendId or groupId. Most methods first reopen the shared mRealm with
 * Realm.getDefaultInstance() if it is closed. They then take one of three paths: a synchronous
 * transaction that ends in destroyUtil, a plain query that returns detached copies and leaves the
 * handle open, or an async transaction whose success callback is destroyUtil. The single-field
 * getters for avatar, desc, nick name and remark call the list queries and keep the value of the
 * last row returned. Because async writes and synchronous transactions close the handle when they
 * finish, the next call on the same object always reopens it.
 */
package com.norlarix.cn.model.realm;

import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.utils.StringUtils;
import com.lf.tempcore.userinfo.UserInfoStore;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * member相关操作的工具类。<p>
 */
public class MemberDaoUtil {
    /**
     * Holds the task from the latest async write. Each new async write overwrites it, so only the
     * most recent one is tracked.
     */
    private RealmAsyncTask mRealmAsyncTask;
    /**
     * Shared handle for every call. Most methods replace it with Realm.getDefaultInstance() once destroyUtil has
     * closed it, so the object stays usable after being destroyed.
     */
    private Realm mRealm;

    /**
     * Only the constructor uses the application's Realm configuration; every later reopen in the
     * methods below goes through Realm.getDefaultInstance() instead.
     */
    public MemberDaoUtil() {
        mRealm = Realm.getInstance(ShuApplication.getInstance().getRealmConfiguration());
    }

    /**
     * 销毁。<p>
     */
    public void destroyUtil() {
        // The state check lets destroyUtil run repeatedly: from finally blocks, after loops, and
        // as the argument handed to async writes. A pending async write is not cancelled: it runs
        // on its own background Realm and still commits after the handle is closed.
        if (mRealm != null && !mRealm.isClosed()) {
            // Realm handles are tied to the thread that opened them. An async write's success
            // callback runs back on the thread that started it, which is why destroyUtil can be
            // passed there.
            mRealm.close();
        }
        // Runs on every call, even when the handle was already closed.
        Realm.a(ShuApplication.getInstance().getRealmConfiguration());
    }

    /**
     * 插入单条member，insert去重。<p>
     */
    public void insertMemberToDeduplicate(MemberBeanRealm memberBeanRealm) {
        // 不插入自己
        if (StringUtils.equals(UserInfoStore.getAlias(), memberBeanRealm.getPartnerId())) return;

        // The self check runs before this, so a member whose partnerId equals the stored alias
        // returns without reopening the handle.
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        // Deletion and insertion share one transaction, so both commit together and no reader sees
        // the pair with its old row gone but no new row yet.
        try {
            mRealm.beginTransaction();
            // 删除已存在的相同member后再插入
            RealmQuery<MemberBeanRealm> realmQuery = mRealm.where(MemberBeanRealm.class);
            // The accountId and partnerId pair is the dedup key. For example, two stored rows with
            // accountId "A" and partnerId "P" are both deleted, and after a successful commit only
            // the row passed in remains for that pair.
            realmQuery.equalTo("accountId", memberBeanRealm.getAccountId());
            realmQuery.equalTo("partnerId", memberBeanRealm.getPartnerId());
            realmQuery.findAll().deleteAllFromRealm();
            mRealm.a(memberBeanRealm, new ImportFlag[0]);
            mRealm.commitTransaction();
        } catch (Exception e) {
            // After an exception the handle may already be closed, so cancelTransaction() is only called on
            // an open one before destroyUtil.
            if (!mRealm.isClosed()) {
                mRealm.cancelTransaction();
            }
            // Failure is not reported to the caller: the transaction is rolled back and the handle
            // closed. On success, by contrast, this method leaves the handle open.
            destroyUtil();
        }
    }

    /**
     * 插入多条member。<p>
     */
    public void insertMultMember(List<MemberBeanRealm> memberBeenList) {
        // An empty list returns before any handle is touched or any async task is started.
        if (StringUtils.isEmpty(memberBeenList)) {
            return;
        }

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        // The lambda receives a separate background Realm as realm, not mRealm. It iterates
        // memberBeenList after this method has returned, and rows with an existing primary key are
        // overwritten rather than duplicated.
        mRealmAsyncTask = mRealm.executeTransactionAsync(realm -> {
            for (MemberBeanRealm memberBean : memberBeenList) {
                realm.insertOrUpdate(memberBean);
            }
        }, this::destroyUtil);
    }

    /**
     * 插入或更新member。<p>
     *
     * @return true-插入或者更新成功；false-插入或者更新失败。<br>
     */
    public boolean insertOrUpdateMember(MemberBeanRealm mMemberBeanRealm) {
        // A null argument returns false without reopening the handle.
        if (mMemberBeanRealm == null) return false;
        boolean result = false;

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        // On either path the finally block closes the handle before the result is returned, so the
        // caller never has to close anything.
        try {
            mRealm.beginTransaction();
            mRealm.insertOrUpdate(mMemberBeanRealm);
            mRealm.commitTransaction();
            // Set only after commitTransaction() returns, so any exception leaves it false. The finally
            // block closes the handle on both paths, and the next call reopens it.
            result = true;
        } catch (Exception e) {
            if (!mRealm.isClosed()) {
                mRealm.cancelTransaction();
            }
        } finally {
            destroyUtil();
        }

        return result;
    }

    /**
     * 异步插入更新member.
     */
    public void insertOrUpdateMemberAsync(MemberBeanRealm memberBeanRealm) {
        // This returns at once. Success or failure of the write is never reported, and the only
        // trace is mRealmAsyncTask.
        if (memberBeanRealm == null) return;

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        mRealmAsyncTask = mRealm.executeTransactionAsync(realm -> {
            realm.insertOrUpdate(memberBeanRealm);
        }, this::destroyUtil);
    }

    /**
     * 根据partnerId查询member的avatar。<p>
     */
    public String queryMemberAvatarByFriendId(String myAlias, String partnerId) {
        // The empty string is returned both when an argument is empty and when no row matches.
        String result = "";
        if (StringUtils.isEmpty(partnerId) || StringUtils.isEmpty(myAlias)) {
            return result;
        }

        // Each row overwrites result, so the last one wins. If the rows hold avatars "x" then "y",
        // the method returns "y". queryMemberByPartnerId leaves the handle open.
        for (MemberBeanRealm memberBeanRealm : queryMemberByPartnerId(myAlias, partnerId)) {
            result = memberBeanRealm.getAvatarUrl();
        }
        return result;
    }

    /**
     * 根据me获取所有member。<p>
     */
    public List<MemberBeanRealm> queryMemberByAlias(String myAlias) {
        // Empty input gives a new mutable empty list, so callers can add to the result without a
        // null check.
        if (StringUtils.isEmpty(myAlias)) {
            return new ArrayList<>();
        }

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        RealmQuery<MemberBeanRealm> realmQuery = mRealm.where(MemberBeanRealm.class);
        realmQuery.equalTo("accountId", myAlias);
        // Highest dataId first: rows with dataId 7, 3 and 9 come back as 9, 7, 3.
        realmQuery.sort("dataId", Sort.DESCENDING);
        RealmResults<MemberBeanRealm> results = realmQuery.findAll();
        // The new ArrayList is filled from mRealm.copyFromRealm(results). The handle is left open after
        // return.
        return new ArrayList<>(mRealm.copyFromRealm(results));
    }

    /**
     * 根据me和是否为好友获取member。<p>
     */
    public List<MemberBeanRealm> queryMemberByAliasAndIsFriend(String myAlias, boolean isFriend) {
        if (StringUtils.isEmpty(myAlias)) {
            return new ArrayList<>();
        }

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        RealmQuery<MemberBeanRealm> realmQuery = mRealm.where(MemberBeanRealm.class);
        realmQuery.equalTo("accountId", myAlias);
        // No sort is applied here, so the rows come back in Realm's default order, unlike the
        // dataId-sorted queries.
        realmQuery.equalTo("isFriend", isFriend);
        RealmResults<MemberBeanRealm> results = realmQuery.findAll();
        return new ArrayList<>(mRealm.copyFromRealm(results));
    }

    /**
     * 根据me获取friendId不为空的member。<p>
     */
    public List<MemberBeanRealm> queryMemberByFriend(String myAlias) {
        if (StringUtils.isEmpty(myAlias)) {
            return new ArrayList<>();
        }

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        RealmQuery<MemberBeanRealm> realmQuery = mRealm.where(MemberBeanRealm.class);
        realmQuery.equalTo("accountId", myAlias);
        // Both conditions are needed because the empty string and null are distinct values. A row
        // with friendId "" or null is excluded, and one with "f1" is kept.
        realmQuery.notEqualTo("friendId", "");
        realmQuery.notEqualTo("friendId", (String) null);
        realmQuery.sort("dataId", Sort.DESCENDING);
        RealmResults<MemberBeanRealm> results = realmQuery.findAll();
        return new ArrayList<>(mRealm.copyFromRealm(results));
    }

    /**
     * 根据me和friendId获取当前member。<p>
     */
    public List<MemberBeanRealm> queryMemberByFriendAlias(String myAlias, String friendId) {
        // Only friendId is checked; myAlias goes into the query as given.
        if (StringUtils.isEmpty(friendId)) {
            return new ArrayList<>();
        }

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        List<MemberBeanRealm> result;
        try {
            // The query and copy run inside a write transaction. Nothing is modified, and
            // commitTransaction simply ends it.
            mRealm.beginTransaction();

            RealmQuery<MemberBeanRealm> realmQuery = mRealm.where(MemberBeanRealm.class);
            realmQuery.equalTo("accountId", myAlias);
            realmQuery.equalTo("friendId", friendId);
            realmQuery.sort("dataId", Sort.DESCENDING);

            RealmResults<MemberBeanRealm> results = realmQuery.findAll();
            // The copies are detached from the handle, so they stay readable after the finally
            // block closes it. Managed results would not.
            result = mRealm.copyFromRealm(results);
            mRealm.commitTransaction();
        } catch (Exception e) {
            if (!mRealm.isClosed()) {
                mRealm.cancelTransaction();
            }
            // The finally block still runs destroyUtil before this empty list reaches the caller.
            return new ArrayList<>();
        } finally {
            destroyUtil();
        }
        return result;
    }

    /**
     * 根据id获取当前member是否为好友。<p>
     */
    public boolean queryMemberByFriendAliasISFriend(String myAlias, String partnerId) {
        if (StringUtils.isEmpty(partnerId) || StringUtils.isEmpty(myAlias)) {
            return false;
        }

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        boolean result = false;
        // The partnerId argument is matched against each friend row's friendId field, not its
        // partnerId. For example, partnerId "p9" returns true if some row with isFriend true has
        // friendId "p9". The loop stops at the first match.
        for (MemberBeanRealm memberBeanRealm : queryMemberByAliasAndIsFriend(myAlias, true)) {
            if (StringUtils.equals(partnerId, memberBeanRealm.getFriendId())) {
                result = true;
                break;
            }
        }

        // queryMemberByAliasAndIsFriend leaves the handle open, so it is closed here once the
        // copies have been scanned.
        destroyUtil();
        return result;
    }

    /**
     * 根据me获取groupId为0的member。<p>
     */
    public List<MemberBeanRealm> queryMemberByGroup(String myAlias) {
        if (StringUtils.isEmpty(myAlias)) {
            return new ArrayList<>();
        }

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        RealmQuery<MemberBeanRealm> realmQuery = mRealm.where(MemberBeanRealm.class);
        realmQuery.equalTo("accountId", myAlias);
        // Only rows whose numeric groupId is exactly 0 match.
        realmQuery.equalTo("groupId", 0);
        realmQuery.sort("dataId", Sort.DESCENDING);
        RealmResults<MemberBeanRealm> results = realmQuery.findAll();
        return new ArrayList<>(mRealm.copyFromRealm(results));
    }

    /**
     * 根据me和partnerId获取当前member。<p>
     */
    public List<MemberBeanRealm> queryMemberByPartnerId(String myAlias, String partnerId) {
        if (StringUtils.isEmpty(partnerId)) {
            return new ArrayList<>();
        }

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        RealmQuery<MemberBeanRealm> realmQuery = mRealm.where(MemberBeanRealm.class);
        realmQuery.equalTo("accountId", myAlias);
        realmQuery.equalTo("partnerId", partnerId);
        RealmResults<MemberBeanRealm> results = realmQuery.findAll();
        results.load();
        return new ArrayList<>(mRealm.copyFromRealm(results));
    }

    /**
     * 根据partnerId查询member的desc。<p>
     */
    public String queryMemberDescByFriendId(String myAlias, String partnerId) {
        String result = "";
        if (StringUtils.isEmpty(partnerId) || StringUtils.isEmpty(myAlias)) {
            return result;
        }

        for (MemberBeanRealm memberBeanRealm : queryMemberByPartnerId(myAlias, partnerId)) {
            // As with the avatar getter, the last matching row's desc wins, and the handle stays
            // open afterwards.
            result = memberBeanRealm.getFriendDesc();
        }
        return result;
    }

    /**
     * 根据id查询member的昵称。<p>
     */
    public String queryMemberNickNameByFriendId(String myAlias, String partnerId) {
        String result = "";
        if (StringUtils.isEmpty(partnerId) || StringUtils.isEmpty(myAlias)) {
            return result;
        }

        for (MemberBeanRealm memberBeanRealm : queryMemberByPartnerId(myAlias, partnerId)) {
            // The last matching row's nick name wins; with no match the result stays "".
            result = memberBeanRealm.getNickName();
        }
        return result;
    }

    /**
     * 根据friendId查询member的remark。<p>
     */
    public String queryMemberRemarkByFriendId(String myAlias, String friendId) {
        String result = "";
        if (StringUtils.isEmpty(friendId) || StringUtils.isEmpty(myAlias)) {
            return result;
        }

        // Rows are looked up by friendId through queryMemberByFriendAlias, which closes the handle
        // before this loop runs.
        for (MemberBeanRealm memberBeanRealm : queryMemberByFriendAlias(myAlias, friendId)) {
            result = memberBeanRealm.getFriendRemark();
        }
        return result;
    }

    /**
     * 根据me和friendId获取当前member。<p>
     */
    public MemberBeanRealm queryOneMemberByFriendAlias(String myAlias, String friendId) {
        if (StringUtils.isEmpty(friendId)) {
            return null;
        }

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        MemberBeanRealm result;
        try {
            mRealm.beginTransaction();
            RealmQuery<MemberBeanRealm> realmQuery = mRealm.where(MemberBeanRealm.class);
            realmQuery.equalTo("accountId", myAlias);
            realmQuery.equalTo("friendId", friendId);
            realmQuery.sort("dataId", Sort.DESCENDING);

            // Because of the descending sort, findFirst yields the row with the highest dataId, or
            // null when nothing matches.
            MemberBeanRealm memberBean = realmQuery.findFirst();
            // copyFromRealm is only called on a non-null row. The copy outlives the close in the
            // finally block.
            result = memberBean != null ? mRealm.copyFromRealm(memberBean) : null;
            mRealm.commitTransaction();
        } catch (Exception e) {
            if (!mRealm.isClosed()) {
                mRealm.cancelTransaction();
            }
            return null;
        } finally {
            destroyUtil();
        }
        return result;
    }

    /**
     * 根据me和partnerId获取当前member。<p>
     */
    public MemberBeanRealm queryOneMemberByPartnerId(String myAlias, String partnerId) {
        if (StringUtils.isEmpty(partnerId)) {
            return null;
        }

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        // There is no transaction and no sort here. With several matching rows, the first in
        // Realm's default order is copied, and the handle stays open.
        RealmQuery<MemberBeanRealm> realmQuery = mRealm.where(MemberBeanRealm.class);
        realmQuery.equalTo("accountId", myAlias);
        realmQuery.equalTo("partnerId", partnerId);
        MemberBeanRealm result = realmQuery.findFirst();
        if (result == null) {
            return null;
        }
        return mRealm.copyFromRealm(result);
    }

    /**
     * 根据friendId更新联系人描述信息。<p>
     */
    public void updateFriendDesc(String myAlias, String partnerId, String desc) {
        if (StringUtils.isEmpty(partnerId)) {
            return;
        }

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        // The partnerId argument is compared against the friendId field, as in
        // updateFriendRemarkByFriendId.
        mRealmAsyncTask = mRealm.executeTransactionAsync(realm -> {
            RealmQuery<MemberBeanRealm> realmQuery = realm.where(MemberBeanRealm.class);
            realmQuery.equalTo("accountId", myAlias);
            realmQuery.equalTo("friendId", partnerId);
            RealmResults<MemberBeanRealm> result = realmQuery.findAll();
            // The snapshot fixes the set of rows before the loop edits them. A live result set
            // would drop rows that stopped matching the query partway through the loop.
            for (MemberBeanRealm memberBeanRealm : result.createSnapshot()) {
                memberBeanRealm.setFriendDesc(desc);
            }
        }, this::destroyUtil);
    }

    /**
     * 根据friend_id更新是否开启消息免打扰。<p>
     */
    public void updateFriendDisturb(String myAlias, String friendId, boolean isDisturb) {
        if (StringUtils.isEmpty(friendId)) {
            return;
        }

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        // Only the disturb flag changes; rows are selected by accountId and friendId, and the
        // background Realm commits after the loop.
        mRealmAsyncTask = mRealm.executeTransactionAsync(realm -> {
            RealmQuery<MemberBeanRealm> realmQuery = realm.where(MemberBeanRealm.class);
            realmQuery.equalTo("accountId", myAlias);
            realmQuery.equalTo("friendId", friendId);
            RealmResults<MemberBeanRealm> result = realmQuery.findAll();
            for (MemberBeanRealm memberBeanRealm : result.createSnapshot()) {
                memberBeanRealm.setDisturb(isDisturb);
            }
        }, this::destroyUtil);
    }

    /**
     * 更新联系人基本信息。<p>
     */
    public void updateFriendInfoByFriendId(String myAlias, String friendId, String friendRemark, String avatarUrl, String nickName, boolean isFriend, boolean isDisturb) {
        if (StringUtils.isEmpty(friendId)) {
            return;
        }

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        // All five fields are written on every matching row, so a null remark, avatar or nick name
        // overwrites the stored value.
        mRealmAsyncTask = mRealm.executeTransactionAsync(realm -> {
            RealmQuery<MemberBeanRealm> realmQuery = realm.where(MemberBeanRealm.class);
            realmQuery.equalTo("accountId", myAlias);
            realmQuery.equalTo("friendId", friendId);
            RealmResults<MemberBeanRealm> result = realmQuery.findAll();
            for (MemberBeanRealm memberBeanRealm : result.createSnapshot()) {
                memberBeanRealm.setFriendRemark(friendRemark);
                memberBeanRealm.setAvatarUrl(avatarUrl);
                memberBeanRealm.setNickName(nickName);
                memberBeanRealm.setIsFriend(isFriend);
                memberBeanRealm.setDisturb(isDisturb);
            }
        }, this::destroyUtil);
    }

    /**
     * 根据friendId更新备注信息。<p>
     */
    public void updateFriendRemarkByFriendId(String myAlias, String friendId, String remark) {
        // An empty friendId returns before any async task is started, leaving any earlier
        // mRealmAsyncTask in place.
        if (StringUtils.isEmpty(friendId)) {
            return;
        }

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        mRealmAsyncTask = mRealm.executeTransactionAsync(realm -> {
            RealmQuery<MemberBeanRealm> realmQuery = realm.where(MemberBeanRealm.class);
            realmQuery.equalTo("accountId", myAlias);
            realmQuery.equalTo("friendId", friendId);
            RealmResults<MemberBeanRealm> result = realmQuery.findAll();
            for (MemberBeanRealm memberBeanRealm : result.createSnapshot()) {
                memberBeanRealm.setFriendRemark(remark);
            }
        }, this::destroyUtil);
    }

    /**
     * 根据groupId更新群组信息。<p>
     */
    public void updateGroupInfoByGroupId(String alias,
                                         String groupId,
                                         String groupName,
                                         String groupAvatarUrl,
                                         boolean groupStatus,
                                         boolean isDisturb) {
        if (StringUtils.isEmpty(groupId)) {
            return;
        }

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        // Long.valueOf runs inside the background transaction, so a groupId that is not a decimal
        // number throws there rather than in this method.
        mRealmAsyncTask = mRealm.executeTransactionAsync(realm -> {
            RealmQuery<MemberBeanRealm> realmQuery = realm.where(MemberBeanRealm.class);
            realmQuery.equalTo("accountId", alias);
            // groupId is stored as a number, so the String passed in is matched as one.
            realmQuery.equalTo("groupId", Long.valueOf(groupId));
            RealmResults<MemberBeanRealm> result = realmQuery.findAll();
            for (MemberBeanRealm memberBeanRealm : result.createSnapshot()) {
                memberBeanRealm.setGroupName(groupName);
                memberBeanRealm.setGroupPic(groupAvatarUrl);
                memberBeanRealm.setStatus(groupStatus);
                memberBeanRealm.setDisturb(isDisturb);
            }
        }, this::destroyUtil);
    }

    /**
     * 更新是否是好友。<p>
     */
    public void updateIsFriend(String myAlias, boolean isFriend) {
        // Unlike the other updates, nothing is checked before starting the write, so an empty
        // myAlias still reaches the query.
        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        mRealmAsyncTask = mRealm.executeTransactionAsync(realm -> {
            RealmQuery<MemberBeanRealm> realmQuery = realm.where(MemberBeanRealm.class);
            realmQuery.equalTo("accountId", myAlias);
            realmQuery.a("friendId");
            RealmResults<MemberBeanRealm> result = realmQuery.findAll();
            for (MemberBeanRealm memberBeanRealm : result.createSnapshot()) {
                memberBeanRealm.setIsFriend(isFriend);
            }
        }, this::destroyUtil);
    }

    /**
     * 根据id更新是否是好友。<p>
     */
    public void updateIsFriendByFriendId(String myAlias, String friendId, boolean isFriend) {
        if (StringUtils.isEmpty(friendId)) {
            return;
        }

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        // This is the synchronous counterpart of the async friend updates: the write has
        // committed, or been rolled back, before the method returns, and the handle is closed in
        // finally.
        try {
            mRealm.beginTransaction();
            RealmQuery<MemberBeanRealm> realmQuery = mRealm.where(MemberBeanRealm.class);
            realmQuery.equalTo("accountId", myAlias);
            realmQuery.equalTo("friendId", friendId);
            RealmResults<MemberBeanRealm> result = realmQuery.findAll();
            for (MemberBeanRealm memberBeanRealm : result.createSnapshot()) {
                memberBeanRealm.setIsFriend(isFriend);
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
     * 更新是否是置顶。<p>
     */
    public void updateIsTopping(String myAlias, String partnerId, int isTopMsg) {
        if (StringUtils.isEmpty(partnerId)) {
            return;
        }

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        // Rows are selected by partnerId, and isTopMsg is stored unchanged on each of them.
        mRealmAsyncTask = mRealm.executeTransactionAsync(realm -> {
            RealmQuery<MemberBeanRealm> realmQuery = realm.where(MemberBeanRealm.class);
            realmQuery.equalTo("accountId", myAlias);
            realmQuery.equalTo("partnerId", partnerId);
            RealmResults<MemberBeanRealm> result = realmQuery.findAll();
            for (MemberBeanRealm memberBeanRealm : result.createSnapshot()) {
                memberBeanRealm.setIsTopping(isTopMsg);
            }
        }, this::destroyUtil);
    }

    /**
     * 根据me和partnerId更新消息的是否是免打扰。<p>
     */
    public void updatePartnerDisturb(String myAlias, String partnerId, boolean isDisturb) {
        if (StringUtils.isEmpty(partnerId)) {
            return;
        }

        if (mRealm.isClosed()) {
            mRealm = Realm.getDefaultInstance();
        }

        // This matches on partnerId where updateFriendDisturb matches on friendId, so the two can
        // touch different rows for the same id string.
        mRealmAsyncTask = mRealm.executeTransactionAsync(realm -> {
            RealmQuery<MemberBeanRealm> realmQuery = realm.where(MemberBeanRealm.class);
            realmQuery.equalTo("accountId", myAlias);
            realmQuery.equalTo("partnerId", partnerId);
            RealmResults<MemberBeanRealm> result = realmQuery.findAll();
            for (MemberBeanRealm memberBeanRealm : result.createSnapshot()) {
                memberBeanRealm.setDisturb(isDisturb);
            }
        }, this::destroyUtil);
    }
}
