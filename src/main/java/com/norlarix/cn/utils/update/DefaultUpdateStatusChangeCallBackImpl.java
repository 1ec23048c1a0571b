/*
 * No-op implementation of the update status listener; every callback is empty, so a subclass
 * overrides only the events it needs.
 */
package com.norlarix.cn.utils.update;

public class DefaultUpdateStatusChangeCallBackImpl implements UpdateUtil.OnUpdateStatusChangeListener {
    @Override
    public void onDownloadStart() {

    }

    @Override
    public void onDownloading(int progress) {

    }

    @Override
    public void onDownloadCompleted() {

    }

    @Override
    public void onInstallStart() {

    }

    @Override
    public void onDownloadCancel() {

    }
}
