package com.norlarix.cn.model;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the about-us request.
 */
public class AboutUsBean extends TempResponse {
}
