/*
 * Runs tasks on the main thread after a delay, through one shared Handler bound to the main
 * Looper, whichever thread posts them.
 */
package com.prinolix.qrcode.shandong.tengzhou.utils;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtil {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnUiThreadDelay(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }
}
