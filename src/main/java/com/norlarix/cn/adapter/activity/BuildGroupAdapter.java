/*
 * Binds UserListBean rows for picking group members. Each row's checkbox is checked when the
 * shared chooseData list contains the item. The row shows the friend remark, or the nickname when
 * the remark is empty. Rows are grouped by first letter: a catalog header appears only on the
 * first row with that letter, found by scanning dataList.
 */
package com.norlarix.cn.adapter.activity;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.norlarix.cn.R;
import com.norlarix.cn.model.UserListBean;
import com.norlarix.cn.utils.ConvertUtils;
import com.norlarix.cn.utils.StringUtils;
import com.lf.tempcore.tempModule.previewComponments.ImageLoaders;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVHolder;

import java.util.List;

/**
 * 创建群聊列表适配器
 */

public class BuildGroupAdapter extends TempRVCommonAdapter<UserListBean> {

    public List<UserListBean> dataList;
    public List<UserListBean> mChooseData;

    public BuildGroupAdapter(Context context, int layoutId, List<UserListBean> data, List<UserListBean> chooseData) {
        super(context, layoutId, data);
        dataList = data;
        mChooseData = chooseData;
    }

    @Override
    public void bindItemValues(TempRVHolder holder, UserListBean item) {
        // 显示Checkbox
        holder.setVisible(R.id.cb_choose, true);
        // 显示数据
        CheckBox chooseBox = (CheckBox) holder.getView(R.id.cb_choose);
        // Tapping the box itself does not toggle it, so its state follows mChooseData when the row
        // is bound again.
        chooseBox.setClickable(false);
        // contains relies on UserListBean's equals.
        chooseBox.setChecked(mChooseData.contains(item));
        ImageLoaders.setHeadImg(ConvertUtils.dp2px(8.0F), item.getAvatarUrl(), (ImageView) holder.getView(R.id.iv_avatar));
        holder.setText(R.id.tv_nickName, StringUtils.isEmpty(item.getFriendRemark()) ? item.getNickName() : item.getFriendRemark());

        int catalog = getPositionForSection(item.getFirstLetter());
        // Example: for letters A, A, B, B's first index is 2, so row 2 shows header B. Row 1 hides
        // its header because A's first index is 0.
        if (holder.getLayoutPosition() == catalog) {
            holder.setVisible(R.id.ll_catalog, true);
            holder.setText(R.id.tv_catalog, item.getFirstLetter().toUpperCase());
        } else {
            holder.setVisible(R.id.ll_catalog, false);
        }
    }


    /**
     * Returns the first index whose letter matches catalog, ignoring case, or -1. dataList must
     * hold at least getCount() entries, or get(i) throws.
     */
    public int getPositionForSection(String catalog) {
        for (int i = 0; i < getCount(); i++) {
            if (catalog.equalsIgnoreCase(dataList.get(i).getFirstLetter())) {
                return i;
            }
        }
        return -1;
    }
}
