package com.lf.tempcore.tempModule.previewComponments;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * Shows images from a url through Universal Image Loader, which the application initialises.
 */
public class ImageLoaders {

    public static void setImg(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }

    /** With corners rounded by radiusPx. */
    public static void setHeadImg(int radiusPx, String url, ImageView imageView) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(radiusPx))
                .build();
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }
}
