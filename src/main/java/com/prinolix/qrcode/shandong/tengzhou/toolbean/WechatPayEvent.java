package com.prinolix.qrcode.shandong.tengzhou.toolbean;

/**
 * The answer of a WeChat payment, posted on RxBus. errorCode -2 means the user cancelled.
 */
public class WechatPayEvent {
    private final boolean isSuccess;
    private final int errorCode;
    private final String message;

    public WechatPayEvent(boolean isSuccess, int errorCode, String message) {
        this.isSuccess = isSuccess;
        this.errorCode = errorCode;
        this.message = message;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
