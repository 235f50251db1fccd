/*
 * Turns a count of seconds into Chinese hours, minutes and seconds text, leaving out the zero
 * parts.
 */
package com.prinolix.qrcode.shandong.tengzhou.utils;

public class TimeUtils {

    /** Seconds as text: 0 gives "0秒", 3725 gives "1小时2分5秒". */
    public static String secondToTime(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (h > 0) sb.append(h).append("小时");
        if (m > 0) sb.append(m).append("分");
        // Seconds are written when nonzero or when nothing came before, so 3600 gives "1小时" and 0
        // gives "0秒".
        if (s > 0 || sb.length() == 0) sb.append(s).append("秒");
        return sb.toString();
    }
}
