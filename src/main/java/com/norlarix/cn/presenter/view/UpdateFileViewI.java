/*
 * Single callback delivering an UpdateFileBean together with the file Uri and the type string it
 * belongs to.
 */
package com.norlarix.cn.presenter.view;

import android.net.Uri;

import com.norlarix.cn.model.UpdateFileBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface UpdateFileViewI extends TempViewI {
    void onGetSTSInfo(UpdateFileBean fileBean, Uri fileUri, String type);
}
