/*
 * Manages the address-list screen: fetching the list, setting a default, deleting, editing and
 * adding addresses. Each operation takes a caller-built Map and passes it unchanged to the API.
 * The caller supplies every request field, because this presenter adds none, unlike the bank
 * presenter, which reads alias and token itself. Every method checks the network through the view,
 * runs the call through TempRemoteApiFactory, logs out on reply code 6007 and otherwise passes a
 * non-null reply to its own view callback. Editing and adding share the saveAddress endpoint and
 * differ only in which callback receives the reply.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.goods.AddressListBean;
import com.norlarix.cn.presenter.presenterI.AddressPresenterI;
import com.norlarix.cn.presenter.view.AddressViewI;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import java.util.Map;

/**
 * 地址列表
 */

public class AddressPresenterImpl implements AddressPresenterI {

    /**
     * View for results and notices. It is assigned only by the constructor and used by all five
     * operations and their callbacks.
     */
    public AddressViewI mViewI;

    public AddressPresenterImpl(AddressViewI viewI) {
        mViewI = viewI;
    }

    /**
     * sendRequest and the lifecycle hooks are empty because the presenter holds no state beyond
     * the view.
     */
    @Override
    public void sendRequest() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void getAddressList(Map<String, Object> map) {

        // On a disabled network the view is told ERROR_FAILED and the map is never sent.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常");
            return;
        }

        // The list reply is typed as AddressListBean. The four changing operations read only the
        // generic TempResponse.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).getAddressList(map),new TempRemoteApiFactory.OnCallBack<AddressListBean>() {

                    @Override
                    public void onSucceed(AddressListBean response) {

                        // A null reply reaches no view callback. A reply with code 6007 logs out
                        // instead of updating the list.
                        if (null != response) {
                            if (response.getCode() == 6007) {
                                //token失效，重新登录
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));

                            } else {
                                // Any code other than 6007 lands here, so the view has to tell an
                                // empty or refused list from a good one by the response itself.
                                mViewI.onGetAddressList(response);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                        }
                    }

                    // A transport failure shows the connection error and hides the progress
                    // indicator. No list is delivered.
                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }
                    }
                });
    }

    @Override
    public void defaultAddress(Map<String, Object> map) {

        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常");
            return;
        }

        // The presenter does not refetch the list after this change. Any refresh has to come from
        // the view calling getAddressList again.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).defaultAddress(map),new TempRemoteApiFactory.OnCallBack<TempResponse>() {

                    @Override
                    public void onSucceed(TempResponse response) {

                        // The same 6007 logout rule applies. Every other non-null reply goes to
                        // onDefaultAddress.
                        if (null != response) {
                            if (response.getCode() == 6007) {
                                //token失效，重新登录
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));

                            } else {
                                mViewI.onDefaultAddress(response);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }
                    }
                });
    }

    @Override
    public void deleteAddress(Map<String, Object> map) {

        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常");
            return;
        }

        // Deletion is also not followed by a list refresh here. The reply only reaches
        // onDeleteAddress.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).deleteAddress(map),new TempRemoteApiFactory.OnCallBack<TempResponse>() {

                    @Override
                    public void onSucceed(TempResponse response) {

                        // Under code 6007 the user is logged out before the view learns anything
                        // about the deletion.
                        if (null != response) {
                            if (response.getCode() == 6007) {
                                //token失效，重新登录
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));

                            } else {
                                mViewI.onDeleteAddress(response);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }
                    }
                });
    }

    @Override
    public void editAddress(Map<String, Object> map) {

        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常");
            return;
        }

        // This calls saveAddress, the same endpoint as addNewAddress. Whatever marks the request
        // as an edit has to be in the map, since the map is the only data sent.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).saveAddress(map),new TempRemoteApiFactory.OnCallBack<TempResponse>() {

                    @Override
                    public void onSucceed(TempResponse response) {

                        if (null != response) {
                            if (response.getCode() == 6007) {
                                //token失效，重新登录
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));

                            } else {
                                // Non-6007 replies reach onEditAddress, which is the only thing
                                // separating them from add replies.
                                mViewI.onEditAddress(response);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }
                    }
                });
    }

    @Override
    public void addNewAddress(Map<String, Object> map) {

        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED,"网络异常");
            return;
        }

        // The request is identical in form to editAddress. Only the map contents and the view
        // callback differ.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(API.class).saveAddress(map),new TempRemoteApiFactory.OnCallBack<TempResponse>() {

                    @Override
                    public void onSucceed(TempResponse response) {

                        if (null != response) {
                            if (response.getCode() == 6007) {
                                //token失效，重新登录
                                ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));

                            } else {
                                // A reply here is handled exactly like an edit reply, except that
                                // it goes to onAddAddress.
                                mViewI.onAddAddress(response);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewI != null) {
                            mViewI.dismissPro();
                        }
                    }

                    // The failure path matches the other operations. The view shows the connection
                    // error and hides its progress indicator.
                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            mViewI.showConntectError();
                            mViewI.dismissPro();
                        }
                    }
                });
    }

}
