package com.norlarix.cn.model.chat;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the transfer status query, with the transfer in data.
 */
public class TransferQueryBean extends TempResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One transfer: confirm "1" means the receiver may still accept or return it, statusValue is
     * "1" accepted, "2" waiting or "3" returned, and status is the text shown for it.
     */
    public static class DataBean {

        private String confirm;
        private String statusValue;
        private String status;
        private String amount;
        private String createDateTime;
        private String completeDateTime;

        public String getConfirm() {
            return confirm;
        }

        public String getStatusValue() {
            return statusValue;
        }

        public String getStatus() {
            return status;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreateDateTime() {
            return createDateTime;
        }

        public String getCompleteDateTime() {
            return completeDateTime;
        }
    }
}
