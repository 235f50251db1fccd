package com.prinolix.qrcode.shandong.tengzhou.toolbean;

/**
 * A pay way offered for topping up a recharge card; the same row as a prepay one.
 */
public class PaytypeRechargeCardBean extends PaytypePrepayBean {
}
