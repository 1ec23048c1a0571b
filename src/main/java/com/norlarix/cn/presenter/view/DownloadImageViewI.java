/*
 * Receives a downloaded body as an OkHttp ResponseBody, together with the save path, an int type
 * and the related MessageBeanRealm.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.realm.MessageBeanRealm;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import okhttp3.ResponseBody;

public interface DownloadImageViewI extends TempViewI {

    void onDownloadImage(ResponseBody tempResponse, String savePath, int type,
                        MessageBeanRealm realm);

}
