/*
 * Callbacks for password screens: set, change and forget each report a TempResponse, while
 * verification returns a MessageCodeBean.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.MessageCodeBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface PasswordViewI extends TempViewI {
    void onSetPassword(TempResponse tempResponse);
    void onPassVerify(MessageCodeBean messageCodeBean);
    void onChangePassword(TempResponse tempResponse);
    void onForgetPassword(TempResponse tempResponse);
}
