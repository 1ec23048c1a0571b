/*
 * Binds each FriendInfoBaseBean in the list to one row, showing its avatar through ImageLoaders
 * and its nickname. The only state is the item list handed to the superclass.
 */
package com.norlarix.cn.adapter.activity;

import android.content.Context;
import android.widget.ImageView;

import com.norlarix.cn.R;
import com.norlarix.cn.model.FriendInfoBaseBean;
import com.norlarix.cn.utils.ConvertUtils;
import com.lf.tempcore.tempModule.previewComponments.ImageLoaders;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVHolder;

import java.util.List;

/**
 * 黑名单列表适配器
 */

public class BlacklistAdapter extends TempRVCommonAdapter<FriendInfoBaseBean> {

    public BlacklistAdapter(Context context, int layoutId, List<FriendInfoBaseBean> data) {
        super(context, layoutId, data);
    }

    @Override
    public void bindItemValues(TempRVHolder holder, FriendInfoBaseBean item) {
        // The 8dp value passes through ConvertUtils.dp2px on every bind and becomes setHeadImg's
        // first argument.
        ImageLoaders.setHeadImg(ConvertUtils.dp2px(8.0F), item.getAvatarUrl(), (ImageView) holder.getView(R.id.iv_avatar));
        holder.setText(R.id.tv_nickName, item.getNickName());
    }
}
