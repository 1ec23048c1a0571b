/*
 * Callback through which a presenter delivers the about-us data to a screen.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.AboutUsBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface AboutUsViewI extends TempViewI {

    void onAboutUs(AboutUsBean aboutUsBean);
}
