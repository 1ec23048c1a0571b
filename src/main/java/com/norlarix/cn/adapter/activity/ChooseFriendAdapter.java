/*
 * Shows a friend picker list with each user's avatar and friend remark, falling back to the
 * nickname. A letter header is shown on the first row whose first letter matches the user's, found
 * by a linear scan of dataList.
 */
package com.norlarix.cn.adapter.activity;

import android.content.Context;
import android.widget.ImageView;

import com.norlarix.cn.R;
import com.norlarix.cn.model.UserListBean;
import com.norlarix.cn.utils.ConvertUtils;
import com.norlarix.cn.utils.StringUtils;
import com.lf.tempcore.tempModule.previewComponments.ImageLoaders;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVHolder;

import java.util.List;

public class ChooseFriendAdapter extends TempRVCommonAdapter<UserListBean> {

    public List<UserListBean> dataList;

    public ChooseFriendAdapter(Context context, int layoutId, List<UserListBean> datas) {
        super(context, layoutId, datas);
        this.dataList = datas;
    }

    @Override
    public void bindItemValues(TempRVHolder holder, UserListBean user) {


        ImageLoaders.setHeadImg(ConvertUtils.dp2px(8.0F), user.getAvatarUrl(), (ImageView) holder.getView(R.id.iv_avatar));
        holder.setText(R.id.tv_nickName, StringUtils.isEmpty(user.getFriendRemark()) ? user.getNickName() : user.getFriendRemark());
        // For example, first letters a, a, b produce headers at rows 0 and 2. If rows sharing a
        // letter are not contiguous, only the first of them shows a header.
        if(holder.getLayoutPosition() == getPositionForSection(user.getFirstLetter())){
            holder.setVisible(R.id.ll_catalog, true);
            holder.setText(R.id.tv_catalog, user.getFirstLetter().toUpperCase());
        }else{
            holder.setVisible(R.id.ll_catalog, false);
        }

    }

    /**
     * Compares case-insensitively over rows below getCount() and returns the first matching index,
     * or -1 when none match.
     */
    public int getPositionForSection(String sortStr) {
        for (int i = 0; i < getCount(); i++) {
            if (sortStr.equalsIgnoreCase(dataList.get(i).getFirstLetter())) {
                return i;
            }
        }
        return -1;
    }
}
