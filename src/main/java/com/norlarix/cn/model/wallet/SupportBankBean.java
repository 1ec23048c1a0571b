package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the request for the banks a card can be bound from.
 */
public class SupportBankBean extends TempResponse {

    /**
     * Payload of the reply; only its ListBean type is named by callers.
     */
    public static class DataBean {

        /**
         * One supported bank.
         */
        public static class ListBean {

            private String bankName;
            private String bankUrlImg;

            public String getBankName() {
                return bankName;
            }

            public String getBankUrlImg() {
                return bankUrlImg;
            }
        }
    }
}
