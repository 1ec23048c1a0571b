/*
 * Lists profession options as text rows and highlights the one whose id matches chooseId.
 */
package com.norlarix.cn.adapter.activity;

import android.content.Context;

import com.norlarix.cn.R;
import com.norlarix.cn.model.wallet.ProfessionBean;
import com.norlarix.cn.utils.StringUtils;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVHolder;

import java.util.List;

public class ProfessionDialogAdapter extends TempRVCommonAdapter<ProfessionBean.DataBean> {
    /**
     * A public field set in the constructor; a new value only shows after the rows are bound
     * again.
     */
    public String chooseId;
    public ProfessionDialogAdapter(Context context, int layoutId, List<ProfessionBean.DataBean> datas,String chooseId) {
        super(context, layoutId, datas);
        this.chooseId=chooseId;
    }

    @Override
    public void bindItemValues(TempRVHolder holder, ProfessionBean.DataBean data) {
        holder.setText(R.id.tv_content,data.getContent());
        // Colors the row whose id equals chooseId gold, and every other row back to black.
        if (StringUtils.equals(data.getId(),chooseId)){
            holder.setTextColorRes(R.id.tv_content,R.color.color_default_gold);
        }else {
            holder.setTextColorRes(R.id.tv_content,R.color.color_text_black);
        }
    }
}
