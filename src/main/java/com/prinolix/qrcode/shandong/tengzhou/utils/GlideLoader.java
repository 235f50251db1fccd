/*
 * Lets the image picker library show its image files. Each path goes to GlideUtil.loadObject,
 * which loads it into the given view with Glide using the view's own context.
 */
package com.prinolix.qrcode.shandong.tengzhou.utils;

import android.widget.ImageView;

import com.lcw.library.imagepicker.utils.ImageLoader;
import com.prinolix.qrcode.shandong.tengzhou.utils.glide.GlideUtil;

/**
 * Shows the picker's image files with Glide.
 */
public class GlideLoader implements ImageLoader {
    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        GlideUtil.loadObject(imageView.getContext(), imagePath, imageView);
    }
}
