/*
 * Binds group member entries to avatar-and-name cells and turns the last entries of the list into
 * action cells. With more than one entry, the second-to-last position shows an add icon and the
 * last shows a remove icon. With one entry, that entry's position shows only the add icon. The
 * entries at these action positions are shown as icons only, and their fields are not read. All
 * other rows load the avatar and show the friend remark, or the nickname when the remark is empty.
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

public class GroupAdminAdapter extends TempRVCommonAdapter<MemberBaseBean> {
    public Context context;
    public List<MemberBaseBean> datas;

    public GroupAdminAdapter(Context context, int layoutId, List<MemberBaseBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
        this.datas = datas;
    }

    @Override
    public void bindItemValues(TempRVHolder holder, MemberBaseBean data) {
        if (datas.size() > 1) {
            // For example, with 5 entries, position 3 is the add cell, position 4 is the remove
            // cell, and positions 0 to 2 are members. The name text is cleared so a reused member
            // row keeps no old name.
            if (holder.getAdapterPosition() == datas.size() - 2) {//倒数第二个（加号）
                holder.setImageResource(R.id.iv_avatar,R.mipmap.ic_add_img);
                holder.setText(R.id.tv_nickName, "");
            } else if (holder.getLayoutPosition() == datas.size() - 1) {//最后一个（减号）
                holder.setImageResource(R.id.iv_avatar,R.mipmap.ic_remove_pic);
                holder.setText(R.id.tv_nickName, "");
            } else {
                ImageLoaders.setImg(data.getAvatarUrl(), (ImageView) holder.getView(R.id.iv_avatar));
                holder.setText(R.id.tv_nickName, StringUtils.isEmpty(data.getFriendRemark()) ? data.getNickName() : data.getFriendRemark());
            }
        } else {
            // With a single entry, position 0 is the add cell; an empty list binds no rows.
            if (holder.getLayoutPosition() == datas.size() - 1) {
                holder.setImageResource(R.id.iv_avatar,R.mipmap.ic_add_img);
                holder.setText(R.id.tv_nickName, "");
            } else {
                ImageLoaders.setImg(data.getAvatarUrl(), (ImageView) holder.getView(R.id.iv_avatar));
                holder.setText(R.id.tv_nickName, StringUtils.isEmpty(data.getFriendRemark()) ? data.getNickName() : data.getFriendRemark());
            }
        }
    }
}
