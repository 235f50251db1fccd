/*
 * A selectable pay-way row with a code, a display name and a chosen flag. Other pay-way types
 * extend it unchanged. Before a set call, getPayWayCode returns an empty string, while
 * getPayWayName returns null.
 */
package com.prinolix.qrcode.shandong.tengzhou.toolbean;

/**
 * A pay way offered for prepaying, as a selectable row.
 */
public class PaytypePrepayBean {
    private String payWayCode = "";
    private String payWayName;
    private boolean isChoose;

    public String getPayWayCode() {
        return payWayCode;
    }

    public void setPayWayCode(String payWayCode) {
        this.payWayCode = payWayCode;
    }

    public String getPayWayName() {
        return payWayName;
    }

    public void setPayWayName(String payWayName) {
        this.payWayName = payWayName;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
