/*
 * Carries an order id and an amount as two text fields with plain getters and setters; both stay
 * null until set and nothing parses the amount.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.getbean;

public class CardCarefulBean {

    private String plateOrderId;
    private String reviewAmount;

    public String getPlateOrderId() {
        return plateOrderId;
    }

    public void setPlateOrderId(String plateOrderId) {
        this.plateOrderId = plateOrderId;
    }

    public String getReviewAmount() {
        return reviewAmount;
    }

    public void setReviewAmount(String reviewAmount) {
        this.reviewAmount = reviewAmount;
    }
}
