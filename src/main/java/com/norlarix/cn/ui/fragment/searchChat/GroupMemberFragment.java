/*
 * Lists a group's members alphabetically with letter headers, a search field and a letter side
 * bar, and opens a member chat on tap. initData creates the GroupPresenterImpl that initViews
 * needs to request the group detail, so initData has to run first. initViews shows an empty list
 * right away. When the reply reaches onGetGroupDetail, members are overlaid with cached data from
 * ShuApplication, sorted into allMembers, copied into filteredMembers and shown again through
 * showMembers. The search watcher and the side bar both work on filteredMembers, the list the
 * adapter draws.
 */
package com.norlarix.cn.ui.fragment.searchChat;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.norlarix.cn.R;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.presenter.presenterImpl.GroupPresenterImpl;
import com.norlarix.cn.presenter.view.GroupViewI;
import com.norlarix.cn.utils.ConvertUtils;
import com.norlarix.cn.utils.StringUtils;
import com.norlarix.cn.model.FriendBookBean;
import com.norlarix.cn.model.UserListBean;
import com.norlarix.cn.model.group.AddGroupBean;
import com.norlarix.cn.model.group.CurrentGroupSetForUserBean;
import com.norlarix.cn.model.group.GroupDetailBean;
import com.norlarix.cn.model.group.GroupInfoBean;
import com.norlarix.cn.model.group.GroupListBean;
import com.norlarix.cn.model.group.GroupMemberInfoBean;
import com.norlarix.cn.model.group.GroupMemberListBean;
import com.norlarix.cn.model.group.GroupNumberBean;
import com.norlarix.cn.model.group.MemberBaseBean;
import com.norlarix.cn.model.group.MemberInactiveListBean;
import com.norlarix.cn.model.realm.MemberBeanRealm;
import com.norlarix.cn.ui.activity.chat.MemberChatActivity;
import com.norlarix.cn.views.SideBar;
import com.lf.tempcore.base.BaseDialogFragment;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.previewComponments.ImageLoaders;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.tempViews.tempRecyclerView.CommonAdapter;
import com.lf.tempcore.tempViews.tempRecyclerView.HeaderView;
import com.lf.tempcore.tempViews.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempViews.tempRecyclerView.RecyclerViewHolder;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRefreshRecyclerView;
import com.lf.tempcore.userinfo.UserInfoStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupMemberFragment extends BaseDialogFragment {

    @BindView(R.id.rv_list)
    TempRefreshRecyclerView rvList;
    @BindView(R.id.sidebar)
    SideBar sideBar;

    /**
     * Set in onCreate from the arguments; sent with the detail request and passed on to
     * MemberChatActivity.
     */
    private String groupId;
    private GroupPresenterImpl presenter;
    /**
     * Built once by showMembers, and later calls only notify it.
     */
    private CommonAdapter<UserListBean> adapter;
    /**
     * Every member from the last successful group detail, sorted by UserListBean's natural order.
     */
    private List<UserListBean> allMembers;
    /**
     * The adapter's backing list, cleared and refilled in place so the adapter keeps seeing the
     * same object.
     */
    private List<UserListBean> filteredMembers;

    /**
     * On each keystroke, keeps the members whose remark, nickname or pinyin contains the trimmed
     * text and sorts them; blank text shows every member again. The header holding this watcher is
     * built inside showMembers, so adapter already exists when it runs.
     */
    private final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            filteredMembers.clear();

            if (StringUtils.isNotEmpty(s.toString().trim())) {
                for (int i = 0; i < allMembers.size(); i++) {
                    if (matchesKeyword(allMembers.get(i), s.toString().trim())) {
                        filteredMembers.add(allMembers.get(i));
                    }
                }

                // Collections.sort compiles only because UserListBean is Comparable, so this uses
                // the same ordering as allMembers.
                Collections.sort(filteredMembers);
            } else {
                filteredMembers.addAll(allMembers);
            }

            adapter.notifyDataSetChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * Calls after the first take the else branch and only redraw, since the adapter already wraps
     * filteredMembers.
     */
    private void showMembers() {
        if (adapter == null) {
            adapter = new CommonAdapter<UserListBean>(getActivity(), R.layout.item_partner_contact, filteredMembers) {
                @Override
                public void convert(RecyclerViewHolder holder, UserListBean member) {
                    ImageLoaders.setHeadImg(ConvertUtils.dp2px(8.0F), member.getAvatarUrl(), (ImageView) holder.getView(R.id.iv_avatar));
                    holder.setText(R.id.tv_label, StringUtils.isEmpty(member.getFriendRemark()) ? member.getNickName() : member.getFriendRemark());

                    // The letter header is shown only on the first member of a letter; -1 skips the search header
                    if (holder.getItemPosition() - 1 == findLetterPosition(member.getFirstLetter())) {
                        // With data Amy, Anna, Bob, Bob sits at adapter position 3 behind the
                        // header at 0. Since 3 - 1 = 2 equals findLetterPosition("b"), his B
                        // header shows; Anna at position 2 gives 1, not 0, so hers stays hidden.
                        holder.setVisible(R.id.rl_letter, true);
                        holder.setText(R.id.tv_letter, member.getFirstLetter().toUpperCase());
                    } else {
                        holder.setVisible(R.id.rl_letter, false);
                    }
                }
            };

            adapter.setOnItemClickListener(new OnItemClickListener<UserListBean>() {
                @Override
                public boolean onItemLongClick(ViewGroup parent, View view, UserListBean userListBean, int position) {
                    return false;
                }

                @Override
                public void onItemClick(ViewGroup parent, View view, UserListBean userListBean, int position) {
                    // Opens MemberChatActivity for the tapped member's user id within this group.
                    Intent intent = new Intent(getActivity(), MemberChatActivity.class);
                    intent.putExtra("group_id", groupId);
                    intent.putExtra("friendId", userListBean.getUserId());
                    startActivity(intent);
                }
            });

            // This header is always added, which is why member positions are offset by one in
            // convert and in the side bar callback.
            adapter.addHeaderView(new HeaderView() {
                @Override
                public View onCreateView(ViewGroup parent) {
                    View headerView = getLayoutInflater().inflate(R.layout.glo_layout_search_header, null);
                    EditText etSearch = headerView.findViewById(R.id.tv_search);
                    etSearch.addTextChangedListener(searchWatcher);
                    return headerView;
                }

                @Override
                public void onBindView(View headerView) {

                }
            });

            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initViews() {
        if (allMembers == null) {
            allMembers = new ArrayList<>();
        }

        if (filteredMembers == null) {
            filteredMembers = new ArrayList<>();
        }

        // showMembers runs here with empty lists, so the list and search header appear before the
        // request returns.
        rvList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        showMembers();
        // The reply arrives in onGetGroupDetail, which refills the lists and calls showMembers
        // again.
        presenter.getGroupDetail(UserInfoStore.getAlias(), UserInfoStore.getToken(), groupId);

        // Jumps to the first filtered member whose first letter matches the picked one, ignoring
        // case. The + 1 skips the header, so a match at index 4 scrolls to position 5; no match
        // leaves the list where it is.
        sideBar.setOnStrSelectCallBack((index, letter) -> {
            for (int i = 0; i < filteredMembers.size(); i++) {
                if (letter.equalsIgnoreCase(filteredMembers.get(i).getFirstLetter())) {
                    rvList.scrollToPosition(i + 1);
                    break;
                }
            }
        });
        sideBar.setScaleItemCount(0);
    }

    @Override
    protected void initData() {
        // Only onGetGroupDetail acts on its result. Every other callback ignores its input, and
        // checkNetWork returns null.
        GroupViewI callback = new GroupViewI() {
            @Override
            public void onSetGroupBaseInfo(TempResponse apiResponse) {

            }

            @Override
            public void onDeleteMemberByMemberId(TempResponse apiResponse) {

            }

            @Override
            public void onAddGroupMember(TempResponse apiResponse) {

            }

            @Override
            public void onTurnGroup(TempResponse apiResponse) {

            }

            @Override
            public void onAudit(TempResponse apiResponse) {

            }

            @Override
            public void onGetGroupList(GroupListBean groupListBean) {

            }

            @Override
            public void onGetUnAuditMemberList(GroupMemberListBean item) {

            }

            @Override
            public void onGetManagerList(GroupMemberListBean item) {

            }

            @Override
            public void onGetMemberLeaveList(GroupMemberListBean item) {

            }

            @Override
            public void onGetCurrentGroupMembers(GroupMemberListBean item) {

            }

            @Override
            public void onGetCanInviteList(GroupMemberListBean item) {

            }

            @Override
            public void onGetCanDeleteList(GroupMemberListBean item) {

            }

            @Override
            public void onClearMessageRightAway(TempResponse apiResponse) {

            }

            @Override
            public void onDeleteGroup(TempResponse apiResponse) {

            }

            @Override
            public void onGetGroupDetail(GroupDetailBean item) {
                // Only a response code of 0 refills the lists; any other code leaves the shown
                // members unchanged.
                if (item.getCode() == 0) {
                    allMembers.clear();
                    filteredMembers.clear();

                    for (MemberBaseBean memberBaseBean : item.getData().getMembers()) {
                        // A member cached in ShuApplication's member map overrides the server's
                        // nickname, avatar and remark before the row is built.
                        MemberBeanRealm cachedMember = ShuApplication.getInstance().getMemberMap().get(memberBaseBean.getUserId());
                        if (cachedMember != null) {
                            memberBaseBean.setNickName(cachedMember.getNickName());
                            memberBaseBean.setAvatarUrl(cachedMember.getAvatarUrl());
                            memberBaseBean.setFriendRemark(cachedMember.getFriendRemark());
                        }

                        UserListBean userListBean = new UserListBean(memberBaseBean.getId(),
                                memberBaseBean.getUserId(),
                                memberBaseBean.getFriendId(),
                                memberBaseBean.getFriendRemark(),
                                memberBaseBean.getFriendDesc(),
                                memberBaseBean.getNickName(),
                                memberBaseBean.getAvatarUrl(),
                                memberBaseBean.getGender());

                        allMembers.add(userListBean);
                    }

                    // After sorting, filteredMembers is reset to all members, even if search text
                    // remains in the header.
                    Collections.sort(allMembers);
                    filteredMembers.addAll(allMembers);
                    showMembers();
                }
            }

            @Override
            public void onGetGroupMembersSize(GroupNumberBean item) {

            }

            @Override
            public void onAddGroup(AddGroupBean item) {

            }

            @Override
            public void onGetGroupBaseInfo(GroupInfoBean item) {

            }

            @Override
            public void onJoinGroup(TempResponse apiResponse) {

            }

            @Override
            public void onUndoGroupManager(TempResponse apiResponse) {

            }

            @Override
            public void showPro() {

            }

            @Override
            public void dismissPro() {

            }

            @Override
            public void showConntectError() {

            }

            @Override
            public void onSetGroupManager(TempResponse apiResponse) {

            }

            @Override
            public void onExitGroupByGroupId(TempResponse apiResponse) {

            }

            @Override
            public void onError(TempErrorCode error, String errorMsg) {

            }

            @Override
            public void onGetCurrentGroupSetForUser(CurrentGroupSetForUserBean item) {

            }

            @Override
            public void onFriendList(FriendBookBean item) {

            }

            @Override
            public void onGetInactiveList(MemberInactiveListBean item) {

            }

            @Override
            public void OnMemberInfo(GroupMemberInfoBean item) {

            }

            @Override
            public TempNetType checkNetWork() {
                return null;
            }

            @Override
            public void onSendMessageGroup(TempResponse tempResponse) {

            }

            @Override
            public void setTitle(String title) {

            }

            @Override
            public void toast(String msg) {

            }
        };

        // The presenter reports back through this callback, so onGetGroupDetail is where the
        // request from initViews lands.
        presenter = new GroupPresenterImpl(callback);
    }

    /**
     * Stores the group id under the key onCreate reads back.
     */
    public static GroupMemberFragment newInstance(String groupId) {
        GroupMemberFragment groupMemberFragment = new GroupMemberFragment();
        Bundle arguments = new Bundle();
        arguments.putString("groupId", groupId);
        groupMemberFragment.setArguments(arguments);
        return groupMemberFragment;
    }

    /**
     * Reads back the group id newInstance put in the arguments, so a recreated fragment keeps it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getArguments().getString("groupId");
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.carina_frag_member_cards_object, null);
    }

    /**
     * Returns the index of the first adapter data entry, header excluded, whose first letter
     * matches ignoring case, or -1. It reads adapter, so it only works once showMembers has built
     * it.
     */
    public int findLetterPosition(String letter) {
        for (int i = 0; i < adapter.getDataSize(); i++) {
            if (letter.equalsIgnoreCase(adapter.getData().get(i).getFirstLetter())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Tests remark, nickname and pinyin in that order with case-sensitive String.contains,
     * skipping any field StringUtils.isNotEmpty rejects. For example, remark "Team Lead" matches
     * "Lead" but not "lead".
     */
    private boolean matchesKeyword(UserListBean member, String keyword) {
        return (StringUtils.isNotEmpty(member.getFriendRemark()) && member.getFriendRemark().contains(keyword))
                || (StringUtils.isNotEmpty(member.getNickName()) && member.getNickName().contains(keyword))
                || (StringUtils.isNotEmpty(member.getPinyin()) && member.getPinyin().contains(keyword));
    }
}
