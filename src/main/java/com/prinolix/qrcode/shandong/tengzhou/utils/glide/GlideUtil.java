/*
 * Thin wrappers that load any Glide model, such as a URL or file path, into an ImageView. They can
 * add one drawable shown both while loading and on failure, or keep full disk caching.
 */
package com.prinolix.qrcode.shandong.tengzhou.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideUtil {

    public static void loadObject(Context context, Object model, ImageView view) {
        Glide.with(context).load(model).into(view);
    }

    public static void loadObject(Context context, Object model, ImageView view, int placeholder) {
        // The same drawable serves as placeholder and error image, so a failed load leaves the
        // placeholder in place.
        Glide.with(context).load(model).placeholder(placeholder).error(placeholder).into(view);
    }

    /** Keeps the source and the resized image in the disk cache. */
    public static void loadObjectCache(Context context, String url, ImageView view) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }
}
