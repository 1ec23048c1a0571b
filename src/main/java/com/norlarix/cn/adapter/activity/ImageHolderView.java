/*
 * Supplies the pages of a ConvenientBanner. createView builds one center-cropped ImageView, and
 * UpdateUI loads the given image address into it. UpdateUI writes into the view stored on the same
 * instance, so createView has to run first.
 */
package com.norlarix.cn.adapter.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.lf.tempcore.tempModule.previewComponments.ImageLoaders;

public class ImageHolderView implements Holder<String> {
    public ImageView imageView = null;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        ImageLoaders.setImg(data, imageView);
    }
}
