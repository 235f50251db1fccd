/*
 * A generic callback that hands one result of type T to whoever implements it.
 */
package com.prinolix.qrcode.shandong.tengzhou.listener;

public interface ResultCallback<T> {
    void onResult(T data);
}
