package com.norlarix.cn.model.chat;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the request for the red packets of a group that are not yet fully grabbed.
 */
public class UnfinishedRedPickerBean extends TempResponse {

    /**
     * Payload of the reply; only its ListBean type is named by callers.
     */
    public static class DataBean {

        /**
         * One unfinished red packet.
         */
        public static class ListBean {
        }
    }
}
