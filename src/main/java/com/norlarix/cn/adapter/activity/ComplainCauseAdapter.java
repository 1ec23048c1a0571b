/*
 * Lists complaint causes, writing only each item's cause text into tv_content of the supplied
 * layout; everything else is handled by the common adapter base.
 */
package com.norlarix.cn.adapter.activity;

import android.content.Context;

import com.norlarix.cn.R;
import com.norlarix.cn.model.group.ComplaintCauseListBean;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVHolder;

import java.util.List;

public class ComplainCauseAdapter extends TempRVCommonAdapter<ComplaintCauseListBean.DataBean.ListBean> {
    public ComplainCauseAdapter(Context context, int layoutId, List<ComplaintCauseListBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void bindItemValues(TempRVHolder holder, ComplaintCauseListBean.DataBean.ListBean item) {
        holder.setText(R.id.tv_content, item.getCause());
    }
}
