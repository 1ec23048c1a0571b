/*
 * Address presenter whose five operations each take one String-to-Object map. Key names and value
 * types are therefore not checked at compile time.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

import java.util.Map;

public interface AddressPresenterI extends TempPresenterI {
    void getAddressList(Map<String, Object> map);
    void addNewAddress( Map<String, Object> map);
    void editAddress( Map<String, Object> map);
    void deleteAddress( Map<String, Object> map);
    void defaultAddress( Map<String, Object> map);
}
