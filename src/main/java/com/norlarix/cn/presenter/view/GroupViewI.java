/*
 * Callbacks for group screens. They cover listing, creating, joining and deleting groups, details
 * and base info, transfer, join audits, members and their counts, inactive and departed members,
 * invites and removals, managers, clearing messages and sending a group message.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.FriendBookBean;
import com.norlarix.cn.model.group.AddGroupBean;
import com.norlarix.cn.model.group.CurrentGroupSetForUserBean;
import com.norlarix.cn.model.group.GroupDetailBean;
import com.norlarix.cn.model.group.GroupInfoBean;
import com.norlarix.cn.model.group.GroupListBean;
import com.norlarix.cn.model.group.GroupMemberInfoBean;
import com.norlarix.cn.model.group.GroupMemberListBean;
import com.norlarix.cn.model.group.GroupNumberBean;
import com.norlarix.cn.model.group.MemberInactiveListBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface GroupViewI extends TempViewI {
    void onGetGroupList(GroupListBean groupListBean);

    void onGetCurrentGroupSetForUser(CurrentGroupSetForUserBean groupListBean);

    void onGetUnAuditMemberList(GroupMemberListBean bean);

    /**
     * Reports only a TempResponse, so the view must refresh any group data itself.
     */
    void onDeleteGroup(TempResponse bean);

    void onGetGroupDetail(GroupDetailBean groupDetailBean);

    void onGetGroupBaseInfo(GroupInfoBean groupInfoBean);

    void onTurnGroup(TempResponse groupInfoBean);

    void onAudit(TempResponse tempResponse);

    /**
     * This name starts with a capital O, unlike its siblings, and implementations must match it
     * exactly.
     */
    void OnMemberInfo(GroupMemberInfoBean groupMemberInfoBean);

    void onExitGroupByGroupId(TempResponse tempResponse);

    void onGetInactiveList(MemberInactiveListBean memberInactiveListBean);

    void onGetMemberLeaveList(GroupMemberListBean groupMemberListBean);

    void onGetGroupMembersSize(GroupNumberBean groupNumberBean);

    /**
     * GroupMemberListBean is shared by several member lists here: unaudited, departed, current,
     * invitable, removable and managers.
     */
    void onGetCurrentGroupMembers(GroupMemberListBean groupMemberListBean);

    void onClearMessageRightAway(TempResponse tempResponse);

    void onGetCanInviteList(GroupMemberListBean groupMemberListBean);

    void onAddGroupMember(TempResponse tempResponse);

    void onDeleteMemberByMemberId(TempResponse tempResponse);

    void onGetCanDeleteList(GroupMemberListBean groupMemberListBean);

    /**
     * Delivers the friend list, likely for choosing members when creating a group or inviting
     * people.
     */
    void onFriendList(FriendBookBean friendBookBean);

    /**
     * Group creation is the only result here that returns an AddGroupBean instead of a plain
     * TempResponse.
     */
    void onAddGroup(AddGroupBean addGroupBean);

    void onSetGroupManager(TempResponse groupInfoBean);

    void onGetManagerList(GroupMemberListBean groupMemberListBean);

    void onUndoGroupManager(TempResponse tempResponse);

    void onJoinGroup(TempResponse groupInfoBean);

    void onSetGroupBaseInfo(TempResponse groupInfoBean);

    void onSendMessageGroup(TempResponse tempResponse);
}
