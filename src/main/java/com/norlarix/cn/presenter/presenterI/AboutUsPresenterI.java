/*
 * Presenter contract with a single aboutUs request that takes no arguments.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface AboutUsPresenterI extends TempPresenterI {

    void aboutUs();
}
