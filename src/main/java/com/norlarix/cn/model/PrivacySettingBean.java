package com.norlarix.cn.model;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the privacy settings request.
 */
public class PrivacySettingBean extends TempResponse {
}
