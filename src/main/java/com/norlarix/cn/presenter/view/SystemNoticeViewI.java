/*
 * Single callback through which a view receives the system notice result as a SystemNoticeBean.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.SystemNoticeBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface SystemNoticeViewI extends TempViewI {
    /**
     * 系统版本通知
     * @param response
     */
    void onSystemNotice(SystemNoticeBean response);
}
