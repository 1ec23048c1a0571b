package com.norlarix.cn.model.wallet;

import com.lf.tempcore.response.ApiResponse;

/**
 * Reply to the real-name requests (info query and ID card update).
 */
public class VerifiedBean extends ApiResponse {
}
