package com.norlarix.cn.model;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the system notice list request.
 */
public class SystemNoticeBean extends TempResponse {
}
