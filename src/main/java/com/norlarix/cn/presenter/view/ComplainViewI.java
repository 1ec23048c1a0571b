/*
 * Callbacks for a complaint screen: the list of complaint causes, then the submit result.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.group.ComplaintCauseListBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface ComplainViewI extends TempViewI {
    void onComplainCauseList(ComplaintCauseListBean complaintCauseListBean);
    void onComplain(TempResponse tempResponse);
}
