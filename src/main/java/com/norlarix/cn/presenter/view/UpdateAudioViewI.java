/*
 * Two overloads of one callback deliver an UpdateFileBean, and one also carries the Uri, name,
 * duration and type strings of the file it is for.
 */
package com.norlarix.cn.presenter.view;

import android.net.Uri;

import com.norlarix.cn.model.UpdateFileBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface UpdateAudioViewI extends TempViewI {
    void onGetSTSInfo(UpdateFileBean fileBean);
    void onGetSTSInfo(UpdateFileBean fileBean, Uri fileUri, String fileName, int duration, String type, String imType);
}
