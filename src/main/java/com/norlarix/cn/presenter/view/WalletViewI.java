/*
 * Single callback through which the wallet view receives the user's balance.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.wallet.UserBalanceBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

/**
 * 钱包
 */

public interface WalletViewI extends TempViewI {
    void onGetBalance(UserBalanceBean userBalanceBean);
}
