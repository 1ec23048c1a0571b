package com.lf.tempcore.model;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * The same {code, msg} reply under the name the wallet beans extend.
 */
public class ApiResponse extends TempResponse {
}
