package com.prinolix.qrcode.shandong.tengzhou.utils;

import android.os.SystemClock;

/** Guards a button against a second press of the same id within a given time. */
public class ButtonUtils {

    private static int lastId;
    private static long lastTime;

    /** True when the button with this id was pressed less than diff ms before; else notes this press. */
    public static boolean isFastDoubleClick(int id, long diff) {
        long now = SystemClock.elapsedRealtime(), gap = now - lastTime;
        if (id == lastId && gap >= 0 && gap < diff) return true;
        lastId = id;
        lastTime = now;
        return false;
    }
}
