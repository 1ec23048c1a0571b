/*
 * Binds group members to avatar cells with a role label. Which cells at the end become action
 * cells depends on the viewer's role, set through setUserIdentity. For a viewer whose value is 1
 * or 2, the second-to-last position is an add cell and the last is a remove cell. For any other
 * value, including the default 0 before the setter is called, only the last position is an add
 * cell. Member cells show an avatar, the friend remark or nickname, and a leader or admin label
 * taken from that member's own identity.
 */
package com.norlarix.cn.adapter.activity;

import android.content.Context;
import android.widget.ImageView;

import com.norlarix.cn.R;
import com.norlarix.cn.model.group.MemberBaseBean;
import com.norlarix.cn.utils.ConvertUtils;
import com.norlarix.cn.utils.StringUtils;
import com.lf.tempcore.tempModule.previewComponments.ImageLoaders;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVHolder;

import java.util.List;

public class GroupMemberAdapter extends TempRVCommonAdapter<MemberBaseBean> {
    public Context context;
    public List<MemberBaseBean> datas;
    /**
     * Stays 0 until setUserIdentity is called, and 0 takes the branch for ordinary members.
     */
    public int userIdentity;

    public GroupMemberAdapter(Context context, int layoutId, List<MemberBaseBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
        this.datas = datas;
    }

    /*传入用户身份标识
     * 1：组长
     * 2：副组
     * 3：组员
     */
    public void setUserIdentity(int userIdentity) {
        this.userIdentity = userIdentity;
    }

    @Override
    public void bindItemValues(TempRVHolder holder, MemberBaseBean data) {
        if (userIdentity == 1 || userIdentity == 2) {//类型为组长或副组
            // For example, with 6 entries, positions 4 and 5 become the add and remove cells.
            if (holder.getAdapterPosition() == datas.size() - 2) {//倒数第二个（加号）
                holder.setImageResource(R.id.iv_avatar,R.mipmap.ic_add_img);
                holder.setText(R.id.tv_nickName, "");
                // The role label is cleared so a reused row that showed "leader" does not carry it
                // into an action cell.
                holder.setText(R.id.tv_position, "");
            } else if (holder.getLayoutPosition() == datas.size() - 1) {//最后一个（减号）
                holder.setImageResource(R.id.iv_avatar,R.mipmap.ic_remove_pic);
                holder.setText(R.id.tv_nickName, "");
                holder.setText(R.id.tv_position, "");
            } else {

                // The label depends on the member's identity in the row, not on the viewer's
                // identity checked above.
                if (data.getUserIdentity() == 1) {//组长
                    holder.setInvisible(R.id.tv_position,true);
                    holder.setText(R.id.tv_position, context.getString(R.string.group_leader));
                } else if (data.getUserIdentity() == 2) {//副组
                    holder.setInvisible(R.id.tv_position,true);
                    holder.setText(R.id.tv_position, context.getString(R.string.admin));
                } else {//组员
                    // The text is reset for ordinary members because holders are reused; otherwise
                    // a row that last showed a leader would keep that label.
                    holder.setText(R.id.tv_position, "");
                    holder.setInvisible(R.id.tv_position,false);
                }
                ImageLoaders.setHeadImg(ConvertUtils.dp2px(8.0F),data.getAvatarUrl(), (ImageView) holder.getView(R.id.iv_avatar));
                holder.setText(R.id.tv_nickName, StringUtils.isEmpty(data.getFriendRemark()) ? data.getNickName() : data.getFriendRemark());

            }
        } else {//类型为组员
            // In this branch only the last position is an action cell, and it is an add cell;
            // there is no remove cell.
            if (holder.getLayoutPosition() == datas.size() - 1) {
                holder.setImageResource(R.id.iv_avatar,R.mipmap.ic_add_img);
                holder.setText(R.id.tv_nickName, "");
                holder.setText(R.id.tv_position, "");
            } else {
                if (data.getUserIdentity() == 1) {//组长
                    holder.setInvisible(R.id.tv_position,true);
                    holder.setText(R.id.tv_position, context.getString(R.string.group_leader));
                } else if (data.getUserIdentity() == 2) {//副组
                    holder.setInvisible(R.id.tv_position,true);
                    holder.setText(R.id.tv_position, context.getString(R.string.admin));
                } else {//组员
                    holder.setText(R.id.tv_position, "");
                    holder.setInvisible(R.id.tv_position,false);
                }
                ImageLoaders.setHeadImg(ConvertUtils.dp2px(8.0F),data.getAvatarUrl(), (ImageView) holder.getView(R.id.iv_avatar));
                holder.setText(R.id.tv_nickName, StringUtils.isEmpty(data.getFriendRemark()) ? data.getNickName() : data.getFriendRemark());
            }
        }
    }
}
