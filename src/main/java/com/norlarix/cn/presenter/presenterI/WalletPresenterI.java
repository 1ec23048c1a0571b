/*
 * Wallet presenter with a single getBalance call that takes no arguments.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface WalletPresenterI extends TempPresenterI {

    void getBalance();
}
