/*
 * Callbacks for an address screen. The list arrives as an AddressListBean, while add, edit,
 * set-default and delete each report only a plain TempResponse.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.goods.AddressListBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface AddressViewI extends TempViewI {

    void onGetAddressList(AddressListBean addressListBean);
    void onAddAddress(TempResponse tempResponse);
    void onEditAddress(TempResponse tempResponse);
    void onDefaultAddress(TempResponse tempResponse);
    void onDeleteAddress(TempResponse tempResponse);
}
