package com.norlarix.cn.model;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the audit-status check for an app version.
 */
public class AuditBean extends TempResponse {
}
