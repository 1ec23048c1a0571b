/*
 * Callbacks for group management. They cover the user's group settings, unfinished red packets,
 * grab info, bans on members and on grabbing red packets, grab-time limits, screenshot lists and
 * notices, and the message-clear settings list.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.chat.GradInfoBean;
import com.norlarix.cn.model.chat.UnfinishedRedPickerBean;
import com.norlarix.cn.model.group.BanGradMembersListBean;
import com.norlarix.cn.model.group.BannedListBean;
import com.norlarix.cn.model.group.CurrentGroupSetForUserBean;
import com.norlarix.cn.model.group.GroupScreenListBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface GroupManageViewI extends TempViewI {
    void onGetCurrentGroupSetForUser(CurrentGroupSetForUserBean groupListBean);

    /**
     * Delivers the red packets in the group that are still unfinished, as an
     * UnfinishedRedPickerBean.
     */
    void onUnfinishedRedPicker(UnfinishedRedPickerBean groupListBean);

    void onSetGradInfo(GradInfoBean bean);

    void onSetBannedUser(TempResponse bean);

    void onGetBannedList(BannedListBean bean);

    void onGetBannedMembersList(BanGradMembersListBean bean);

    void onCancelBanned(TempResponse tempResponse);

    /**
     * Passes back the days and hours that were sent along with the response, so the view has the
     * values the result applies to.
     */
    void onSetGradTimeForGroup(TempResponse tempResponse, String days, String hours);

    void onGetCurrentGroupScreenList(GroupScreenListBean bean);

    void onScreensHotsNotice(TempResponse tempResponse);

    /**
     * The message-clear settings list reuses BannedListBean as its payload type.
     */
    void onGetGroupMessageClearSetList(BannedListBean bannedListBean);

    void onSetBanGetRedPacket(TempResponse tempResponse);

    void onGetBanGradMembersList(BanGradMembersListBean bean);

    void onCancelBanGetRedPacket(TempResponse tempResponse);

}
