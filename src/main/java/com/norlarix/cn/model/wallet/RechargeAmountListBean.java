package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * Reply to the recharge amount list request: the amounts the server offers.
 */
public class RechargeAmountListBean extends TempResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The offered amounts, in yuan.
     */
    public static class DataBean {

        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
