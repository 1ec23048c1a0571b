/*
 * Binds a member list grouped by first letter, with a checkbox on each row showing whether that
 * member is in the chosen list. The checkbox is set not to take taps, so selection changes
 * elsewhere only appear when rows are bound again, for example after setChooseData and a refresh.
 * A row shows its letter header only if it is the first row with that first letter, which
 * getPositionForSection finds by scanning from the top.
 */
package com.norlarix.cn.adapter.activity;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.norlarix.cn.R;
import com.norlarix.cn.model.MemberInfoListBean;
import com.norlarix.cn.utils.ConvertUtils;
import com.norlarix.cn.utils.StringUtils;
import com.lf.tempcore.tempModule.previewComponments.ImageLoaders;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVHolder;

import java.util.List;

public class GroupMemberDelOrAddAdapter extends TempRVCommonAdapter<MemberInfoListBean> {
    public List<MemberInfoListBean> mChooseData;
    public List<MemberInfoListBean> dataList;

    public GroupMemberDelOrAddAdapter(Context context, int layoutId, List<MemberInfoListBean> datas, List<MemberInfoListBean> chooseData) {
        super(context, layoutId, datas);
        this.dataList = datas;
        this.mChooseData = chooseData;
    }

    @Override
    public void bindItemValues(TempRVHolder holder, MemberInfoListBean data) {
        holder.setVisible(R.id.cb_choose, true);
        CheckBox cbChoose=(CheckBox)holder.getView(R.id.cb_choose);
        cbChoose.setClickable(false);
        // contains relies on the bean's equals. The checked state is worked out again on every
        // bind so a reused row never keeps an old tick.
        cbChoose.setChecked(mChooseData.contains(data));
        ImageLoaders.setHeadImg(ConvertUtils.dp2px(8.0F),data.getAvatarUrl(), (ImageView) holder.getView(R.id.iv_avatar));
        holder.setText(R.id.tv_nickName, StringUtils.isEmpty(data.getRemarkName())?data.getNickName():data.getRemarkName());

        // For example, with letters a, a, b, rows 0 and 2 show headers "A" and "B" and row 1 hides
        // its header.
        if (holder.getLayoutPosition() == getPositionForSection(data.getFirstLetter())) {
            holder.setVisible(R.id.ll_catalog,true);
            holder.setText(R.id.tv_catalog, data.getFirstLetter().toUpperCase());
        } else {
            holder.setVisible(R.id.ll_catalog,false);
        }
    }

    public void setChooseData(List<MemberInfoListBean> mChooseData) {
        // This only swaps the reference; visible checkboxes change on the next bind.
        this.mChooseData = mChooseData;
    }

    //根据首字母的首次出现位置
    public int getPositionForSection(String catalog) {
        // A straight scan that compares letters ignoring case. It returns -1 when nothing matches,
        // so no row gets a header for that letter. A null catalog throws NullPointerException.
        for (int i = 0; i < getCount(); i++) {
            if (catalog.equalsIgnoreCase(dataList.get(i).getFirstLetter())) {
                return i;
            }
        }
        return -1;
    }
}
