/*
 * Presenter with two getSTSInfo overloads: one takes just userId and token, the other also takes a
 * Uri, key, size and two video URLs.
 */
package com.norlarix.cn.presenter.presenterI;

import android.net.Uri;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface UpdateAudioPresenterI extends TempPresenterI {
    void getSTSInfo(String userId, String token);
    void getSTSInfo(String userId, String token, Uri uri, String key, int size, String videoUrl, String videoThumbUrl);
}
