package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the check whether a red packet is used up.
 */
public class RedPacketIsOverBean extends TempResponse {
}
