/*
 * Binds each member to a row with the avatar loaded from its avatar address and its nickname.
 * Unlike the other member lists here, this one does not use the friend remark.
 */
package com.norlarix.cn.adapter.activity;

import android.content.Context;
import android.widget.ImageView;

import com.norlarix.cn.R;
import com.norlarix.cn.model.group.MemberBaseBean;
import com.lf.tempcore.tempModule.previewComponments.ImageLoaders;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVHolder;

import java.util.List;

public class MemberLeaveListAdapter extends TempRVCommonAdapter<MemberBaseBean> {
    public MemberLeaveListAdapter(Context context, int layoutId, List< MemberBaseBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void bindItemValues(TempRVHolder holder, MemberBaseBean data) {
        ImageLoaders.setImg(data.getAvatarUrl(), (ImageView) holder.getView(R.id.iv_avatar));
        holder.setText(R.id.tv_nickName,data.getNickName());

    }
}
