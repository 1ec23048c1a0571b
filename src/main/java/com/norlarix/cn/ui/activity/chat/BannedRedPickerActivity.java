/*
 * Shows the group members who are barred from picking up red packets, and lets a user tick several
 * of them and lift the ban in one request. Intent extras supply the group id and the user's
 * identity. setListeners builds the presenter, whose callbacks refill the member list. bindValues
 * then wires the search box and adapter and sends the first request. mData is the one list the
 * adapter displays and mChooseData holds the ticked rows, and both are changed in place. Editing
 * the search text, a successful ban removal, or an OK return from the add-member screen each
 * request the list again.
 */
package com.norlarix.cn.ui.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norlarix.cn.R;
import com.norlarix.cn.model.chat.GradInfoBean;
import com.norlarix.cn.model.chat.UnfinishedRedPickerBean;
import com.norlarix.cn.model.group.BanGradMembersListBean;
import com.norlarix.cn.model.group.BannedListBean;
import com.norlarix.cn.model.group.CurrentGroupSetForUserBean;
import com.norlarix.cn.model.group.GroupScreenListBean;
import com.norlarix.cn.presenter.presenterImpl.GroupManagePresenterImpl;
import com.norlarix.cn.presenter.view.GroupManageViewI;
import com.norlarix.cn.utils.StringUtils;
import com.norlarix.cn.views.TempMainActivity;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.tempViews.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRefreshRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * @descrip 禁止领取红包的成员列表
 */
public class BannedRedPickerActivity extends TempMainActivity  implements TextWatcher {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.rv_list)
    public TempRefreshRecyclerView rvList;

    /**
     * Presenter created in setListeners; every list load and the ban removal go through it, and
     * its replies come back to the anonymous listener built there.
     */
    public GroupManagePresenterImpl mImpl;
    public String groupId;
    /**
     * Rows currently shown; created once in bindValues and afterwards only cleared and refilled,
     * because the adapter holds this same list reference.
     */
    public List<BanGradMembersListBean.DataBean.ListBean> mData;
    public TempRVCommonAdapter<BanGradMembersListBean.DataBean.ListBean> mAdapter;
    /**
     * Current search text; it stays null until the first edit, so the very first request in
     * bindValues passes null.
     */
    public String searchKey;
    /**
     * Read from the user_identity extra with 0 as fallback, so a caller that omits the extra lands
     * in the blocked branch of OnViewClicked.
     */
    public int userIdentity;
    /**
     * Rows the user has ticked; it is kept across searches and reloads, and each row's checkbox is
     * derived from whether its bean is in here.
     */
    public List<BanGradMembersListBean.DataBean.ListBean> mChooseData;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        this.mImmersionBar.statusBarView(R.id.top_view).statusBarColor(R.color.color_default).navigationBarColor(R.color.color_default)
                .statusBarDarkFont(true).init();
    }


    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.a_banned_member);
        // Both extras are forwarded unchanged to AddBannedRedPickerActivity when choosing members
        // to add.
        groupId = getIntent().getStringExtra("group_id");
        userIdentity = getIntent().getIntExtra("user_identity", 0);
    }

    @Override
    public void findViews() {
        tv_title.setText(getString(R.string.banned_red_picker));
        tv_right.setText(getString(R.string.unbanned_red_picker));

    }

    @Override
    public void setListeners() {

        // Only onGetBanGradMembersList and onCancelBanGetRedPacket do any work; the other
        // callbacks are left empty.
        GroupManageViewI listener = new GroupManageViewI() {

            @Override
            public void onSetBannedUser(TempResponse response) {

            }

            @Override
            public void onGetBannedMembersList(BanGradMembersListBean response) {

            }

            @Override
            public void onGetCurrentGroupScreenList(GroupScreenListBean response) {

            }

            @Override
            public void onGetBannedList(BannedListBean response) {

            }

            @Override
            public void onScreensHotsNotice(TempResponse response) {

            }

            @Override
            public void onGetGroupMessageClearSetList(BannedListBean response) {

            }

            @Override
            public TempNetType checkNetWork() {
                return null;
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
            public void setTitle(String title) {

            }

            @Override
            public void toast(String msg) {

            }

            @Override
            public void onError(TempErrorCode error, String msg) {

            }

            @Override
            public void onGetCurrentGroupSetForUser(CurrentGroupSetForUserBean response) {

            }

            @Override
            public void onGetBanGradMembersList(BanGradMembersListBean response) {
                // On code 0 the rows are replaced in place and the adapter refreshed; any other
                // code keeps the old rows and shows no message.
                if (response.getCode() == 0) {
                    mData.clear();
                    mData.addAll(response.getData().getList());
                    initAdapter();
                }
            }

            @Override
            public void onSetBanGetRedPacket(TempResponse response) {

            }

            @Override
            public void onCancelBanGetRedPacket(TempResponse response) {
                // After a successful removal the list is reloaded with the current search, and the
                // button and selection are put back in the same empty state that onItemClick uses
                // when nothing is ticked.
                if (response.getCode() == 0) {
                    mImpl.getBanGradMembersList(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken(), groupId, "1", searchKey);
                    tv_right.setVisibility(View.GONE);
                    tv_right.setText(getString(R.string.unbanned_red_picker));
                    tv_right.setTextColor(getResources().getColor(R.color.color_text_light_gray));
                    mChooseData.clear();
                }
                // Shown for success and failure alike, carrying the server's message.
                showToast(response.getMsg());
            }

            @Override
            public void onCancelBanned(TempResponse response) {

            }

            @Override
            public void onUnfinishedRedPicker(UnfinishedRedPickerBean response) {

            }

            @Override
            public void onSetGradInfo(GradInfoBean response) {

            }

            @Override
            public void onSetGradTimeForGroup(TempResponse response, String days, String hours) {

            }
        };
        mImpl = new GroupManagePresenterImpl(listener);
    }

    @Override
    public void bindValues() {
        // Lists are created before initAdapter because the adapter captures mData by reference;
        // the null checks keep a repeated call from swapping in new lists.
        if (mData == null)
            mData = new ArrayList<>();
        if (mChooseData == null)
            mChooseData = new ArrayList<>();
        etSearch.addTextChangedListener(this);
        // One-column vertical staggered grid, which lays the rows out as a plain list.
        rvList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        initAdapter();
        // Uses mImpl, so setListeners must already have created the presenter.
        mImpl.getBanGradMembersList(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken(), groupId, "1", searchKey);
    }

    /**
     * Builds and attaches the adapter on the first call; later calls only notify, which works
     * because mData is refilled in place rather than replaced.
     */
    private void initAdapter() {
        if (mAdapter == null) {
            (mAdapter = new TempRVCommonAdapter<BanGradMembersListBean.DataBean.ListBean>(this, R.layout.item_banned_member, mData) {

                @Override
                public void bindItemValues(TempRVHolder holder, BanGradMembersListBean.DataBean.ListBean itemData) {
                    CheckBox cbChoose = (CheckBox) holder.getView(R.id.cb_choose);
                    // Made non-clickable so taps fall through to the row's click handler, which
                    // owns the checked state.
                    cbChoose.setClickable(false);
                    // Recomputed on every bind, so a recycled row shows the tick of its current
                    // bean rather than of the row it previously displayed.
                    cbChoose.setChecked(mChooseData.contains(itemData));
                    ImageLoader.getInstance().displayImage(itemData.getAvatarUrl(), (ImageView) holder.getView(R.id.iv_avatar));
                    // The group remark is shown when it is non-empty; otherwise the nickname is
                    // shown.
                    holder.setText(R.id.tv_nickName, StringUtils.isEmpty(itemData.getUserGroupRemark()) ? itemData.getNickName() : itemData.getUserGroupRemark());
                }
            }).setOnItemClickListener(new OnItemClickListener<BanGradMembersListBean.DataBean.ListBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, BanGradMembersListBean.DataBean.ListBean itemData, int position) {
                    // Assumes the item layout's root view is a LinearLayout; the cast throws
                    // otherwise.
                    LinearLayout vg = (LinearLayout) view;

                    CheckBox cbChoose = (CheckBox) vg.findViewById(R.id.cb_choose);

                    // Toggles the row in or out of the selection. contains and remove rely on the
                    // bean's equals, which compares user ids.
                    if (cbChoose.isChecked()) {
                        cbChoose.setChecked(false);
                        mChooseData.remove(itemData);
                    } else {
                        cbChoose.setChecked(true);
                        mChooseData.add(itemData);
                    }
                    // With nothing ticked the button is hidden and shows the plain grey label;
                    // otherwise it is shown in gold with the count formatted into the label, so
                    // three ticked rows put 3 into it.
                    if (mChooseData.size() == 0) {
                        tv_right.setVisibility(View.GONE);
                        tv_right.setText(getString(R.string.unbanned_red_picker));
                        tv_right.setTextColor(getResources().getColor(R.color.color_text_light_gray));
                    } else {
                        tv_right.setVisibility(View.VISIBLE);
                        tv_right.setText(getString(R.string.unbanned_red_picker_, StringUtils.toString(mChooseData.size())));
                        tv_right.setTextColor(getResources().getColor(R.color.color_default_gold));
                    }

                }

                @Override
                public boolean onItemLongClick(ViewGroup parent, View view, BanGradMembersListBean.DataBean.ListBean itemData, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });
            rvList.setAdapter(mAdapter);
        } else
            mAdapter.notifyDataSetChanged();
    }

    @Override
    @OnClick({R.id.ll_back, R.id.tv_right, R.id.btn_chooseMember})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right:
                // identities 3 and 0 are not allowed to lift the ban
                if (userIdentity == 3 || userIdentity == 0) {
                    showToast(getString(R.string.only_group_leader_and_admin_can_do));
                    return;
                }
                // The selection is checked only after the identity check has passed.
                if (mChooseData.size() == 0) {
                    showToast(getString(R.string.choose_banned_send_members));
                    return;
                }
                // Joins the selected user ids with commas, so ids 12 and 34 give 12,34.
                String banIds = "";
                for (int i = 0; i < mChooseData.size(); i++) {
                    if (i == 0)
                        banIds = StringUtils.append(mChooseData.get(i).getUserId());
                    else
                        banIds = StringUtils.append(banIds, ",", mChooseData.get(i).getUserId());
                }
                // The outcome arrives in onCancelBanGetRedPacket, which reloads the list and
                // clears the selection.
                mImpl.cancelBanGetRedPacket(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken(), groupId, banIds);
                break;
            case R.id.btn_chooseMember: {
                Intent intent = new Intent(BannedRedPickerActivity.this, AddBannedRedPickerActivity.class);
                intent.putExtra("group_id", groupId);
                intent.putExtra("user_identity", userIdentity);
                // 1009 is the request code that onActivityResult matches.
                startActivityForResult(intent, 1009);
            }
            break;
            default:
                break;

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every text change sends a fresh list request with the whole current text.
        searchKey = s.toString();
        mImpl.getBanGradMembersList(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken(), groupId, "1", searchKey);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the add screen clears the search and reloads; any other result
        // leaves the list as it was.
        if(requestCode == 1009 &&  resultCode == RESULT_OK) {
            searchKey = "";
            etSearch.setText("");
            mImpl.getBanGradMembersList(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken(), groupId, "1", searchKey);

        }

    }
}
