package com.prinolix.qrcode.shandong.tengzhou.net.getbean;

/**
 * The newest version on the server: its version code and the URL-encoded APK address.
 */
public class GetCheckVersioncodeBean {
    private int version;
    private String url;

    public int getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
