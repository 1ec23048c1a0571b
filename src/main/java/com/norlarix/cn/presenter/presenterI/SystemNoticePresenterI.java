package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface SystemNoticePresenterI extends TempPresenterI {

    /**
     * page is a String.
     */
    void systemNotice(String userId, String token,String page);
}
