/*
 * Response model that extends ApiResponse with a PacketInfo payload: a total amount, a grad count,
 * a luck count and a list of per-person rows. Each row carries a nickname, a date, an amount and a
 * boolean luck flag.
 */
package com.norlarix.cn.model.wallet;

import com.lf.tempcore.model.ApiResponse;

import java.util.List;

public class RedPacketGetBean extends ApiResponse {

    private PacketInfo data;

    public PacketInfo getData() {
        return data;
    }

    public void setData(PacketInfo data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing response object.
     */
    public static class PacketInfo {

        private String countAmount;
        private String gradCount;
        private String luckCount;
        private List<ListBean> list;

        public String getCountAmount() {
            return countAmount;
        }

        public String getGradCount() {
            return gradCount;
        }

        public String getLuckCount() {
            return luckCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCountAmount(String countAmount) {
            this.countAmount = countAmount;
        }

        public void setGradCount(String gradCount) {
            this.gradCount = gradCount;
        }

        public void setLuckCount(String luckCount) {
            this.luckCount = luckCount;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Inner (non-static) class, so constructing a ListBean directly needs an enclosing
         * PacketInfo instance.
         */
        public class ListBean {

            private String nickName;
            private String gradDate;
            /**
             * Only this field is a primitive, so it reads false until setIsLuck is called; the
             * String fields read null.
             */
            private boolean isLuck;
            private String amount;

            public String getNickName() {
                return nickName;
            }

            public String getGradDate() {
                return gradDate;
            }

            public boolean getIsLuck() {
                return isLuck;
            }

            public String getAmount() {
                return amount;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setGradDate(String gradDate) {
                this.gradDate = gradDate;
            }

            public void setIsLuck(boolean isLuck) {
                this.isLuck = isLuck;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }
    }
}
