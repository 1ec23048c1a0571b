package com.norlarix.cn.model;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the current app version request.
 */
public class UpdateVersionBean extends TempResponse {
}
