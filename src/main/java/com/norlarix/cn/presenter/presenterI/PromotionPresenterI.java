/*
 * Promotion presenter with two calls that take no arguments.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface PromotionPresenterI extends TempPresenterI {
    void getApplyStatus();
    void addGroupApply();
}
