/*
 * Callbacks for a group assistant screen: group API info, and the new token after a reset.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.chat.GroupApiInfoBean;
import com.norlarix.cn.model.chat.GroupTokenBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface GroupAssistantViewI extends TempViewI {
    void onGetGroupApiInfo(GroupApiInfoBean groupApiInfoBean);
    void onResetGroupToken(GroupTokenBean groupTokenBean);
}
