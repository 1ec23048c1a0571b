package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the trade type, red packet type and direction type requests.
 */
public class RecordTypeBean extends TempResponse {
}
