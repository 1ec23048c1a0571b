/*
 * Keeps one MemberListManager, built when the class loads, that opens the DB_CHAT_LIST greenDAO
 * database with the MemberBeanDao class and hands out one shared DaoSession. The context stored by
 * init at the moment getDaoMaster first builds the helper is the one passed to OpenHelper. The
 * helper, master and session are static fields of this class, separate from the other managers'
 * fields. closeConnection releases them, and the next getDaoSession opens the database again.
 */
package com.norlarix.cn.greendao;

import android.content.Context;

import com.norlarix.cn.config.Constants;
import com.norlarix.cn.helper.OpenHelper;
import com.norlarix.cn.model.daoBean.DaoMaster;
import com.norlarix.cn.model.daoBean.DaoSession;
import com.norlarix.cn.model.daoBean.MemberBeanDao;

import java.io.File;

import org.greenrobot.greendao.query.QueryBuilder;

public class MemberListManager {
    public static final String TAG = "MemberListManager";

    /**
     * Built at class load, and getInstance returns it, so every MemberListDaoUtil shares this
     * object and its context.
     */
    public static volatile MemberListManager manager = new MemberListManager();

    public static final String DB_NAME = "DB_CHAT_LIST";
    public Context context;
    public static DaoMaster.DevOpenHelper sHelper;
    public static DaoMaster sDaoMaster;
    public static DaoSession sDaoSession;
    public final Class[] classes = {MemberBeanDao.class};// 所有的表数组

    public static MemberListManager getInstance() {
        return manager;
    }

    public void init(Context context) {
        this.context = context;
    }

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
        // Returns the cached session until closeDaoSession clears it, and closeHelper alone leaves
        // it in place.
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
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }

    /**
     * 关闭所有的操作,数据库开启后,使用完毕要关闭
     */
    public void closeConnection() {
        // sDaoMaster is cleared with the helper, so the next getDaoSession opens the database
        // again.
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
