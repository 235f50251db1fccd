package com.prinolix.qrcode.shandong.tengzhou.toolbean;

import java.util.Map;

/**
 * The answer of an Alipay payment, read from the result map the payment hands to the screen's
 * handler. A missing entry reads as "".
 */
public class PayResult {
    private final Map<String, String> rawResult;

    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
    }

    public String getResultStatus() {
        return get("resultStatus");
    }

    public String getResult() {
        return get("result");
    }

    private String get(String key) {
        String value = rawResult == null ? null : rawResult.get(key);
        return value == null ? "" : value;
    }
}
