/*
 * Version presenter. getUpdateVersion takes no arguments, and isAudit takes a version String.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface UpdateVersionPaesenterI extends TempPresenterI {

    public void getUpdateVersion();
    public void isAudit(String version);
}
