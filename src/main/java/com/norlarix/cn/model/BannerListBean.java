package com.norlarix.cn.model;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the banner list request.
 */
public class BannerListBean extends TempResponse {
}
