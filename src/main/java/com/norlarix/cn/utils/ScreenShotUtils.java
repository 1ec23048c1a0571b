/*
 * Detects new screenshots by watching MediaStore's internal and external image tables. On each
 * change notification, it queries the newest image row by date modified, lowercases its file path,
 * and passes the path to the callback when the path contains a screenshot keyword. init must run
 * first, because it stores the resolver and callback and creates the background thread and both
 * observers. register then attaches the observers, and unRegister detaches them.
 */
package com.norlarix.cn.utils;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;

import com.norlarix.cn.utils.screenshot.IScreenshotCallBack;

public class ScreenShotUtils {

    /**
     * May be null, in which case detected screenshots are silently dropped.
     */
    public IScreenshotCallBack mScreenshotCallBack;

    public MediaContentObserver mInternalObserver;
    public MediaContentObserver mExternalObserver;

    public Handler mHandler;
    public HandlerThread mHandlerThread;
    /**
     * Matched against the lowercased path, so entries here must be lowercase to ever match; the
     * Chinese entry is unaffected by case.
     */
    public String[] KEYWORD = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap", "截屏"
    };
    public String[] MEDIA_PROJECTIONS = new String[]{
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
    };
    public ContentResolver mContentResolver;

    public void init(ContentResolver contentResolver,IScreenshotCallBack screenshotCallBack) {
        this.mContentResolver = contentResolver;
        this.mScreenshotCallBack = screenshotCallBack;

        // The observers' onChange, the media query and the screenshotTaken callback all run on
        // this thread's looper, so a callback that touches views must post to the main thread.
        mHandlerThread = new HandlerThread("Screenshot_Observer");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());

        // Each observer keeps its own URI, so the query runs against the table that reported the
        // change.
        mInternalObserver = new MediaContentObserver(mHandler, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        mExternalObserver = new MediaContentObserver(mHandler, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    /**
     * Needs init to have run; otherwise mContentResolver is null and this throws.
     */
    public void register(){
        // With notifyForDescendants true, notifications for its item URIs arrive as well as those
        // for this exact URI.
        mContentResolver.registerContentObserver(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, mInternalObserver);

        mContentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mExternalObserver);
    }

    public void unRegister(){
        // Detaches both observers registered in register, using the same instances.
        mContentResolver.unregisterContentObserver(mInternalObserver);
        mContentResolver.unregisterContentObserver(mExternalObserver);
    }

    public class MediaContentObserver extends ContentObserver {

        public final Uri mContentUri;

        public MediaContentObserver(Handler handler, Uri contentUri) {
            super(handler);
            mContentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Every notification triggers a fresh query of the newest row. Several notifications
            // for one image therefore report the same path more than once.
            handleMediaContentChange(mContentUri);
        }
    }

    private void handleMediaContentChange(Uri contentUri) {

        Cursor cursor = null;
        try {
            // Newest image row only; from API 30 a limit in the sort order is rejected, so the
            // sort and limit go in query arguments there.
            Bundle queryArgs = new Bundle();
            queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.Images.ImageColumns.DATE_MODIFIED});
            queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
            queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
            cursor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? mContentResolver.query(contentUri, MEDIA_PROJECTIONS, queryArgs, null)
                    : mContentResolver.query(contentUri, MEDIA_PROJECTIONS, null, null, "date_modified desc limit 1");
            // A null cursor (provider unavailable) and an empty table, caught by moveToFirst, both
            // end without a callback.
            if (cursor == null) {
                return;
            }
            if (!cursor.moveToFirst()) {
                return;
            }
            // getColumnIndex returns -1 for a missing column, and reading index -1 throws into the
            // catch below.
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            int dateTakenIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
            String data = cursor.getString(dataIndex);
            long dateTaken = cursor.getLong(dateTakenIndex);

            handleMediaRowData(data, dateTaken);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the cursor on every path, including the early returns
            // above.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    private void handleMediaRowData(String data, long dateTaken) {
        if (checkScreenshot(data)) {
            if (mScreenshotCallBack != null) {
                mScreenshotCallBack.screenshotTaken(data);
            }
        }
    }

    /**
     * Example: "/storage/emulated/0/Pictures/Screenshots/Screenshot_1.png" lowercases to a path
     * containing "screenshot", so it returns true. "/DCIM/Camera/IMG_1.jpg" returns false, and a
     * null path returns false.
     */
    private boolean checkScreenshot(String data) {
        if (data == null) return false;

        data = data.toLowerCase();
        for (String keyword : KEYWORD) {
            if (data.contains(keyword))
                return true;
        }
        return false;
    }

}
