package com.lf.tempcore.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * The same {code, msg} reply under the name the verification screen reads.
 */
public class ApiResponse extends TempResponse {
}
