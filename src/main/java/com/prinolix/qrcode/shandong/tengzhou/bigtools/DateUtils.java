/*
 * Produces and reformats the server's compact 14-digit timestamps.
 */
package com.prinolix.qrcode.shandong.tengzhou.bigtools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String getNowDateyyyyMMddhhmmss() {
        // HH gives a 24-hour hour, so the result is always 14 digits.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /**
     * Server time "yyyyMMddHHmmss" shown as "yyyy-MM-dd HH:mm:ss"; any other text is kept.
     */
    public static String getNowtext(String time) {
        // Digits are cut by position with no range check, so "12345678901234" becomes "1234-56-78
        // 90:12:34".
        if (time == null || !time.matches("\\d{14}")) return time;
        return time.substring(0, 4) + "-" + time.substring(4, 6) + "-" + time.substring(6, 8) + " "
                + time.substring(8, 10) + ":" + time.substring(10, 12) + ":" + time.substring(12, 14);
    }
}
