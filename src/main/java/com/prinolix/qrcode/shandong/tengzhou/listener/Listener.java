/*
 * Declares a no-argument callback that signals a result is ready.
 */
package com.prinolix.qrcode.shandong.tengzhou.listener;

public interface Listener {
    void onResult();
}
