package com.prinolix.qrcode.shandong.tengzhou.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * Server replies are {respCode, respMsg, data}.
 */
public class JsonComomUtils {

    private static final Gson gson = new Gson();

    /**
     * Returns [respCode, respMsg, data as a JSON string]; data given as a string is taken as is,
     * a missing one is "".
     */
    public static ArrayList<String> parseJson(String json) {
        JsonObject jo = JsonParser.parseString(json).getAsJsonObject();
        ArrayList<String> list = new ArrayList<>();
        list.add(text(jo.get("respCode")));
        list.add(text(jo.get("respMsg")));
        list.add(text(jo.get("data")));
        return list;
    }

    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /**
     * Parses json into a new object of bean's class; returns bean itself when json holds nothing.
     */
    public static Object parseAllInfo(String json, Object bean) {
        if (bean == null || TextUtils.isEmpty(json)) return bean;
        Object parsed = gson.fromJson(json, bean.getClass());
        return parsed == null ? bean : parsed;
    }

    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) return null;
        return gson.fromJson(json, cls);
    }

    public static <T> String getBeanToJson(T bean) {
        return gson.toJson(bean);
    }
}
