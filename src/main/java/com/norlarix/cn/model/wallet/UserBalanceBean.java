package com.norlarix.cn.model.wallet;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply to the wallet balance request; data is the balance as display text.
 */
public class UserBalanceBean extends TempResponse {

    private String data;

    public String getData() {
        return data;
    }
}
