/*
 * Collection presenter. collection stores content under an int type, and deleteCollection removes
 * an entry by collectionId.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface CollectionPresenterI extends TempPresenterI {
    void deleteCollection(String userId, String toke, String collectionId);

    void collection(String userId, String token, int type, String content);
}
