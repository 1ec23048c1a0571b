/*
 * System notice presenter. systemNotice takes userId and token before the ids argument.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface SystemNoticePresenterI extends TempPresenterI {

    /**
     * ids is a String.
     */
    void systemNotice(String userId, String token,String ids);
}
