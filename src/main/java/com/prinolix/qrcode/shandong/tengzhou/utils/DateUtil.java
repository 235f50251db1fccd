/*
 * Formats today's date, or today shifted by some days, with a caller-given SimpleDateFormat
 * pattern in the China locale.
 */
package com.prinolix.qrcode.shandong.tengzhou.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String getNowDate(String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
    }

    /** Today plus days (negative for the past) in format. */
    public static String getAddDate(int days, String format) {
        Calendar c = Calendar.getInstance();
        // Adding to DAY_OF_MONTH carries into the month and year, e.g. January 31 plus 1 gives
        // February 1.
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(format, Locale.CHINA).format(c.getTime());
    }
}
