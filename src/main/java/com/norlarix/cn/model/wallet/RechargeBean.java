package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to creating a recharge, red packet or transfer and to confirming or refusing a transfer;
 * a recharge order carries its number and the id of the SMS code sent to confirm it.
 */
public class RechargeBean extends TempResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The order created.
     */
    public static class DataBean {

        private String orderNo;
        private String smsId;

        public String getOrderNo() {
            return orderNo;
        }

        public String getSmsId() {
            return smsId;
        }
    }
}
