package com.prinolix.qrcode.shandong.tengzhou.toolbean;

/**
 * Reply of the bus server: {"status":true,"msg":"..","info":{..}}. Callers act on info only when
 * status is true.
 */
public class BaseResult<T> {
    private boolean status;
    private String msg;
    private T info;

    public boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getInfo() {
        return info;
    }
}
