/*
 * Callbacks reporting the results of adding and deleting a collection item.
 */
package com.norlarix.cn.presenter.view;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface CollectionViewI extends TempViewI {

    void onCollection(TempResponse tempResponse);

    void onDeleteCollection(TempResponse tempResponse);
}
