/*
 * Loads wallet records, red packet records and their statistics from the remote API, and hands
 * each result to a single view. Every request method follows the same path. If a view is present,
 * it checks the network first and reports a failure through the view's onError if the network is
 * disabled. Otherwise it asks TempRemoteApiFactory for an API proxy and runs the call with an
 * anonymous callback. On success, a reply whose code is 6007 logs the whole application out with
 * the login_overdue string instead of reaching the view, and any other non-null reply goes to the
 * matching view method. Completion and error both dismiss the view's progress indicator, and an
 * error also shows a connection error. The only state is mViewI, which each callback checks for
 * null before use.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.wallet.AccountHistoryBean;
import com.norlarix.cn.model.wallet.RecordBean;
import com.norlarix.cn.model.wallet.RecordDetailBean;
import com.norlarix.cn.model.wallet.RecordTypeBean;
import com.norlarix.cn.model.wallet.RedPacketBean;
import com.norlarix.cn.model.wallet.RedPacketGetBean;
import com.norlarix.cn.model.wallet.TradeStatBean;
import com.norlarix.cn.presenter.presenterI.RecordPresenterI;
import com.norlarix.cn.presenter.view.RecordViewI;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

public class RecordPresenterImpl implements RecordPresenterI {
    /**
     * Receives every result, error and progress call made by this presenter. It is public and not
     * final, and every use is guarded by a null check, so a request made with no view still goes
     * out. In that case the network check and all view updates are skipped.
     */
    public RecordViewI mViewI;


    /**
     * Stores the view as given, and null is accepted. No request starts here; each one begins only
     * when one of the request methods is called.
     */
    public RecordPresenterImpl(RecordViewI viewI) {
        mViewI = viewI;
    }

    /**
     * The lifecycle hooks are empty, so pausing, stopping or destroying does not cancel requests
     * already started or clear mViewI.
     */
    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Makes no request. Data is loaded only through the specific methods below.
     */
    @Override
    public void sendRequest() {

    }

    //获取所有交易记录类型
    @Override
    public void getAllTradeType(String alias, String token) {
        // The network check runs only when a view exists. When the network is disabled, the early
        // return means no request is sent, no callback fires and dismissPro is not called on this
        // path; the view learns of the failure only through onError with ERROR_FAILED.
        if (mViewI != null) {
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        }
        // A fresh API proxy is requested for each call. executeMethod later delivers onSucceed,
        // onCompleted or onError on the anonymous callback.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getAllTradeType(alias, token), new TempRemoteApiFactory.OnCallBack<RecordTypeBean>() {
            @Override
            public void onSucceed(RecordTypeBean data) {
                // Unlike the other methods, this one requires a view before reading the code. With
                // no view, a 6007 reply is ignored instead of logging the application out.
                if (mViewI != null && data != null) {
                    // Code 6007 takes precedence over delivery. The application logs out with the
                    // login_overdue message, and the return keeps onTradeRecordType from being
                    // called with that reply.
                    if (data.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onTradeRecordType(data);
                }
            }

            // onCompleted only hides the progress indicator. Results have already been delivered
            // in onSucceed.
            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is not passed to the view; the view only shows its generic
                // connection error. dismissPro also runs here, so progress is hidden whether the
                // call ends by completion or by error.
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }
        });
    }

    //获取所有红包记录类型
    @Override
    public void getAllRedPacketType(String alias, String token) {
        if (mViewI != null) {
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getAllRedPacketType(alias, token), new TempRemoteApiFactory.OnCallBack<RecordTypeBean>() {
            @Override
            public void onSucceed(RecordTypeBean data) {
                // A null reply is dropped silently. Because data is checked before mViewI, a 6007
                // reply logs out even when no view is attached.
                if (data != null) {
                    if (data.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    // The view check comes after the logout branch, so only delivery of the types
                    // depends on a view being present.
                    if (mViewI != null)
                        mViewI.onRedPacketType(data);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null)
                    mViewI.dismissPro();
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

    //交易记录
    @Override
    public void tradeRecord(String alias, String token, String filter, String queryDate, String type, String pageSize, String pageNumber) {
        // The bill endpoint takes pageNumber before pageSize. Results arrive in onTradeRecord.
        if (mViewI != null) {
            // The paging and filter strings are not checked or converted here; what counts as a
            // valid page or date is left to the endpoint.
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).bill(alias, token, filter, queryDate, type, pageNumber, pageSize), new TempRemoteApiFactory.OnCallBack<RecordBean>() {
            @Override
            public void onSucceed(RecordBean data) {
                // The whole RecordBean goes to onTradeRecord, so any splitting of records or pages
                // happens in the view.
                if (data != null) {
                    if (data.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    if (mViewI != null)
                        mViewI.onTradeRecord(data);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null)
                    mViewI.dismissPro();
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

    /**
     * Loads the list of direction types and delivers it as a RecordTypeBean to
     * onGetAllDirectionType. The network check, logout on 6007 and progress handling match the
     * other request methods.
     */
    @Override
    public void getAllDirectionType(String alias, String token) {
        if (mViewI != null) {
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getAllDirectionType(alias, token), new TempRemoteApiFactory.OnCallBack<RecordTypeBean>() {
            @Override
            public void onSucceed(RecordTypeBean data) {
                if (data != null) {
                    if (data.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    if (mViewI != null)
                        mViewI.onGetAllDirectionType(data);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null)
                    mViewI.dismissPro();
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

    /**
     * Fetches one record, identified by id, and delivers the RecordDetailBean to onBillDetail. The
     * id is sent as given, and an empty or null id is not rejected here.
     */
    @Override
    public void billDetail(String alias, String token, String id) {
        if (mViewI != null) {
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).billDetail(alias, token, id), new TempRemoteApiFactory.OnCallBack<RecordDetailBean>() {
            @Override
            public void onSucceed(RecordDetailBean data) {
                if (data != null) {
                    if (data.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    if (mViewI != null)
                        mViewI.onBillDetail(data);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null)
                    mViewI.dismissPro();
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

    /**
     * Deletes one record by id. The method name keeps its capital R, while the API method it calls
     * is recordDelete.
     */
    @Override
    public void RecordDelete(String alias, String token, String id) {
        if (mViewI != null) {
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        }
        // The reply is a plain TempResponse because only its code and status matter. The view gets
        // the whole response in onRecordDelete and decides from it whether the delete worked.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).recordDelete(alias, token, id), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse tempResponse) {
                if (tempResponse != null) {
                    // A 6007 reply logs out, and onRecordDelete is not called, so the view is not
                    // told the delete result in that case.
                    if (tempResponse.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }

                    if (mViewI != null)
                        mViewI.onRecordDelete(tempResponse);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null)
                    mViewI.dismissPro();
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

    //统计交易记录总数接口
    @Override
    public void tradeStat(String alias, String token, String start_time, String end_time) {
        // Requests totals for the period from start_time to end_time. The time strings are passed
        // in the order received, with no format check.
        if (mViewI != null) {
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        }
        // The reply type TradeStatBean is shared with redPacketStat; the two methods differ only
        // in the endpoint and the view method that receives the result.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).tradeStat(alias, token, start_time, end_time), new TempRemoteApiFactory.OnCallBack<TradeStatBean>() {
            @Override
            public void onSucceed(TradeStatBean data) {
                if (data != null) {
                    if (data.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    if (mViewI != null)
                        mViewI.onTradeStat(data);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null)
                    mViewI.dismissPro();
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

    //统计红包记录总数接口
    @Override
    public void redPacketStat(String alias, String token, String start_time, String end_time) {
        // Same flow as tradeStat, but it calls the red packet statistics endpoint and delivers to
        // onRedPacketStat.
        if (mViewI != null) {
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        }
        // The response type is TradeStatBean, the same bean tradeStat uses.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).redPacketStat(alias, token, start_time, end_time), new TempRemoteApiFactory.OnCallBack<TradeStatBean>() {
            @Override
            public void onSucceed(TradeStatBean data) {
                if (data != null) {
                    if (data.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    if (mViewI != null)
                        mViewI.onRedPacketStat(data);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null)
                    mViewI.dismissPro();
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

    //平台流水记录
    @Override
    public void accountHistory(String alias, String token, String type, String id, String filter, String start_time, String end_time) {
        // The network guard is the same as elsewhere. On a disabled network no history request is
        // sent at all.
        if (mViewI != null) {
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        }
        // All seven arguments go to the API in the same order as this method's parameters, with no
        // reordering like the page arguments in tradeRecord.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).accountHistory(alias, token, type, id, filter, start_time, end_time), new TempRemoteApiFactory.OnCallBack<AccountHistoryBean>() {
            @Override
            public void onSucceed(AccountHistoryBean data) {
                // A null reply is dropped, 6007 logs out, and any other reply goes to
                // onAccountHistory.
                if (data != null) {
                    if (data.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    if (mViewI != null)
                        mViewI.onAccountHistory(data);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null)
                    mViewI.dismissPro();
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

    /**
     * getGradList and getSendList both take the month string unchanged. They differ only in
     * endpoint, response type (RedPacketGetBean versus RedPacketBean) and view callback.
     */
    @Override
    public void getGradList(String alias, String token, String month) {
        // As elsewhere, the disabled-network path returns before any request is made, so neither
        // list callback fires.
        if (mViewI != null) {
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        }
        // The callback type must match the API method's declared response. Here that is
        // RedPacketGetBean, delivered to onGetGradList.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getGradList(alias, token, month), new TempRemoteApiFactory.OnCallBack<RedPacketGetBean>() {
            @Override
            public void onSucceed(RedPacketGetBean data) {
                if (data != null) {
                    // A 6007 reply logs out before the view check, so the logout happens even with
                    // no view attached.
                    if (data.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    if (mViewI != null)
                        mViewI.onGetGradList(data);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null)
                    mViewI.dismissPro();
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
    public void getSendList(String alias, String token, String month) {
        // Guarded the same way as getGradList. With a null view, the request runs without a
        // network check.
        if (mViewI != null) {
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        }
        // The response is RedPacketBean, delivered to onGetSendList. The month string is passed
        // through unchanged.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getSendList(alias, token, month), new TempRemoteApiFactory.OnCallBack<RedPacketBean>() {
            @Override
            public void onSucceed(RedPacketBean data) {
                if (data != null) {
                    if (data.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    if (mViewI != null)
                        mViewI.onGetSendList(data);
                }
            }

            @Override
            public void onCompleted() {
                if (mViewI != null)
                    mViewI.dismissPro();
            }

            // As in every method, errors hide progress and show the connection error, but the
            // Throwable itself is discarded.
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
