/*
 * A single getSTSInfo call that takes userId, token, an Android Uri and a key String.
 */
package com.norlarix.cn.presenter.presenterI;

import android.net.Uri;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface UpdateFilePresenterI extends TempPresenterI {

    public void getSTSInfo(String userId, String token, Uri uri, String key);
}
