/*
 * Downloads an APK update on a background thread, shows its progress in an UpdateDialog and
 * launches the system package installer when the download finishes. startDown shows the dialog and
 * then calls updateApk, which deletes files left by an earlier run and starts downloadApk. The
 * download callbacks run off the main thread, so they post Messages to mNotifyHandler; it updates
 * the dialog progress, or on success renames the partial file and starts the installer, or on
 * error dismisses the dialog. mIsDowning is set when a download starts and cleared on success or
 * error, so only one download runs at a time. One shared instance comes from getInstance, which
 * replaces its context on each call.
 */
package com.norlarix.cn.utils.update;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.config.Constants;
import com.norlarix.cn.utils.StringUtils;
import com.norlarix.cn.views.TempMainActivity;

import java.io.File;

public class CheckUpdateUtil {

    /**
     * Shared instance, created lazily by getInstance.
     */
    public static CheckUpdateUtil mCheckUpdateUtil;
    public NotificationManager mNotificationManager = null;
    public Notification mNotification;
    public int mNotification_id = 19172439;
    public Context mContext = null;
    /**
     * Stays true from updateApk until onDownSuccess or onDownError, so a second startDown during a
     * download only shows the dialog again.
     */
    public boolean mIsDowning = false;
    public boolean mIsDBDowning = false;
    public UpdateDialog mUpdateDialog;

    /**
     * Values for Message.what; the switch in mNotifyHandler handles codes 1 to 3.
     */
    public static final int MSG_TYPE_DOWN_ING = 1;
    public static final int MSG_TYPE_DOWN_SUCCESS = 2;
    public static final int MSG_TYPE_DOWN_ERROR = 3;

    public static final int MSG_TYPE_DB_DOWN_ING = 4;
    public static final int MSG_TYPE_DB_DOWN_SUCCESS = 5;
    public static final int MSG_TYPE_DB_DOWN_ERROR = 6;


    public CheckUpdateUtil() {

    }

    /**
     * Creates the instance under a class lock when it is null, then stores the application context
     * rather than the passed context, because onDownSuccess starts the installer from that stored
     * context.
     */
    public static CheckUpdateUtil getInstance(Context context) {
        if (mCheckUpdateUtil == null) {
            synchronized (CheckUpdateUtil.class) {
                if (mCheckUpdateUtil == null) {
                    mCheckUpdateUtil = new CheckUpdateUtil();
                }
            }
        }
        mCheckUpdateUtil.setContext(context.getApplicationContext());
        return mCheckUpdateUtil;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public boolean ismIsDowning() {
        return mIsDowning;
    }

    //通过字符串获取版本号
    private int getIntVersionCode(String strVersionCode) {
        // Returns -1 for a null or non-numeric string, because Integer.parseInt throws and the
        // exception is swallowed.
        int intVersionCode = -1;
        try {
            intVersionCode = Integer.parseInt(strVersionCode);
        } catch (Exception e) {
        }
        return intVersionCode;
    }

    /**
     * 开始下载
     */
    public void startDown(TempMainActivity temMainActivity, String downUrl) {
        // The dialog is created first so that progress messages have something to update.
        showUpdateDialog(temMainActivity);
        updateApk(downUrl);
    }

    private void updateApk(String downUrl) {
        if (!mIsDowning) {
            try {
                // Removes both the partial file and any finished APK from an earlier run, so that
                // a leftover file is not renamed or installed.
                File fileTemp = new File(getDowningPath());
                File fileOver = new File(getDownOverPath());
                fileTemp.delete();
                fileOver.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The flag is set only after downloadApk returns, so its own guard still sees false
            // here; the thread it starts runs on its own.
            downloadApk(downUrl);
            mIsDowning = true;
        }
    }

    private void showUpdateDialog(TempMainActivity mainActivity) {
        try {
            // An existing dialog that is not resumed is dismissed and dropped so that a new one is
            // shown on the given activity; a resumed dialog is kept.
            if (mUpdateDialog != null && !mUpdateDialog.isResumed()) {
                mUpdateDialog.dismiss();
                mUpdateDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mUpdateDialog == null) {
            mUpdateDialog = new UpdateDialog();
            mUpdateDialog.show(mainActivity.getSupportFragmentManager(), "更新对话框");
            // Clearing the field on dismiss makes the next showUpdateDialog create a fresh dialog.
            mUpdateDialog.setDismissListener(new UpdateDialog.OnDismissListener() {
                @Override
                public void onDismiss(UpdateDialog dialog) {
                    mUpdateDialog = null;
                }
            });
            // getDialog can still be null straight after show(), because DialogFragment commits
            // its transaction asynchronously; in that case these flags are not set here.
            if (mUpdateDialog.getDialog() != null) {
                mUpdateDialog.getDialog().setCancelable(false);
                mUpdateDialog.getDialog().setCanceledOnTouchOutside(false);
            }
        }
    }

    private void setUpdateDialogProgress(int totalBytes, int fileSizeBytes) {
        if (mUpdateDialog != null) {
            // Fraction of bytes received; for example, 512000 of 2048000 bytes gives 0.25.
            mUpdateDialog.setProgress((float) totalBytes / (float) fileSizeBytes);
        }
    }

    private void downloadApk(String downUrl) {
        if (mIsDowning) {
            return;
        }

        // The download is started from a new thread, and its callbacks arrive on OkHttp threads,
        // so every UI change goes through mNotifyHandler.
        new Thread(new Runnable() {
            // Progress fraction of the last message that was posted, used to limit how many
            // messages are sent.
            float mLastPercent = 0;

            @Override
            public void run() {
                String downPath = getDowningPath();
                FileDownloadManager.downFile(downUrl, downPath, new DownloadListener() {
                    @Override
                    public void start() {
                        Message msg = new Message();
                        msg.what = MSG_TYPE_DOWN_ING;
                        msg.arg1 = 0;
                        msg.arg2 = 100;
                        mNotifyHandler.sendMessage(msg);
                    }

                    @Override
                    public void downloading(long now, long total) {
                        Message msg = new Message();
                        msg.what = MSG_TYPE_DOWN_ING;
                        // Message arguments are ints, so the long byte counts are narrowed here.
                        msg.arg1 = (int) now;
                        msg.arg2 = (int) total;
                        float percent = (float) now / (float) total;
                        // Posts only when progress has grown by at least one percentage point, or
                        // on the final byte; with a 1,000,000-byte total, that is about one
                        // message every 10,000 bytes.
                        if (percent - mLastPercent >= 0.01f || now == total) {

                            mNotifyHandler.sendMessage(msg);

                            mLastPercent = percent;
                        }
                    }

                    @Override
                    public void complete(String path) {
                        Message msg = new Message();
                        msg.what = MSG_TYPE_DOWN_SUCCESS;
                        mNotifyHandler.sendMessage(msg);
                    }

                    @Override
                    public void error(String msg) {
                        Log.d("dwqdwqdq","下载失败:"+msg);
                        Message msgData = new Message();
                        msgData.what = MSG_TYPE_DOWN_ERROR;
                        mNotifyHandler.sendMessage(msgData);
                    }
                });
            }
        }).start();
    }

    @SuppressLint("HandlerLeak")
    public Handler mNotifyHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_TYPE_DOWN_ING:
                    int now = msg.arg1;
                    int total = msg.arg2;
                    onDowning(now, total);
                    break;
                case MSG_TYPE_DOWN_SUCCESS:
                    onDownSuccess();
                    break;
                case MSG_TYPE_DOWN_ERROR:
                    Log.d("dwqdwqdq","下载失败");
                    onDownError();
                    break;

            }
        }
    };

    private void onDowning(int now, int total) {
        int percent = (now * 100 / total);
        setUpdateDialogProgress(now, total);
    }

    private void onDownSuccess() {

        // The file is downloaded under a temporary name and moved to the final name only after the
        // whole stream has been written.
        File fromFile = new File(getDowningPath());
        File toFile = new File(getDownOverPath());
        fromFile.renameTo(toFile);

        Log.d("dddddddqwdwqdwqdq",":::"+toFile.getAbsolutePath());

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.parse(getDownOverPath());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 判读版本是否在7.0以上
            // setFlags replaces every flag, so after the next two calls only NEW_TASK remains;
            // addFlags below adds read permission back.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contenUri = FileProvider.getUriForFile(ShuApplication.getInstance(), StringUtils.append("com.norlarix.cn", ".fileprovider"), toFile);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contenUri, "application/vnd.android.package-archive");

        } else {
            intent.setDataAndType(Uri.fromFile(toFile), "application/vnd.android.package-archive");

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK, which
        // both branches set.
        getContext().startActivity(intent);
        dismissUpdateDialog();
        // Clearing the flag lets a later startDown begin a new download.
        mIsDowning = false;
    }

    private void onDownError() {
        dismissUpdateDialog();
        mIsDowning = false;
    }

    private void dismissUpdateDialog() {
        try {
            if (mUpdateDialog != null) {
                mUpdateDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The partial file's name differs from the final name only by a trailing underscore.
     */
    private String getDowningPath() {
        return StringUtils.append(Constants.SDCARD_CACHE_PATH_APKPATH, "update.apk_");
    }

    private String getDownOverPath() {
        return StringUtils.append(Constants.SDCARD_CACHE_PATH_APKPATH, "update.apk");
    }


}
