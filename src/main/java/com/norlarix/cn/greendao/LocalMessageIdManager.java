/*
 * Opens the DB_CHAT_LIST greenDAO database with the LocalMessageIdBeanDao class and shares one
 * DaoSession for local message id records. An instance holds only a context. The helper, master
 * and session are static fields of this class, separate from those of the other managers even
 * though the database name is the same string. getDaoSession builds the master on demand and
 * caches one session, and closeConnection releases both so that the next getDaoSession opens them
 * again.
 */
package com.norlarix.cn.greendao;

import android.content.Context;

import com.norlarix.cn.config.Constants;
import com.norlarix.cn.helper.OpenHelper;
import com.norlarix.cn.model.daoBean.DaoMaster;
import com.norlarix.cn.model.daoBean.DaoSession;
import com.norlarix.cn.model.daoBean.LocalMessageIdBeanDao;

import java.io.File;

import org.greenrobot.greendao.query.QueryBuilder;

public class LocalMessageIdManager {
    public static final String TAG = "LocalMessageIdManager";

    public static final String DB_NAME = "DB_CHAT_LIST";
    public Context context;
    public static DaoMaster.DevOpenHelper sHelper;
    public static DaoMaster sDaoMaster;
    public static DaoSession sDaoSession;
    /**
     * Handed to OpenHelper together with DB_NAME when the helper is built.
     */
    public final Class[] classes = {LocalMessageIdBeanDao.class};// 所有的表数组

    /**
     * Returns a new object on every call. Only context belongs to the instance, while sHelper,
     * sDaoMaster and sDaoSession are shared.
     */
    public static LocalMessageIdManager getInstance() {
        return new LocalMessageIdManager();
    }

    public void init(Context context) {
        this.context = context;
    }

    /**
     * The first caller's context opens the database, and later instances reuse sDaoMaster until
     * closeHelper clears it.
     */
    public DaoMaster getDaoMaster() {
        // The cache database directory is created on every call if it is missing, before the
        // helper is built.
        File file = new File(Constants.SDCARD_CACHE_PATH_DATABASE);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (sDaoMaster == null) {
            sHelper = new OpenHelper(context, DB_NAME, null, classes);
            sDaoMaster = new DaoMaster(sHelper.getWritableDatabase());
        }
        return sDaoMaster;
    }

    public DaoSession getDaoSession() {
        // The session is cached on its own. closeHelper does not touch it, and only
        // closeDaoSession clears it.
        if (sDaoSession == null) {
            if (sDaoMaster == null) {
                sDaoMaster = getDaoMaster();
            }
            sDaoSession = sDaoMaster.newSession();
        }
        return sDaoSession;
    }

    /**
     * 调试模式 打印出底层的 LOGS
     */
    public void setDebug() {
        // These flags are static on greenDAO's QueryBuilder, so logging of SQL and bound values
        // turns on for all queries in the process.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }

    /**
     * 关闭所有的操作,数据库开启后,使用完毕要关闭
     */
    public void closeConnection() {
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

    public void closeDaoSession() {
        if (sDaoSession != null) {
            sDaoSession.clear();
            sDaoSession = null;
        }
    }
}
