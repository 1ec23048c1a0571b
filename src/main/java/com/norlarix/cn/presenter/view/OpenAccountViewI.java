/*
 * Callback delivering the result of opening a wallet account.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.wallet.WalletCreateBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface OpenAccountViewI extends TempViewI {
    void onOpenAccount(WalletCreateBean walletCreateBean);
}
