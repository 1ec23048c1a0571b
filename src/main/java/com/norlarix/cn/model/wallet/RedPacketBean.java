/*
 * Response model that extends ApiResponse with a PacketInfo payload: a sent total, a sent count
 * and a list of per-packet rows. Every value, including amounts and dates, is kept as a String, so
 * any parsing or formatting is left to the code that reads it.
 */
package com.norlarix.cn.model.wallet;

import com.lf.tempcore.model.ApiResponse;

import java.util.List;

public class RedPacketBean extends ApiResponse {

    private PacketInfo data;

    public PacketInfo getData() {
        return data;
    }

    public void setData(PacketInfo data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without a RedPacketBean instance.
     */
    public static class PacketInfo {

        private String countAmount;
        private String sendCount;
        /**
         * Holds one row per packet; it stays null unless setList is called.
         */
        private List<ListBean> list;

        public String getCountAmount() {
            return countAmount;
        }

        public String getSendCount() {
            return sendCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCountAmount(String countAmount) {
            this.countAmount = countAmount;
        }

        public void setSendCount(String sendCount) {
            this.sendCount = sendCount;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Inner (non-static) class, so constructing a ListBean directly needs an enclosing
         * PacketInfo instance.
         */
        public class ListBean {

            /**
             * Counts, amount and date are strings exactly as set, with no validation.
             */
            private String count;
            private String gradCount;
            private String redPacketName;
            private String sendAmount;
            private String sendDate;

            public String getCount() {
                return count;
            }

            public String getGradCount() {
                return gradCount;
            }

            public String getRedPacketName() {
                return redPacketName;
            }

            public String getSendAmount() {
                return sendAmount;
            }

            public String getSendDate() {
                return sendDate;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setGradCount(String gradCount) {
                this.gradCount = gradCount;
            }

            public void setRedPacketName(String redPacketName) {
                this.redPacketName = redPacketName;
            }

            public void setSendAmount(String sendAmount) {
                this.sendAmount = sendAmount;
            }

            public void setSendDate(String sendDate) {
                this.sendDate = sendDate;
            }
        }
    }
}
