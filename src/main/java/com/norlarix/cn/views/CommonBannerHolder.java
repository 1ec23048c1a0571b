/*
 * Builds each banner page from a string item by inflating base_banner_item and handing the string
 * and a dp corner radius, converted to pixels, to ImageLoaders.setShopImg.
 */
package com.norlarix.cn.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.norlarix.cn.R;
import com.norlarix.cn.utils.ConvertUtils;
import com.lf.tempcore.tempModule.previewComponments.ImageLoaders;
import com.ms.banner.holder.BannerViewHolder;

public class CommonBannerHolder implements BannerViewHolder<String> {
    public ImageView imageView;
    public int radiusDp;
    public CommonBannerHolder(int radiusDp){
        this.radiusDp = radiusDp;
    }

    @Override
    public View createView(Context context, int position, String data) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.base_banner_item,null);
        imageView = (ImageView)view.findViewById(R.id.banner);
        // The radius is converted to pixels on every call, and imageView is overwritten each time,
        // so it points only at the page created last.
        ImageLoaders.setShopImg(ConvertUtils.dp2px(radiusDp), data, imageView);
        return view;
    }
}
