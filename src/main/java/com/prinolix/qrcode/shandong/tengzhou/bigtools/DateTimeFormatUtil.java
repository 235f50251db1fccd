/*
 * Formats the current moment for request heads; a new SimpleDateFormat per call avoids sharing
 * that non-thread-safe class between threads.
 */
package com.prinolix.qrcode.shandong.tengzhou.bigtools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeFormatUtil {

    /** The request head's current time, "yyyyMMddHHmmss". */
    public static String getCurrentDateTime2() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }
}
