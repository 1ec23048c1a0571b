/*
 * A single call that takes userId and token, then a redPacketId.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface RedPacketRecordPresenterI extends TempPresenterI {

    void redRecords(String userId, String token, String redPacketId);
}
