package com.norlarix.cn.model.chat;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the collection list request.
 */
public class CollectionBean extends TempResponse {
}
