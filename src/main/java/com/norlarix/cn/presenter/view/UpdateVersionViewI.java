/*
 * Callbacks for the version check: update data arrives in an UpdateVersionBean and the audit
 * result in an AuditBean.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.AuditBean;
import com.norlarix.cn.model.UpdateVersionBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface UpdateVersionViewI extends TempViewI {
    /**
     * 更新版本
     */
    void onUpdateVersionData(UpdateVersionBean updateVersionBean);

    void onIsAudit(AuditBean auditBean);
}
