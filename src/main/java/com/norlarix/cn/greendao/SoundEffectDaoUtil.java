/*
 * Stores the selectable notification sounds as SoundEffectBean rows and tracks which one is
 * chosen. The constructor gets a fresh SoundEffectManager and gives it the Context, and every
 * method reads and writes through its DaoSession. updateChooseSoundEffect rewrites the IsChoose
 * flag on every row, and queryChooseSoundPath reads it back, falling back to R.raw.notice_sound.
 */
package com.norlarix.cn.greendao;

import android.content.Context;

import com.norlarix.cn.R;
import com.norlarix.cn.model.daoBean.SoundEffectBean;
import com.norlarix.cn.model.daoBean.SoundEffectBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SoundEffectDaoUtil {
    public static final String TAG = "SoundEffectDaoUtil";

    public SoundEffectManager mManager;

    public SoundEffectDaoUtil(Context context) {
        mManager = SoundEffectManager.getInstance();
        mManager.init(context);
    }

    /**
     * 存储表
     *
     * @param bean
     * @return
     */
    public boolean insertSoundEffect(SoundEffectBean bean) {
        // A returned row id of -1 becomes false; exceptions from insert propagate.
        return mManager.getDaoSession().getSoundEffectBeanDao().insert(bean) == -1 ? false : true;
    }

    public boolean insertMultSoundEffect(final List<SoundEffectBean> soundEffectBeans) {
        boolean flag = false;
        try {
            // One transaction: existing keys are overwritten, and any exception rolls back the
            // whole list and gives false.
            mManager.getDaoSession().runInTx(() -> {
                for (SoundEffectBean person : soundEffectBeans) {
                    mManager.getDaoSession().insertOrReplace(person);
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
     * 更新
     *
     * @param bean
     * @return
     */
    public boolean updateSoundEffect(SoundEffectBean bean) {
        boolean flag = false;
        try {
            //按照id更新
            mManager.getDaoSession().update(bean);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * 更新当前选中的声音
     *
     * @param id
     */
    public boolean updateChooseSoundEffect(Long id) {
        // Sets the flag only on the row whose id equals the argument and clears it on all others;
        // with ids 1, 2, 3 and id 2, only row 2 ends chosen. A null id or an unknown id leaves no
        // row chosen. updateSoundEffect results are ignored, so any non-empty table returns true.
        List<SoundEffectBean> list = queryAllSoundEffect();
        if (list.size() > 0) {
            for (SoundEffectBean per : list) {
                per.setIsChoose(per.getId().equals(id));
                updateSoundEffect(per);
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * 获取当前选中的声音
     *
     * @return
     */
    public int queryChooseSoundPath() {
        // Starts from the bundled default, so an empty table or no chosen row still yields
        // R.raw.notice_sound. If several rows are chosen, the last one in the list wins.
        int soundPath = R.raw.notice_sound;
        QueryBuilder<SoundEffectBean> queryBuilder = mManager.getDaoSession().queryBuilder(SoundEffectBean.class);
        List<SoundEffectBean> list = queryBuilder.where(SoundEffectBeanDao.Properties.IsChoose.eq(true)).build().list();
        for (SoundEffectBean per : list) {
            soundPath = per.getSoundPath();
        }
        return soundPath;
    }

    /**
     * 删除未读消息提醒记录
     *
     * @param bean
     * @return
     */
    public boolean deleteUnreadMessage(SoundEffectBean bean) {
        boolean flag = false;
        try {
            mManager.getDaoSession().delete(bean);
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
            // Empties the whole sound table; queryChooseSoundPath then returns the default.
            mManager.getDaoSession().deleteAll(SoundEffectBean.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * 查询所有列表
     *
     * @return
     */
    public List<SoundEffectBean> queryAllSoundEffect() {
        return mManager.getDaoSession().loadAll(SoundEffectBean.class);
    }
}
