package com.norlarix.cn.model.group;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the request for the causes a complaint can give.
 */
public class ComplaintCauseListBean extends TempResponse {

    /**
     * Payload of the reply; only its ListBean type is named by callers.
     */
    public static class DataBean {

        /**
         * One complaint cause.
         */
        public static class ListBean {

            private String cause;

            public String getCause() {
                return cause;
            }
        }
    }
}
