/*
 * Callbacks for a view that submits a group application and later checks its status, each
 * receiving the matching bean.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.group.AddGroupApplyBean;
import com.norlarix.cn.model.group.GroupStatusApplyBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface PromotionViewI extends TempViewI {
    void onAddGroupApply(AddGroupApplyBean response);

    void onGetApplyStatus(GroupStatusApplyBean groupStatusApplyBean);
}
