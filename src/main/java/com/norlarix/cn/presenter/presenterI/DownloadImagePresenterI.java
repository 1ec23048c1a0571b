/*
 * Image presenter. getImage takes a URL, an int size and a message record.
 */
package com.norlarix.cn.presenter.presenterI;

import com.norlarix.cn.model.realm.MessageBeanRealm;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface DownloadImagePresenterI extends TempPresenterI {

    void getImage(String Url, int size, MessageBeanRealm messageBeanRealm);
}
