/*
 * Binds members awaiting review to rows showing an avatar, a name (friend remark first, then
 * nickname), the inviter and the invite time. Cancel and agree button taps send the view, the
 * member and its position to the ConfirmOrCancelClickListener passed to the constructor.
 */
package com.norlarix.cn.adapter.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.norlarix.cn.R;
import com.norlarix.cn.listener.ConfirmOrCancelClickListener;
import com.norlarix.cn.model.group.MemberBaseBean;
import com.norlarix.cn.utils.ConvertUtils;
import com.norlarix.cn.utils.StringUtils;
import com.lf.tempcore.tempModule.previewComponments.ImageLoaders;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVHolder;

import java.util.List;

public class NonAuditMembersAdapter extends TempRVCommonAdapter<MemberBaseBean> {
    public Context context;
    public ConfirmOrCancelClickListener<MemberBaseBean> listener;
    public NonAuditMembersAdapter(Context context, int layoutId, List< MemberBaseBean> datas, ConfirmOrCancelClickListener<MemberBaseBean> listener) {
        super(context, layoutId, datas);
        this.context=context;
        this.listener=listener;
    }

    @Override
    public void bindItemValues(TempRVHolder holder, MemberBaseBean data) {
        ImageLoaders.setHeadImg(ConvertUtils.dp2px(8.0F),data.getAvatarUrl(), (ImageView) holder.getView(R.id.iv_avatar));
        holder.setText(R.id.tv_nickName,StringUtils.isEmpty(data.getFriendRemark())?data.getNickName():data.getFriendRemark());
        // The invite_ and invite_time_ resources are format strings filled with the inviter name
        // and the creation time.
        holder.setText(R.id.tv_invitees,context.getString(R.string.invite_,data.getInviteName()));
        holder.setText(R.id.tv_date,context.getString(R.string.invite_time_,data.getCreateTime()));
        holder.setOnClickListener(R.id.btn_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position is read at tap time. RecyclerView returns NO_POSITION (-1)
                // for it while the row is being removed.
                listener.onCancelClickListener(v,data,holder.getAdapterPosition());
            }
        });
        holder.setOnClickListener(R.id.btn_agree, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirmClickListener(v,data,holder.getAdapterPosition());
            }
        });

    }
}
