/*
 * Lets the content draw under the status bar and tints the bar black at a chosen alpha from 0 to
 * 255. The two ImageView variants only pick alpha 0 or HALF_ALPHA.
 */
package com.prinolix.qrcode.shandong.tengzhou.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar drawn over the content: fully transparent, or darkened by alpha (0..255).
 */
public class StatusBarUtil {

    private static final int HALF_ALPHA = 112;

    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        setTranslucent(activity, 0);
    }

    public static void setTranslucentForImageView(Activity activity, View needOffsetView) {
        setTranslucent(activity, HALF_ALPHA);
    }

    public static void setTranslucent(Activity activity, int alpha) {
        if (activity == null) return;
        Window window = activity.getWindow();
        // The translucent flag has to be cleared and the bar-background flag set, or
        // setStatusBarColor below has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lays the content out behind the status bar, so the
        // tinted bar sits over it.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Black at the given alpha, e.g. 112 gives about 44% opacity and 0 a fully clear bar.
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
    }
}
