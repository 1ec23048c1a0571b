/*
 * Callbacks for a list of unfinished red packets, which can be grabbed one at a time or governed
 * by the OneKeyGradSwitchBean setting.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.chat.GrabRedPacketBean;
import com.norlarix.cn.model.chat.UnfinishedRedPickerBean;
import com.norlarix.cn.model.wallet.OneKeyGradSwitchBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

import java.util.List;

public interface UnfinishedRedPacketViewI extends TempViewI {
    // 群列表表展示已领取群红包(拼手气红包)和获取拼手气红包详情(H5)
    void onRedRecords(GrabRedPacketBean record);

    /**
     * Both the completion callback and the grab callback hand back the whole list, the item and
     * its position, so the view can locate and refresh that exact row.
     */
    void onGrabRedPacketCompleted(List<UnfinishedRedPickerBean.DataBean.ListBean> data,UnfinishedRedPickerBean.DataBean.ListBean bean,int position);
    // 抢红包
   void onGrabRedPacket(GrabRedPacketBean grabRedPacketBean, List<UnfinishedRedPickerBean.DataBean.ListBean> data, UnfinishedRedPickerBean.DataBean.ListBean bean, int position);

    void  onGetOneKeyGradRed(OneKeyGradSwitchBean bean);
}
