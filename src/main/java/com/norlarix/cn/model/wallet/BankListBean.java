package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Reply to the request for the user's bound bank cards.
 */
public class BankListBean extends TempResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Payload of the reply: the bound cards.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One bound card; cardToken names it in requests, bankColor is a colour string such as
         * "#RRGGBB".
         */
        public static class ListBean {

            private String cardToken;
            private String bankName;
            private String bankUrlImg;
            private String bankColor;
            private String cardNo;

            public String getCardToken() {
                return cardToken;
            }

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
