/*
 * Pairs the text of one message choice with its selected flag. The constructor fixes the text, and
 * only the flag can change afterwards.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.getbean;

/**
 * One choice of what a message is about (MessageSelectAdapter).
 */
public class MessageSelectBean {

    private String message;
    private boolean select;

    public MessageSelectBean(String message, boolean select) {
        this.message = message;
        this.select = select;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
