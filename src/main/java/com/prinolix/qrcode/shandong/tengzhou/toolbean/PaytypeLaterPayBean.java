package com.prinolix.qrcode.shandong.tengzhou.toolbean;

/**
 * A pay way of type "laterPay"; the same row as a prepay one.
 */
public class PaytypeLaterPayBean extends PaytypePrepayBean {
}
