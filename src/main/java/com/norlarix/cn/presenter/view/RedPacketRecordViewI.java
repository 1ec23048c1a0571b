/*
 * Single callback for a view that shows red packet records, which arrive as a GrabRedPacketBean.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.chat.GrabRedPacketBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface RedPacketRecordViewI extends TempViewI {
    // 群列表表展示已领取群红包(拼手气红包)和获取拼手气红包详情(H5)
    void onRedRecords(GrabRedPacketBean record);
}
