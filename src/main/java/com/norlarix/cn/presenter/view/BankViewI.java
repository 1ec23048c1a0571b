/*
 * Callbacks for a bank-card list screen: the bound cards, the supported banks and the result of
 * unbinding a card.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.wallet.BankListBean;
import com.norlarix.cn.model.wallet.SupportBankBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface BankViewI extends TempViewI {
    void onGetBankList(BankListBean bankListBean);
    void onGetSupportBank(SupportBankBean supportBankBean);
    void onUnbindBankCard(TempResponse tempResponse);
}
