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
     * The order is startTime, endTime, tradeType, direction, page.
     */
    void tradeRecord(String userId, String token, String startTime, String endTime, String tradeType,
                     String direction, String page);

    void tradeStat(String userId, String token, String startTime, String endTime);

    void redPacketStat(String userId, String token, String startTime, String endTime);

    /**
     * The order differs from tradeRecord: tradeType and redPacketType come before startTime and
     * endTime.
     */
    void accountHistory(String userId, String token, String tradeType, String redPacketType,
                        String startTime, String endTime, String page);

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
