/*
 * Screen callbacks for adding a bank card: a presenter delivers the supported banks, the
 * card-binding result and the bank type through them.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.wallet.AddBankBean;
import com.norlarix.cn.model.wallet.BankTypeBean;
import com.norlarix.cn.model.wallet.SupportBankBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface AddBankViewI extends TempViewI {
    void onGetSupportBank(SupportBankBean supportBankBean);
    void onBindBankCard(AddBankBean addBankBean);
    void onGetBankType(BankTypeBean bankTypeBean);
}
