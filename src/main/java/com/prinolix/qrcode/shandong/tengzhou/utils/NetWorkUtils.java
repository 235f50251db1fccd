package com.prinolix.qrcode.shandong.tengzhou.utils;

import android.util.Pair;

import com.google.gson.Gson;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.GlobalConfig;
import com.valteren.whpe.qrcode.utils.RSASecurityServerUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NetWorkUtils {

    /**
     * The bean as a JSON request body, and the app's signature (SHA256withRSA, Base64) of exactly
     * that JSON text, which goes with it in the "sign" header.
     */
    public static Pair<String, RequestBody> getSignAndBod(Object body) {
        String json = new Gson().toJson(body);
        return new Pair<>(RSASecurityServerUtil.sign(json, GlobalConfig.priKey),
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }
}
