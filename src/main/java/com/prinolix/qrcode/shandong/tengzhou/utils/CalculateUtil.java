package com.prinolix.qrcode.shandong.tengzhou.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CalculateUtil {

    /** a / b rounded half-up to two places, e.g. (1250, 100.0) gives "12.50". */
    public static String divideTwoDecimalPlaces(Number a, double b) {
        return new BigDecimal(String.valueOf(a)).divide(BigDecimal.valueOf(b), 2, RoundingMode.HALF_UP).toPlainString();
    }
}
