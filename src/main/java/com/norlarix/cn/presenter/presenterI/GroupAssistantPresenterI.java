/*
 * Group assistant presenter. Both calls take userId, token and groupId in that order.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface GroupAssistantPresenterI extends TempPresenterI {

    void getGroupApiInfo(String userId,String token,String groupId);

    void resetGroupToken(String userId, String token, String groupId);
}
