package com.prinolix.qrcode.shandong.tengzhou.net.getbean;

import com.google.gson.JsonObject;

/**
 * The refund-record reply {respCode, respMsg, data}; data holds the list (RefundRecordsListBean).
 */
public class RefundRecordDataBean {

    private JsonObject data;

    public JsonObject getData() {
        return data;
    }
}
