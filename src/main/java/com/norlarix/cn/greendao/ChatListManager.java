/*
 * Keeps one ChatListManager, built when the class loads, that opens the DB_CHAT_LIST greenDAO
 * database on first use and hands out a single shared DaoSession. Callers store a context with
 * init and then call getDaoSession, which builds the master through getDaoMaster if needed and
 * caches a new session. The helper, master and session are static, so every caller shares them
 * until closeConnection drops them. After that, the next getDaoSession opens the database again.
 */
package com.norlarix.cn.greendao;

import android.content.Context;

import com.norlarix.cn.config.Constants;
import com.norlarix.cn.helper.OpenHelper;
import com.norlarix.cn.model.daoBean.ChatBeanDao;
import com.norlarix.cn.model.daoBean.DaoMaster;
import com.norlarix.cn.model.daoBean.DaoSession;

import java.io.File;

import org.greenrobot.greendao.query.QueryBuilder;

public class ChatListManager {
    public static final String TAG = "ChatListManager";

    /**
     * Created when the class loads, and getInstance returns it as is, so all callers share this
     * object and its context.
     */
    public static volatile ChatListManager manager = new ChatListManager();

    public static final String DB_NAME = "DB_CHAT_LIST";
    public Context context;
    public static DaoMaster.DevOpenHelper sHelper;
    public static DaoMaster sDaoMaster;
    public static DaoSession sDaoSession;
    /**
     * Passed to OpenHelper together with DB_NAME each time the helper is built.
     */
    public final Class[] classes = {ChatBeanDao.class};// 所有的表数组

    public static ChatListManager getInstance() {
        return manager;
    }

    /**
     * Only the context stored before the first getDaoMaster call opens the database. Later calls
     * reuse sDaoMaster until closeHelper clears it.
     */
    public void init(Context context) {
        this.context = context;
    }

    public DaoMaster getDaoMaster() {
        File file = new File(Constants.SDCARD_CACHE_PATH_DATABASE);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Only the first call, or the first call after closeHelper, builds a helper. That call
        // opens the writable database at once and keeps it in the static fields.
        if (sDaoMaster == null) {
            sHelper = new OpenHelper(context, DB_NAME, null, classes);
            sDaoMaster = new DaoMaster(sHelper.getWritableDatabase());
        }
        return sDaoMaster;
    }

    public DaoSession getDaoSession() {
        // A cached session is returned as is, and a new one is made only after closeDaoSession has
        // cleared it.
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
        // These flags are static on greenDAO's QueryBuilder, so they turn on SQL and value logging
        // for every query in the process, the other managers' queries included.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }

    /**
     * 关闭所有的操作,数据库开启后,使用完毕要关闭
     */
    public void closeConnection() {
        // closeHelper clears sDaoMaster with the helper, so a later getDaoSession opens the
        // database again.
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
