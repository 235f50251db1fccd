/*
 * Thin wrappers over ContextCompat that resolve a drawable or color resource against the given
 * Context's theme; an unknown id throws Resources.NotFoundException.
 */
package com.prinolix.qrcode.shandong.tengzhou.bigtools;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class MyDrawableUtils {

    public static Drawable getDrawble(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
