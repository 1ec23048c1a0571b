package com.norlarix.cn.model;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the recharge result query: the order's status, SUCCESS once paid, and amount.
 */
public class RechargeResultBean extends TempResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The recharge order's outcome.
     */
    public static class DataBean {

        private String status;
        private String amount;

        public String getStatus() {
            return status;
        }

        public String getAmount() {
            return amount;
        }
    }
}
