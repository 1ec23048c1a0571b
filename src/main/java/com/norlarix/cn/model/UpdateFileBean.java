package com.norlarix.cn.model;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the upload credentials (STS) request.
 */
public class UpdateFileBean extends TempResponse {
}
