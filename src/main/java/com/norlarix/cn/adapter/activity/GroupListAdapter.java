/*
 * Binds each group entry to a row by loading its picture into the avatar view and showing its
 * name. The row layout comes from the layout id passed to the constructor and must contain
 * iv_avatar and tv_nickName.
 */
package com.norlarix.cn.adapter.activity;

import android.content.Context;
import android.widget.ImageView;

import com.norlarix.cn.R;
import com.norlarix.cn.model.group.GroupBaseBean;
import com.lf.tempcore.tempModule.previewComponments.ImageLoaders;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVHolder;

import java.util.List;

public class GroupListAdapter extends TempRVCommonAdapter<GroupBaseBean> {

    public GroupListAdapter(Context context, int layoutId, List<GroupBaseBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void bindItemValues(TempRVHolder holder, GroupBaseBean data) {
        ImageLoaders.setImg(data.getPic(), (ImageView) holder.getView(R.id.iv_avatar));
        holder.setText(R.id.tv_nickName, data.getName());
    }
}
