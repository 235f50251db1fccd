package com.prinolix.qrcode.shandong.tengzhou.utils;

import android.content.Context;

public class SizeUtil {
    /** dp to pixels on this screen, rounded. */
    public static int dip2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
