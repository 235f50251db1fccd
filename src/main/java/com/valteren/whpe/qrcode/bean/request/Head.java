/*
 * Bean of eight text fields with getters and setters. QrcodeRequest writes it with Gson as the
 * head member and signs it together with the body, so every field set here becomes part of the
 * signed text. A new Head with nothing set, as getSmsCode and login send, becomes an empty JSON
 * object.
 */
package com.valteren.whpe.qrcode.bean.request;

/**
 * The head of every request: who asks (app, version, city, signed-in user) and when.
 * Every member is text; unset members are left out of the request.
 */
public class Head {
    private String appId;
    private String appVersion;
    private String cityCode;
    /**
     * The login reply's data holds this uid and token pair.
     */
    private String uid;
    private String token;
    private String cityQrParamVersion;
    private String currentTime;
    private String cmdType;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCityQrParamVersion() {
        return cityQrParamVersion;
    }

    public void setCityQrParamVersion(String cityQrParamVersion) {
        this.cityQrParamVersion = cityQrParamVersion;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getCmdType() {
        return cmdType;
    }

    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }
}
