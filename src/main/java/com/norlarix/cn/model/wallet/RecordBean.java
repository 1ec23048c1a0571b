package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Reply to the bill (flow statistics) request: monthly totals and one page of records.
 */
public class RecordBean extends TempResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The monthly totals per direction and the records of this page.
     */
    public static class DataBean {

        private List<TradeStatMonthTotalStatisticsBean> tradeStatMonthTotalStatistics;
        private List<RecordsBean> records;

        public List<TradeStatMonthTotalStatisticsBean> getTradeStatMonthTotalStatistics() {
            return tradeStatMonthTotalStatistics;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * The month's total for one direction, "INCREASE" or "DECREASE".
         */
        public static class TradeStatMonthTotalStatisticsBean {

            private String direction;
            private String totalAmount;

            public String getDirection() {
                return direction;
            }

            public String getTotalAmount() {
                return totalAmount;
            }
        }

        /**
         * One bill record; tradeType names the kind of trade and orderStatus its outcome.
         */
        public static class RecordsBean {

            private String tradeType;
            private String summary;
            private String direction;
            private String amount;
            private String completeDateTime;
            private String orderStatus;

            public String getTradeType() {
                return tradeType;
            }

            public String getSummary() {
                return summary;
            }

            public String getDirection() {
                return direction;
            }

            public String getAmount() {
                return amount;
            }

            public String getCompleteDateTime() {
                return completeDateTime;
            }

            public String getOrderStatus() {
                return orderStatus;
            }
        }
    }
}
