/*
 * Declares what a presenter may ask of its screen: the network state, a progress indicator, error
 * and toast messages, and the title.
 */
package com.lf.tempcore.tempModule.tempMVPCommI;

import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;

/**
 * What every presenter may call on its view.
 */
public interface TempViewI {

    TempNetType checkNetWork();

    void showPro();

    void dismissPro();

    void showConntectError();

    void onError(TempErrorCode error, String msg);

    void setTitle(String title);

    void toast(String msg);
}
