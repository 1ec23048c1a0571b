package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the bill detail request.
 */
public class RecordDetailBean extends TempResponse {
}
