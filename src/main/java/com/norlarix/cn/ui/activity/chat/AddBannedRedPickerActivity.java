/*
 * Lets a group manager pick members from a searchable list and send them in one setBanGetRedPacket
 * request, returning RESULT_OK to the caller when the server answers with code 0. The group id and
 * the user's identity come from the launching Intent. An anonymous GroupManageViewI built in
 * setListeners receives the presenter callbacks, and only the member-list and ban-result callbacks
 * act. Member-list responses refill mData and reset the selection through initAdapter, while
 * mChooseData holds the ticked rows that drive the count shown on tv_right. bindValues calls the
 * presenter, so setListeners must have run before it.
 */
package com.norlarix.cn.ui.activity.chat;

import android.content.Intent;
import android.os.Bundle;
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

public class AddBannedRedPickerActivity extends TempMainActivity implements TextWatcher {
    @BindView(R.id.rv_list)
    public TempRefreshRecyclerView rvList;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.ll_chooseMember)
    public LinearLayout llChooseMember;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tv_right)
    public TextView tv_right;

    /**
     * Rows currently shown; the adapter is built over this same list object, so it is cleared and
     * refilled in place rather than replaced.
     */
    public List<BanGradMembersListBean.DataBean.ListBean> mData;
    /**
     * Rows the user has ticked; membership is tested with List.contains and remove, so it relies
     * on the bean's equals, and it is emptied on every list reload.
     */
    public List<BanGradMembersListBean.DataBean.ListBean> mChooseData;
    public TempRVCommonAdapter<BanGradMembersListBean.DataBean.ListBean> mAdapter;

    public String groupId;
    /**
     * Read from the "user_identity" extra with a default of 0; the values 0 and 3 are refused when
     * submitting.
     */
    public int userIdentity;
    /**
     * Latest text of the search box, null until the user types; it is sent with every list
     * request.
     */
    public String searchKey;
    public GroupManagePresenterImpl mImpl;


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(R.id.top_view)
                .statusBarColor(R.color.color_default)
                .navigationBarColor(R.color.color_default)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.a_banned_member);
        groupId = getIntent().getStringExtra("group_id");
        userIdentity = getIntent().getIntExtra("user_identity", 0);
    }

    @Override
    public void findViews() {
        tv_title.setText(getString(R.string.banned_red_picker));
        tv_right.setText(getString(R.string.add_banned_red_picker));
        llChooseMember.setVisibility(View.GONE);
    }

    @Override
    public void setListeners() {
        // Only the two member-list callbacks and the ban result do anything; the other callbacks
        // have empty bodies, so errors and progress events give no feedback on this screen.
        GroupManageViewI groupManageView = new GroupManageViewI() {
            @Override
            public void toast(String str) {

            }

            @Override
            public void setTitle(String title) {

            }

            @Override
            public void onGetCurrentGroupSetForUser(CurrentGroupSetForUserBean data) {

            }

            @Override
            public void onGetCurrentGroupScreenList(GroupScreenListBean data) {

            }

            @Override
            public void onScreensHotsNotice(TempResponse data) {

            }

            @Override
            public void onSetBannedUser(TempResponse data) {

            }

            @Override
            public void onCancelBanned(TempResponse data) {

            }

            @Override
            public void onGetBannedList(BannedListBean data) {

            }

            @Override
            public void onGetGroupMessageClearSetList(BannedListBean data) {

            }

            @Override
            public void onUnfinishedRedPicker(UnfinishedRedPickerBean data) {

            }

            @Override
            public void onSetGradInfo(GradInfoBean data) {

            }

            @Override
            public void onSetGradTimeForGroup(TempResponse data, String days, String hours) {

            }

            @Override
            public void onGetBannedMembersList(BanGradMembersListBean data) {
                // A non-zero code leaves the current list and selection as they were.
                if (data.getCode() == 0) {
                    mData.clear();
                    mData.addAll(data.getData().getList());
                    initAdapter();
                }
            }

            @Override
            public void onGetBanGradMembersList(BanGradMembersListBean data) {
                // Handled the same way as the callback above, so either response refreshes the
                // list.
                if (data.getCode() == 0) {
                    mData.clear();
                    mData.addAll(data.getData().getList());
                    initAdapter();
                }
            }

            @Override
            public void onSetBanGetRedPacket(TempResponse data) {
                // Only success closes the screen, handing RESULT_OK with an empty Intent back to
                // the caller; the server message is toasted in both cases.
                if (data.getCode() == 0) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
                showToast(data.getMsg());
            }

            @Override
            public void onCancelBanGetRedPacket(TempResponse data) {

            }

            @Override
            public void onError(TempErrorCode errorCode, String msg) {

            }

            @Override
            public void showConntectError() {

            }

            @Override
            public void showPro() {

            }

            @Override
            public void dismissPro() {

            }


            @Override
            public TempNetType checkNetWork() {
                return null;
            }
        };
        // mImpl must exist before bindValues issues the first list request.
        mImpl = new GroupManagePresenterImpl(groupManageView);
    }

    @Override
    public void bindValues() {
        // The lists are created here only if absent and then kept, because the adapter holds a
        // reference to mData.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (mChooseData == null) {
            mChooseData = new ArrayList<>();
        }
        etSearch.addTextChangedListener(this);
        // A one-column staggered grid lays the rows out as a plain vertical list.
        rvList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The adapter is bound to the still-empty list first; the request below fills it through
        // the callback.
        initAdapter();
        // searchKey is still null on this first load.
        mImpl.getBanGradMembersList(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken(), groupId, "0", searchKey);
    }

    /**
     * Runs on the first bind and after each successful list response: it drops the previous
     * selection, resets tv_right to its uncounted label and gray colour, then creates the adapter
     * once or afterwards only refreshes it.
     */
    private void initAdapter() {
        mChooseData.clear();
        tv_right.setText(getString(R.string.add_banned_red_picker));
        tv_right.setTextColor(getResources().getColor(R.color.color_text_light_gray));
        if (mAdapter == null) {
            mAdapter = new TempRVCommonAdapter<BanGradMembersListBean.DataBean.ListBean>(this, R.layout.item_banned_member, mData) {
                @Override
                public void bindItemValues(TempRVHolder holder, BanGradMembersListBean.DataBean.ListBean mItem) {
                    // The checkbox ignores direct taps so that only the row click below toggles
                    // selection; its state is reapplied from mChooseData on each bind because
                    // holders are recycled.
                    CheckBox cb_choose = (CheckBox) holder.getView(R.id.cb_choose);
                    cb_choose.setClickable(false);
                    cb_choose.setChecked(mChooseData.contains(mItem));
                    ImageLoader.getInstance().displayImage(mItem.getAvatarUrl(), (ImageView) holder.getView(R.id.iv_avatar));
                    // A non-empty group remark is shown in place of the nickname.
                    holder.setText(R.id.tv_nickName, StringUtils.isEmpty(mItem.getUserGroupRemark()) ? mItem.getNickName() : mItem.getUserGroupRemark());
                }
            };
            mAdapter.setOnItemClickListener(new OnItemClickListener<BanGradMembersListBean.DataBean.ListBean>() {
                @Override
                public void onItemClick(ViewGroup parent, View view, BanGradMembersListBean.DataBean.ListBean mItem, int position) {
                    // The cast expects the root view of item_banned_member to be a LinearLayout.
                    LinearLayout rl = (LinearLayout) view;
                    CheckBox cb_choose = (CheckBox) rl.findViewById(R.id.cb_choose);
                    if (cb_choose.isChecked()) {
                        cb_choose.setChecked(false);
                        mChooseData.remove(mItem);
                    } else {
                        cb_choose.setChecked(true);
                        mChooseData.add(mItem);
                    }
                    // Ticking a third member makes mChooseData's size 3, so tv_right shows the
                    // formatted add_banned_red_picker_ string with 3 and turns gold; unticking the
                    // last member hides it again.
                    if (mChooseData.size() == 0) {
                        tv_right.setVisibility(View.GONE);
                        tv_right.setText(getString(R.string.add_banned_red_picker));
                        tv_right.setTextColor(getResources().getColor(R.color.color_text_light_gray));
                    } else {
                        tv_right.setVisibility(View.VISIBLE);
                        tv_right.setText(getString(R.string.add_banned_red_picker_, StringUtils.toString(mChooseData.size())));
                        tv_right.setTextColor(getResources().getColor(R.color.color_default_gold));
                    }
                }

                @Override
                public boolean onItemLongClick(ViewGroup parent, View view, BanGradMembersListBean.DataBean.ListBean mItem, int position) {
                    return false;
                }
            });
            rvList.setAdapter(mAdapter);
        } else mAdapter.notifyDataSetChanged();
    }


    /**
     * Back closes without setting a result; tv_right submits only after the identity and
     * empty-selection checks pass.
     */
    @OnClick({R.id.ll_back, R.id.tv_right})
    @Override
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();

                break;
            case R.id.tv_right:
                // Identity values 0 (also the default when the extra is missing) and 3 may not
                // submit.
                if (userIdentity == 3 || userIdentity == 0) {
                    showToast(getString(R.string.only_group_leader_and_admin_can_do));
                    return;
                }
                if (mChooseData.size() == 0) {
                    showToast(getString(R.string.choose_banned_red_picker));
                    return;
                }
                // Joins the user ids with commas, so ids 11, 25 and 40 give 11,25,40; the first id
                // is taken alone so no leading comma appears.
                String str = "";
                for (int i = 0; i < mChooseData.size(); i++) {
                    if (i == 0) {
                        str = StringUtils.append(mChooseData.get(i).getUserId());
                    } else {
                        str = StringUtils.append(str, ",", mChooseData.get(i).getUserId());
                    }
                }
                mImpl.setBanGetRedPacket(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken(), groupId, str);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Every keystroke, including clearing the box to an empty string, sends a fresh request,
        // and each successful response replaces the list and clears any ticks made so far.
        searchKey = charSequence.toString();
        mImpl.getBanGradMembersList(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken(), groupId, "0", searchKey);
    }


    @Override
    public void afterTextChanged(Editable editable) {

    }
}
