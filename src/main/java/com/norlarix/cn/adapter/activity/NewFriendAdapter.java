/*
 * Binds friend applications to rows with an avatar, nickname, optional remark and a status badge.
 * Taps and long presses go to the AgreeFriendListener passed to the constructor. Handled entries
 * get the gray "added" style on a white background. Pending entries get the gold "wait confirm"
 * style.
 */
package com.norlarix.cn.adapter.activity;

import android.content.Context;
import android.widget.ImageView;

import com.norlarix.cn.R;
import com.norlarix.cn.listener.AgreeFriendListener;
import com.norlarix.cn.model.FriendApplyListBean;
import com.norlarix.cn.utils.ConvertUtils;
import com.norlarix.cn.utils.StringUtils;
import com.lf.tempcore.tempModule.previewComponments.ImageLoaders;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVHolder;

import java.util.List;

public class NewFriendAdapter extends TempRVCommonAdapter<FriendApplyListBean.DataBean.ListBean> {
    public Context context;
    public AgreeFriendListener listener;

    public NewFriendAdapter(Context context, int layoutId, List<FriendApplyListBean.DataBean.ListBean> datas,AgreeFriendListener listener) {
        super(context, layoutId, datas);
        this.context = context;
        this.listener=listener;
    }

    @Override
    public void bindItemValues(TempRVHolder holder, FriendApplyListBean.DataBean.ListBean data) {
        ImageLoaders.setHeadImg(ConvertUtils.dp2px(8.0F),data.getAvatarUrl(), (ImageView) holder.getView(R.id.iv_avatar));
        holder.setText(R.id.tv_nickName, data.getNickName());
        // The remark view is hidden when the remark is empty and shown again otherwise. Both cases
        // are set because rows are reused.
        if (StringUtils.isEmpty(data.getRemark())){
            holder.setVisible(R.id.tv_remark,false);
        }else {
            holder.setVisible(R.id.tv_remark,true);
            holder.setText(R.id.tv_remark,data.getRemark());
        }
        // Each branch sets the text color, the text and the background, so a reused row switches
        // fully between the two styles.
        if (data.isDeal()){
            holder.setTextColorRes(R.id.tv_type,R.color.color_text_gray);
            holder.setText(R.id.tv_type,context.getString(R.string.added));
            holder.setBackgroundRes(R.id.tv_type,R.drawable.round_rectangle_bg_white);
        }else {
            holder.setBackgroundRes(R.id.tv_type,R.drawable.round_rectangle_bg_gold_deep_8);
            holder.setTextColorRes(R.id.tv_type,R.color.color_default);
            holder.setText(R.id.tv_type,context.getString(R.string.wait_confirm));
        }
        holder.setOnClickListener(R.id.ll_type,(view)->{
            // The position is read when the tap happens, so it reflects where the row is at that
            // moment rather than when it was bound.
            listener.onAgreeFriendClick(data,holder.getLayoutPosition());
        });
        holder.setOnClickListener(R.id.ll_friend,(view)->{
            listener.onFriendClick(data,holder.getLayoutPosition());
        });
        holder.setOnLongClickListener(R.id.ll_friend,view -> {
            listener.onLongClickListener(data,holder.getLayoutPosition());
            // Returning true consumes the long press, so Android does not also deliver a normal
            // click to ll_friend.
            return true;
        });
    }
}
