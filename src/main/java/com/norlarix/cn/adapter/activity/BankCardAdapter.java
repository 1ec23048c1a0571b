package com.norlarix.cn.adapter.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.norlarix.cn.R;
import com.norlarix.cn.model.wallet.BankListBean;
import com.norlarix.cn.utils.StringUtils;
import com.lf.tempcore.tempModule.previewComponments.ImageLoaders;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVHolder;

import java.util.List;

/**
 * 银行卡列表适配器
 */

public class BankCardAdapter extends TempRVCommonAdapter<BankListBean.DataBean.ListBean> {

    public Context mContext;

    public BankCardAdapter(Context context, int layoutId, List<BankListBean.DataBean.ListBean> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    public void bindItemValues(TempRVHolder holder, BankListBean.DataBean.ListBean item) {
        // The cast requires the ll_bankCard background to be a GradientDrawable, such as a shape
        // drawable; any other background throws ClassCastException. mutate() keeps the colour to
        // this card: rows share their drawable's state otherwise.
        GradientDrawable myGrad = (GradientDrawable) holder.getView(R.id.ll_bankCard).getBackground().mutate();
        // bankColor must be a format Color.parseColor accepts, such as "#RRGGBB". Anything else,
        // including null, throws.
        myGrad.setColor(Color.parseColor(item.getBankColor()));
        ImageLoaders.setImg(item.getBankUrlImg(), (ImageView) holder.getView(R.id.iv_bankPic));
        holder.setText(R.id.tv_bankName, item.getBankName());
        holder.setText(R.id.tv_cardNo, StringUtils.hideCardNo(item.getCardNo(), 4));
    }
}
