/*
 * Unfinished red packet presenter offering a grab call, a record lookup by redId and a one-key
 * grab switch query.
 */
package com.norlarix.cn.presenter.presenterI;

import com.norlarix.cn.model.chat.UnfinishedRedPickerBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

import java.util.List;

/**
 * grabRedPacket takes the same eight leading parameters as RedPickerPresenterI.grabRedPacket, in
 * the same order, followed by the whole list, one item and its position.
 */
public interface UnfinishedRedPacketPresenterI extends TempPresenterI {
    /**
     * groupId comes after riskNum here. item should be the element at position in list.
     */
    public void grabRedPacket(String userId, String token, String messageId, String serialNumber,
                              int type, int riskTime, int riskNum,
                              String groupId,
                              List<UnfinishedRedPickerBean.DataBean.ListBean> list,
                              UnfinishedRedPickerBean.DataBean.ListBean item, int position);
    /**
     * The final modifiers on userId and token are not part of the method signature, so
     * implementations need not repeat them.
     */
    public void redRecords(final String userId, final String token, String redId);
    public void getOneKeyGradSwitch(String userId,String token);
}
