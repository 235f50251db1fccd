/*
 * Static helpers that take the application instance as their context. They cover null and empty
 * checks, null-tolerant TextView setters, number parsing, dp-to-pixel conversion, resource lookups
 * through MyDrawableUtils and FileProvider URIs.
 */
package com.prinolix.qrcode.shandong.tengzhou.bigtools;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.prinolix.qrcode.shandong.tengzhou.GYDZApplication;

import java.io.File;
import java.util.Collection;

/**
 * Generic helpers that need no context of their own (they use the application).
 */
public class CommUtils {

    /** Same authority as ParentActivity.installApk and the manifest's FileProvider. */
    public static final String FILE_PROVIDER = "com.prinolix.qrcode.tengzhou.fileprovider";

    public static boolean isListNull(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static void setTextValues(TextView tv, String text) {
        // A null view is skipped and null text is shown as empty.
        if (tv != null) tv.setText(text == null ? "" : text);
    }

    public static void setTimeStr(TextView tv, String time) {
        setTextValues(tv, DateUtils.getNowtext(time));
    }

    public static boolean isNoEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    public static boolean isNumeric(String s) {
        // Empty and null inputs are false. Otherwise Double.parseDouble decides, so "-0.5" and
        // "1e3" count as numeric.
        if (TextUtils.isEmpty(s)) return false;
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static int dip2px(float dp) {
        float density = GYDZApplication.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel. For example, 10
        // dp at density 2.75 is 27.5 + 0.5, which gives 28.
        return (int) (dp * density + 0.5f);
    }

    public static Drawable getDrawable(int resId) {
        return MyDrawableUtils.getDrawble(GYDZApplication.getInstance(), resId);
    }

    public static int getColor(int resId) {
        return MyDrawableUtils.getColor(GYDZApplication.getInstance(), resId);
    }

    public static Uri getUriForFile(File file) {
        // A file outside the paths configured for this authority makes FileProvider throw.
        return FileProvider.getUriForFile(GYDZApplication.getInstance(), FILE_PROVIDER, file);
    }
}
