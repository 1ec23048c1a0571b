/*
 * Binds group members to rows showing an avatar, a display name, a role label and a group-nickname
 * line. The display name is the friend remark, or the nickname when the remark is empty. Labels
 * come from the context's string resources through getContext.
 */
package com.norlarix.cn.adapter.activity;

import android.content.Context;
import android.widget.ImageView;

import com.norlarix.cn.R;
import com.norlarix.cn.model.group.MemberBaseBean;
import com.norlarix.cn.utils.StringUtils;
import com.lf.tempcore.tempModule.previewComponments.ImageLoaders;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVHolder;

import java.util.List;

public class InactiveMembersAdapter extends TempRVCommonAdapter<MemberBaseBean> {
    public InactiveMembersAdapter(Context context, int layoutId, List<MemberBaseBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void bindItemValues(TempRVHolder holder, MemberBaseBean data) {
        ImageLoaders.setImg(data.getAvatarUrl(), (ImageView) holder.getView(R.id.iv_avatar));
        holder.setText(R.id.tv_nickName, StringUtils.isEmpty(data.getFriendRemark()) ? data.getNickName() : data.getFriendRemark());
        // Identity 1 maps to leader, 2 to admin and 3 to member. Any other value leaves
        // tv_position as it was.
        if (data.getUserIdentity() == 1) {
            holder.setText(R.id.tv_position, getContext().getString(R.string.group_leader));
        } else if (data.getUserIdentity() == 2) {
            holder.setText(R.id.tv_position, getContext().getString(R.string.admin));
        } else if (data.getUserIdentity() == 3) {
            holder.setText(R.id.tv_position, getContext().getString(R.string.group_member));
        }
        // An empty remark passes "" into the formatted string, so the line still appears with no
        // nickname in it.
        holder.setText(R.id.tv_date, getContext().getString(R.string.group_nickname_,StringUtils.isEmpty(data.getUserGroupRemark()) ? "" : data.getUserGroupRemark() ));
    }
}
