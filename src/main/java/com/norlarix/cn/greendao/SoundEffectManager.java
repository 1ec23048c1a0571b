/*
 * Opens and caches the greenDAO database behind the sound effects. getInstance returns a new
 * object on each call, but the helper, DaoMaster and DaoSession are static, so all instances share
 * them. Only the Context belongs to each instance, and init must set it before the first
 * getDaoSession. closeConnection drops both, and the next getDaoSession reopens them.
 */
package com.norlarix.cn.greendao;

import android.content.Context;

import com.norlarix.cn.config.Constants;
import com.norlarix.cn.helper.OpenHelper;
import com.norlarix.cn.model.daoBean.DaoMaster;
import com.norlarix.cn.model.daoBean.DaoSession;
import com.norlarix.cn.model.daoBean.SoundEffectBeanDao;

import java.io.File;

import org.greenrobot.greendao.query.QueryBuilder;

public class SoundEffectManager {
    public static final String TAG = "SoundEffectManager";

    public static final String DB_NAME = "DB_CHAT_LIST";
    public static DaoMaster.DevOpenHelper sHelper;
    public static DaoMaster sDaoMaster;
    public static DaoSession sDaoSession;
    public Context context;
    /**
     * DAO classes handed to OpenHelper when the helper is created.
     */
    public final Class[] classes = {
            SoundEffectBeanDao.class
    };

    public static SoundEffectManager getInstance() {
        return new SoundEffectManager();
    }

    public void init(Context context) {
        this.context = context;
    }


    public DaoMaster getDaoMaster() {
        // Creates the database directory on every call if it is missing; the mkdirs result is not
        // checked.
        File file = new File(Constants.SDCARD_CACHE_PATH_DATABASE);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The helper and master are built only once; later calls reuse them even if this instance
        // holds another Context.
        if (null == sDaoMaster) {
            sHelper = new OpenHelper(context, DB_NAME, null, classes);
            sDaoMaster = new DaoMaster(sHelper.getWritableDatabase());
        }
        return sDaoMaster;
    }

    /**
     * 获取DaoSession
     *
     * @return
     */
    public DaoSession getDaoSession() {
        if (null == sDaoSession) {
            if (null == sDaoMaster) {
                sDaoMaster = getDaoMaster();
            }
            sDaoSession = sDaoMaster.newSession();
        }
        return sDaoSession;
    }

    /**
     * These QueryBuilder flags are static, so they turn on SQL and value logging for every query
     * builder in the process.
     */
    public void setDebug() {
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }

    /**
     * 关闭数据库
     */
    public void closeConnection() {
        // Running both steps makes the next getDaoSession build a new session on a reopened
        // database. closeHelper alone would leave the old session cached.
        closeHelper();
        closeDaoSession();
    }

    public void closeHelper() {
        if (sHelper != null) {
            sHelper.close();
            sHelper = null;
            sDaoMaster = null;
        }
    }

    /**
     * clear() drops the session's cached entities. The next getDaoSession() builds a new session
     * on the static DaoMaster, reopening the database if closeHelper cleared it.
     */
    public void closeDaoSession() {
        if (sDaoSession != null) {
            sDaoSession.clear();
            sDaoSession = null;
        }
    }
}
