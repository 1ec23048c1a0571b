package com.norlarix.cn.model;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the transfer result query.
 */
public class TransferResultBean extends TempResponse {
}
