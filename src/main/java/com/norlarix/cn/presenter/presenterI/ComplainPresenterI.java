/*
 * Complaint presenter offering a cause list and a complain call that takes eight adjacent Strings
 * before a trailing int id.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface ComplainPresenterI extends  TempPresenterI{
    void getComplainCauseList(String userId, String token);

    void complain(String userId, String token, String targetId, String postId, String blacklist
            , String content, String dynamicOrder, String picture, int id);
}
