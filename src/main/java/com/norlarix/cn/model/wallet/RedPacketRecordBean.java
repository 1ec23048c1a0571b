package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the red packet list request.
 */
public class RedPacketRecordBean extends TempResponse {
}
