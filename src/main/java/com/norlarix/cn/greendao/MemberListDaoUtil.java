/*
 * Stores and looks up MemberBean chat-list rows through the shared DaoSession of
 * MemberListManager. Each row belongs to a logged-in account (AccountId) and is found by FriendId,
 * PartnerId or GroupId. The queries by account order by DataId from largest to smallest, so the
 * first element is the row with the largest DataId. Each targeted update first queries the
 * matching rows, sets fields on them and writes them one at a time through updateMember. Most
 * writes catch exceptions and report a boolean, but the two single inserts and the queries let
 * exceptions reach the caller.
 */
package com.norlarix.cn.greendao;

import android.content.Context;

import com.norlarix.cn.model.daoBean.MemberBean;
import com.norlarix.cn.model.daoBean.MemberBeanDao;
import com.norlarix.cn.utils.StringUtils;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class MemberListDaoUtil {
    public static final String TAG = "MemberListDaoUtil";

    public MemberListManager mManager;

    /**
     * getInstance returns one shared manager, so each new util replaces the context that manager
     * holds. The database opens with whichever context is stored when it is first needed.
     */
    public MemberListDaoUtil(Context context) {
        mManager = MemberListManager.getInstance();
        mManager.init(context);
    }

    /**
     * 用于插入普通聊天数据，插入前删除当前登录人下相同 partnerId 的已有记录，
     * partnerId 为当前登录人自己时不插入
     *
     * @param member
     * @return
     */
    public boolean insertMemberToDeduplicate(MemberBean member) {
        // SharedPreferencesUtils.getAlias() serves as the current account here, not
        // member.getAccountId(). A member whose partnerId equals that alias is refused with false.
        if (StringUtils.equals(SharedPreferencesUtils.getAlias(), member.getPartnerId()))
            return false;
        // Every stored row of that account and partnerId is deleted before the insert, one row at
        // a time. Example: rows with DataId 4 and 8 for partner p are both removed, and then the
        // new bean is inserted. An empty partnerId finds nothing, so nothing is deleted. The
        // deletes and the insert are separate statements, not one transaction.
        List<MemberBean> selectResult = queryMemberByPartnerId(SharedPreferencesUtils.getAlias(), member.getPartnerId());
        for (MemberBean bean : selectResult) {
            deleteMember(bean);
        }
        // insert returns the new row id, and exceptions from it are not caught here.
        return mManager.getDaoSession().getMemberBeanDao().insert(member) != -1;
    }

    //插入一条记录，表里面要没有与这条数据的id相同的记录，否则会覆盖掉之前的记录
    public boolean insertMember(MemberBean member) {
        // Uses insert, not insertOrReplace, and catches no exceptions. The result is true when the
        // returned row id is not -1.
        return mManager.getDaoSession().getMemberBeanDao().insert(member) != -1;
    }

    //使用事物插入多条记录
    public boolean insertMultMember(final List<MemberBean> members) {
        boolean flag = false;
        try {
            // All insertOrReplace calls share one transaction, so a failure on any bean keeps none
            // of them and returns false. An empty list writes nothing and returns true.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (MemberBean member : members) {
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
    public boolean updateMember(MemberBean memem) {
        boolean flag = false;
        try {
            // update finds the row by the bean's key, and any failure is printed and reported as
            // false, which the bulk updaters below do not check.
            mManager.getDaoSession().update(memem);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    // 根据当前登录人的AccountId 和 好友的FriendId唯一确定这条记录,修改已有这条记录的好友备注 FriendRemark
    public boolean updateFriendRemarkByFriendId(String accountId, String friendId, String remark) {
        boolean flag = false;
        try {
            // Each matching row is written on its own through updateMember, which handles its own
            // errors. So true means the query ran, not that every row was saved, and no match also
            // gives true. The update methods below follow the same pattern.
            List<MemberBean> memberBeans = mManager.getDaoSession().queryBuilder(MemberBean.class)
                    .where(MemberBeanDao.Properties.AccountId.eq(accountId),
                            MemberBeanDao.Properties.FriendId.eq(friendId)).build().list();
            for (MemberBean member : memberBeans) {
                member.setFriendRemark(remark);
                updateMember(member);
            }
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    // 根据当前登录人的AccountId 和 好友的FriendId唯一确定这条记录,修改已有这条记录的好友描述 FriendDesc
    public boolean updateFriendDesc(String accountId, String friendId, String desc) {
        boolean flag = false;
        try {
            List<MemberBean> memberBeans = mManager.getDaoSession().queryBuilder(MemberBean.class)
                    .where(MemberBeanDao.Properties.AccountId.eq(accountId),
                            MemberBeanDao.Properties.FriendId.eq(friendId)).build().list();
            for (MemberBean member : memberBeans) {
                member.setFriendDesc(desc);
                updateMember(member);
            }
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    // 根据当前登录人的AccountId 和 好友的FriendId唯一确定这条记录,修改已有这条记录的好友消息免打扰 Disturb
    public boolean updateFriendDisturb(String accountId, String friendId, boolean disturb) {
        boolean flag = false;
        try {
            List<MemberBean> memberBeans = mManager.getDaoSession().queryBuilder(MemberBean.class)
                    .where(MemberBeanDao.Properties.AccountId.eq(accountId),
                            MemberBeanDao.Properties.FriendId.eq(friendId)).build().list();
            for (MemberBean member : memberBeans) {
                member.setDisturb(disturb);
                updateMember(member);
            }
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    // 根据当前登录人的AccountId 和 聊天对象的PartnerId确定记录,修改是否置顶
    public boolean updateIsTopping(String accountId, String partnerId, int isTopping) {
        boolean flag = false;
        try {
            // Matched by PartnerId rather than FriendId, and updatePartnerDisturb uses the same
            // key.
            List<MemberBean> memberBeans = mManager.getDaoSession().queryBuilder(MemberBean.class)
                    .where(MemberBeanDao.Properties.AccountId.eq(accountId),
                            MemberBeanDao.Properties.PartnerId.eq(partnerId)).build().list();
            for (MemberBean member : memberBeans) {
                member.setIsTopping(isTopping);
                updateMember(member);
            }
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    // 根据当前登录人的AccountId 和 聊天对象的PartnerId确定记录,修改已有这条记录的消息免打扰 Disturb
    public boolean updatePartnerDisturb(String accountId, String partnerId, boolean disturb) {
        boolean flag = false;
        try {
            List<MemberBean> memberBeans = mManager.getDaoSession().queryBuilder(MemberBean.class)
                    .where(MemberBeanDao.Properties.AccountId.eq(accountId),
                            MemberBeanDao.Properties.PartnerId.eq(partnerId)).build().list();
            for (MemberBean member : memberBeans) {
                member.setDisturb(disturb);
                updateMember(member);
            }
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    // 根据当前登录人的AccountId 和 好友的FriendId唯一确定这条记录,修改已有这条记录的好友是否为好友 IsFriend
    public boolean updateIsFriendByFriendId(String accountId, String friendId, boolean isFriend) {
        boolean flag = false;
        try {
            List<MemberBean> memberBeans = mManager.getDaoSession().queryBuilder(MemberBean.class)
                    .where(MemberBeanDao.Properties.AccountId.eq(accountId),
                            MemberBeanDao.Properties.FriendId.eq(friendId)).build().list();
            for (MemberBean member : memberBeans) {
                member.setIsFriend(isFriend);
                updateMember(member);
            }
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * @param accountId  当前登录人的Id
     * @param friendId   好友Id
     * @param remark     新的备注
     * @param avatarUrl  新的头像地址
     * @param nickName   新的名字
     * @param isFriend   是否为好友
     * @param isDisturb  是否为消息免打扰
     * @return 是否更新成功，accountId和friendId 为唯一标识符
     */
    public boolean updateFriendInfoByFriendId(String accountId, String friendId, String remark, String avatarUrl, String nickName
            , boolean isFriend, boolean isDisturb) {
        boolean flag = false;
        try {
            // Only the listed fields change. Each loaded bean is written back whole, so its other
            // columns keep their stored values.
            List<MemberBean> memberBeans = mManager.getDaoSession().queryBuilder(MemberBean.class)
                    .where(MemberBeanDao.Properties.AccountId.eq(accountId),
                            MemberBeanDao.Properties.FriendId.eq(friendId)).build().list();
            for (MemberBean member : memberBeans) {
                member.setFriendRemark(remark);
                member.setNickName(nickName);
                member.setAvatarUrl(avatarUrl);
                member.setIsFriend(isFriend);
                member.setDisturb(isDisturb);
                updateMember(member);
            }
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }


    /**
     * @param accountId 当前登录人的Id
     * @param groupId   群Id
     * @param groupName 新的群名字
     * @param groupPic  新的群图标
     * @param status    新的状态
     * @param isDisturb 是否为消息免打扰
     * @return 是否更新成功，accountId和groupId 为唯一标识符
     */
    public boolean updateGroupInfoByGroupId(String accountId, String groupId, String groupName, String groupPic
            , boolean status, boolean isDisturb) {
        boolean flag = false;
        try {
            // Matched by GroupId, so every row of that group under the account gets the same name,
            // picture, status and disturb flag.
            List<MemberBean> memberBeans = mManager.getDaoSession().queryBuilder(MemberBean.class)
                    .where(MemberBeanDao.Properties.AccountId.eq(accountId),
                            MemberBeanDao.Properties.GroupId.eq(groupId)).build().list();
            for (MemberBean member : memberBeans) {
                member.setGroupName(groupName);
                member.setGroupPic(groupPic);
                member.setStatus(status);
                member.setDisturb(isDisturb);
                updateMember(member);
            }
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    //删除一条记录
    public boolean deleteMember(MemberBean member) {
        // delete goes by the bean's key, and any exception is printed and reported as false.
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
            // Empties the whole MemberBean table for all accounts, not just the current one.
            mManager.getDaoSession().deleteAll(MemberBean.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    // 删除当前登录人下指定 friendId 的记录
    public boolean deleteMemberByAliasAndFriendId(String accountId, String friendId) {
        boolean flag = false;
        try {
            // One SQL delete removes all rows of accountId and friendId. Beans already cached in
            // the session are not detached, so session lookups can still return them.
            mManager.getDaoSession().queryBuilder(MemberBean.class)
                    .where(MemberBeanDao.Properties.AccountId.eq(accountId),
                            MemberBeanDao.Properties.FriendId.eq(friendId))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }


    //查询表里面所有数据，对应 select * from table_name;语句
    public List<MemberBean> queryAllMember() {
        // No account filter and no set order.
        return mManager.getDaoSession().loadAll(MemberBean.class);
    }

    //用id值查询一条结果，也就是select xxx from table_name where id = ?语句
    public MemberBean queryMemberById(long id) {
        // load looks up the entity key and returns null when no row has it, and greenDAO may
        // answer from the session cache.
        return mManager.getDaoSession().load(MemberBean.class, id);
    }

    //根据 accountId 和 friendId 查询所有结果
    public List<MemberBean> queryMemberByFriendAlias(String accountId, String friendId) {
        // Only friendId is checked here, and accountId goes into the query as given.
        if (StringUtils.isEmpty(friendId)) return new ArrayList<>();
        // 先根据accountId和好友friendId锁定数据，然后按照DataId由大到小排序
        return mManager.getDaoSession().queryBuilder(MemberBean.class)
                .where(MemberBeanDao.Properties.AccountId.eq(accountId),
                        MemberBeanDao.Properties.FriendId.eq(friendId))
                .orderDesc(MemberBeanDao.Properties.DataId).list();
    }

    /**
     * @param accountId 指的是当前登录人的Id
     * @param partnerId 聊天对象的Id
     *                  根据登录人的AccountId 和 partnerId 查找对应的MemberBeans数据
     */
    public List<MemberBean> queryMemberByPartnerId(String accountId, String partnerId) {
        // Rows for the same partner come with the largest DataId first, for example 8, 4, 1.
        // insertMemberToDeduplicate removes all of them before it inserts.
        if (StringUtils.isEmpty(partnerId)) return new ArrayList<>();
        return mManager.getDaoSession().queryBuilder(MemberBean.class)
                .where(MemberBeanDao.Properties.AccountId.eq(accountId),
                        MemberBeanDao.Properties.PartnerId.eq(partnerId))
                .orderDesc(MemberBeanDao.Properties.DataId).list();
    }

    /**
     * @param accountId 指的是当前登录人的Id
     * @param partnerId 聊天对象的Id
     *                  根据登录人的AccountId 和 partnerId 查找对应的MemberBeans数据
     * @return 按 DataId 由大到小排序的第一条数据，没有时返回 null
     */
    public MemberBean queryOneMemberByPartnerId(String accountId, String partnerId) {
        if (StringUtils.isEmpty(partnerId)) return null;
        // The query runs once to count matches, and the method returns null when there are none.
        // Otherwise the list is fetched again and its first element, the row with the largest
        // DataId, is returned.
        QueryBuilder<MemberBean> queryBuilder = mManager.getDaoSession().queryBuilder(MemberBean.class);
        int size = queryBuilder.where(MemberBeanDao.Properties.AccountId.eq(accountId),
                MemberBeanDao.Properties.PartnerId.eq(partnerId)).orderDesc(MemberBeanDao.Properties.DataId).list().size();
        if (size == 0) return null;

        List<MemberBean> list = queryBuilder.where(MemberBeanDao.Properties.AccountId.eq(accountId),
                MemberBeanDao.Properties.PartnerId.eq(partnerId)).orderDesc(MemberBeanDao.Properties.DataId).list();
        return list.get(0);
    }

    /**
     * @param accountId 指的是当前登录人的Id
     * @return 根据 accountId 查找对应的MemberBeans数据
     */
    public List<MemberBean> queryMemberByAlias(String accountId) {
        // No empty check, so the query runs for any accountId.
        return mManager.getDaoSession().queryBuilder(MemberBean.class)
                .where(MemberBeanDao.Properties.AccountId.eq(accountId))
                .orderDesc(MemberBeanDao.Properties.DataId).list();
    }

    /**
     * 根据 accountId 和 isFriend 查找对应的MemberBeans数据
     *
     * @param accountId 指的是当前登录人的Id
     * @param isFriend  是否为好友
     */
    public List<MemberBean> queryMemberByAliasAndIsFriend(String accountId, boolean isFriend) {
        // IsFriend is matched exactly, so true and false select two separate sets of the account's
        // rows.
        return mManager.getDaoSession().queryBuilder(MemberBean.class)
                .where(MemberBeanDao.Properties.AccountId.eq(accountId)
                        , MemberBeanDao.Properties.IsFriend.eq(isFriend))
                .orderDesc(MemberBeanDao.Properties.DataId).list();
    }

    // 查询当前登录人accountId的人里面 好友Alia:friendId 是否为好友
    public boolean queryMemberByFriendAliasISFriend(String accountId, String friendId) {
        boolean isFriend = false;
        if (StringUtils.isEmpty(friendId) || StringUtils.isEmpty(accountId)) return isFriend;
        // All friend rows of the account are loaded and scanned in Java. One matching FriendId is
        // enough for true, and the loop does not stop early. Example: with friends a and b,
        // friendId b gives true and friendId c gives false.
        List<MemberBean> memberList = queryMemberByAliasAndIsFriend(accountId, true);
        for (MemberBean member : memberList) {
            if (StringUtils.equals(friendId, member.getFriendId())) {
                isFriend = true;
            }
        }
        return isFriend;
    }


    // 查询接口, 查询当前登录人的好友的FriendId 的备注是什么
    public String queryMemberRemarkByFriendId(String accountId, String friendId) {
        String remark = "";
        if (StringUtils.isEmpty(friendId) || StringUtils.isEmpty(accountId)) return remark;
        // The loop stops at the first row, and the list is ordered by DataId descending, so that
        // is the highest DataId. For DataIds 9, 5, 2 the remark of row 9 is returned. The result
        // is "" when nothing matches, and null when that row's remark is null.
        List<MemberBean> memberBeans = queryMemberByFriendAlias(accountId, friendId);
        for (MemberBean member : memberBeans) {
            remark = member.getFriendRemark();
            break;
        }
        return remark;
    }


    // 查询接口, 查询当前登录人的好友的FriendId 成员的头像
    public String queryMemberAvatarByFriendId(String accountId, String friendId) {
        String avatarUrl = "";
        if (StringUtils.isEmpty(friendId) || StringUtils.isEmpty(accountId)) return avatarUrl;
        // Looked up by PartnerId using friendId, unlike the remark lookup by FriendId. As there,
        // the highest-DataId row wins.
        List<MemberBean> memberBeans = queryMemberByPartnerId(accountId, friendId);
        for (MemberBean member : memberBeans) {
            avatarUrl = member.getAvatarUrl();
            break;
        }
        return avatarUrl;
    }

    // 查询接口, 查询当前登录人的好友的FriendId 成员的名字
    public String queryMemberNickNameByFriendId(String accountId, String friendId) {
        String nickName = "";
        if (StringUtils.isEmpty(friendId) || StringUtils.isEmpty(accountId)) return nickName;
        // Same PartnerId lookup and highest-DataId rule as the avatar query.
        List<MemberBean> memberBeans = queryMemberByPartnerId(accountId, friendId);
        for (MemberBean member : memberBeans) {
            nickName = member.getNickName();
            break;
        }
        return nickName;
    }


    // 查询接口, 查询当前登录人的好友的FriendId 成员的描述 FriendDesc
    public String queryMemberDescByFriendId(String accountId, String friendId) {
        String fridendDesc = "";
        if (StringUtils.isEmpty(friendId) || StringUtils.isEmpty(accountId)) return fridendDesc;
        // Same PartnerId lookup and highest-DataId rule as the avatar query.
        List<MemberBean> memberBeans = queryMemberByPartnerId(accountId, friendId);
        for (MemberBean member : memberBeans) {
            fridendDesc = member.getFriendDesc();
            break;
        }
        return fridendDesc;
    }

    //使用native sql进行查询操作
    public List<MemberBean> queryMemberByNativeSql(String sql, String[] conditions) {
        // greenDAO appends sql after its own SELECT of all MemberBean columns, so sql starts with
        // a clause such as WHERE. Each conditions entry binds one ? in order.
        return mManager.getDaoSession().queryRaw(MemberBean.class, sql, conditions);
    }

    //使用queryBuilder进行查询
    public List<MemberBean> queryMemberByQueryBuilder(long id) {
        // Filters on DataId equal to id, so it can return several rows or none, in no set order.
        QueryBuilder<MemberBean> queryBuilder = mManager.getDaoSession().queryBuilder(MemberBean.class);
        return queryBuilder.where(MemberBeanDao.Properties.DataId.eq(id)).list();
    }


}
