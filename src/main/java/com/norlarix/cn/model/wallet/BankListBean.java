package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the request for the user's bound bank cards.
 */
public class BankListBean extends TempResponse {

    /**
     * Payload of the reply; only its ListBean type is named by callers.
     */
    public static class DataBean {

        /**
         * One bound card; bankColor is a colour string such as "#RRGGBB".
         */
        public static class ListBean {

            private String bankName;
            private String bankUrlImg;
            private String bankColor;
            private String cardNo;

            public String getBankName() {
                return bankName;
            }

            public String getBankUrlImg() {
                return bankUrlImg;
            }

            public String getBankColor() {
                return bankColor;
            }

            public String getCardNo() {
                return cardNo;
            }
        }
    }
}
