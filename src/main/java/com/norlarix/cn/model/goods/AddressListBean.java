package com.norlarix.cn.model.goods;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the delivery address list request.
 */
public class AddressListBean extends TempResponse {
}
