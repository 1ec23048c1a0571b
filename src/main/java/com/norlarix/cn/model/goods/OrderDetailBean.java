package com.norlarix.cn.model.goods;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the order detail and close-order requests.
 */
public class OrderDetailBean extends TempResponse {
}
