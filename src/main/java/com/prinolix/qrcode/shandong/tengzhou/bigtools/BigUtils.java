/*
 * Sets the current window's brightness by turning a 0..255 value into the 0..1 fraction the window
 * uses.
 */
package com.prinolix.qrcode.shandong.tengzhou.bigtools;

import android.app.Activity;
import android.view.WindowManager;

public class BigUtils {

    /** Sets this window's screen brightness, 0..255. */
    public static void setLight(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // For example, 128 becomes 128/255 ≈ 0.502. The float divisor avoids integer division to
        // 0.
        lp.screenBrightness = brightness / 255f;
        activity.getWindow().setAttributes(lp);
    }
}
