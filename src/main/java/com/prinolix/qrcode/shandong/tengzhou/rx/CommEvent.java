package com.prinolix.qrcode.shandong.tengzhou.rx;

/**
 * Event without payload posted on RxBus.
 */
public class CommEvent {
}
