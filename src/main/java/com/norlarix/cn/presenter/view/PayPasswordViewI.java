/*
 * Callbacks for a view that sets a pay password and requests a message code, each receiving the
 * result of one request.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.MessageCodeBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface PayPasswordViewI extends TempViewI {
    void onSetPayPassword(TempResponse response);

    void onGetCode(MessageCodeBean messageCodeBean);
}
