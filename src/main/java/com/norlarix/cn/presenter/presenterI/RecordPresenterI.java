package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

/**
 * Trade and red-packet record queries. All times and pages are Strings.
 */
public interface RecordPresenterI extends TempPresenterI {

    void getAllTradeType(String userId, String token);

    void getAllRedPacketType(String userId, String token);

    void getAllDirectionType(String userId, String token);

    /**
     * The order is filter, queryDate, type, pageSize, pageNumber.
     */
    void tradeRecord(String userId, String token, String filter, String queryDate, String type,
                     String pageSize, String pageNumber);

    void tradeStat(String userId, String token, String startTime, String endTime);

    void redPacketStat(String userId, String token, String startTime, String endTime);

    /**
     * The order differs from tradeRecord: type and id come before filter, start_time and
     * end_time.
     */
    void accountHistory(String userId, String token, String type, String id,
                        String filter, String start_time, String end_time);

    void billDetail(String userId, String token, String billId);

    /**
     * Note that the name starts with a capital R.
     */
    void RecordDelete(String userId, String token, String delId);

    /**
     * month is a String here, as it is in getGradList.
     */
    void getSendList(String userId, String token, String month);

    void getGradList(String userId, String token, String month);
}
