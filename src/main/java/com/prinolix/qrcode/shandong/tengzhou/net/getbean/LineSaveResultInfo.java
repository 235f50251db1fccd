/*
 * Holds a single boolean result flag, which reads false until setIsSucess(true) is called.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.getbean;

public class LineSaveResultInfo {
    private boolean isSucess;

    public boolean isIsSucess() {
        return isSucess;
    }

    public void setIsSucess(boolean isSucess) {
        this.isSucess = isSucess;
    }
}
