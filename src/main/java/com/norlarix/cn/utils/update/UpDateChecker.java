/*
 * Holds an activity for update checks and provides static helpers that read the running app's
 * version code and version name from PackageManager. checkForUpdate has an empty body.
 * createRecentDialog shows a one-button alert telling the user that the current version is already
 * the latest.
 */
package com.norlarix.cn.utils.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempDebuger.Debug;

public class UpDateChecker {
    public TempActivity mActivity;

    public Context mContext;

    public UpDateChecker(TempActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void checkForUpdate(boolean isShow) {
    }

    /**
     * Passing a null listener to the positive button means that pressing it only dismisses the
     * alert.
     */
    private void createRecentDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("版本信息")
                .setMessage("亲，当前版本是最新了！")
                .setPositiveButton("好的", null)
                .show();
    }


    /**
     * 获取apk 的版本号 currentVersionCode
     */

    public static int getAppVersionCode(Context ctx) {
        // Returns 0 when the package lookup throws; the exception is logged.
        int currentVersionCode = 0;
        try {
            PackageManager manager = ctx.getPackageManager();
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            currentVersionCode = info.versionCode; // 版本号
            Debug.error("versionCode=" + currentVersionCode);
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }

        return currentVersionCode;
    }

    public static String getAppVersionName(Context ctx) {
        // Returns "0" when the lookup throws; versionName itself can be null if the package
        // declares none.
        String version = "0";
        try {
            PackageManager packageManager = ctx.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            version = packInfo.versionName;
            Debug.error("versionCode=" + version);
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return version;
    }

}
