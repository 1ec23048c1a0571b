/*
 * Callbacks for wallet record screens covering transaction flow, statistics, record types, bill
 * detail, red packet records and deletion. Several callbacks share an argument type:
 * RecordTypeBean serves three of them, and TradeStatBean and RecordBean serve two each. One
 * implementation must therefore tell the sources apart by which method was called, not by the type
 * of its argument.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.wallet.AccountHistoryBean;
import com.norlarix.cn.model.wallet.RecordBean;
import com.norlarix.cn.model.wallet.RecordDetailBean;
import com.norlarix.cn.model.wallet.RecordTypeBean;
import com.norlarix.cn.model.wallet.RedPacketBean;
import com.norlarix.cn.model.wallet.RedPacketGetBean;
import com.norlarix.cn.model.wallet.TradeStatBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Deletion reports only a plain TempResponse, while every other callback here receives a specific
 * bean.
 */
public interface RecordViewI extends TempViewI {
    /**
     * 获取所有流水记录方向
     */
    void onGetAllDirectionType(RecordTypeBean recordTypeBean);
    /**
     * 账户总览
     */
    void onAccountHistory( AccountHistoryBean accountHistory);
    /**
     * 交易流水记录
     */
    void onTradeRecord( RecordBean record);
    /**
     * 交易流水统计列表
     */
    void onTradeStat( TradeStatBean tradeStat);
    /**
     * 交易流水类型
     */
    void onTradeRecordType( RecordTypeBean recordType);
    /**
     * 账单详情
     */
    void onBillDetail( RecordDetailBean detail);
    /**
     * 红包流水类型
     */
    void onRedPacketType( RecordTypeBean redPacketType);
    /**
     * 红包收发统计
     */
    void onRedPacketStat( TradeStatBean redPacketStat);
    /**
     *抢到的红包
     */
    void onGetGradList( RedPacketGetBean response);
    /**
     *自己发出的红包
     */
    void onGetSendList( RedPacketBean response);
    /**
     *流水删除
     */
    void onRecordDelete( TempResponse response);
    /**
     * 抢到的红包列表
     */
    void onRedPacketRecord( RecordBean pickRedPacketList);
}
