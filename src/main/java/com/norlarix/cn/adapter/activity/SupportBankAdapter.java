/*
 * Binds supported-bank entries into a list whose row layout must contain iv_bankPic and
 * tv_bankName. Each row shows the bank's logo, loaded from its image URL, and the bank's name.
 */
package com.norlarix.cn.adapter.activity;

import android.content.Context;
import android.widget.ImageView;

import com.norlarix.cn.R;
import com.norlarix.cn.model.wallet.SupportBankBean;
import com.lf.tempcore.tempModule.previewComponments.ImageLoaders;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVHolder;

import java.util.List;

public class SupportBankAdapter extends TempRVCommonAdapter<SupportBankBean.DataBean.ListBean> {

    public SupportBankAdapter(Context context, int layoutId, List<SupportBankBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void bindItemValues(TempRVHolder holder, SupportBankBean.DataBean.ListBean bean) {
        // The logo is loaded from getBankUrlImg through ImageLoaders, and the name is set as plain
        // text.
        ImageLoaders.setImg(bean.getBankUrlImg(), (ImageView) holder.getView(R.id.iv_bankPic));
        holder.setText(R.id.tv_bankName, bean.getBankName());
    }
}
