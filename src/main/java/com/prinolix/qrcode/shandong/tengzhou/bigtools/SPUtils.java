/*
 * Wraps one private SharedPreferences file. The boolean methods use the caller's Context and the
 * string methods use the application instance, but all of them reach the same file name. Ad
 * configuration is kept in that file as JSON text under its own key.
 */
package com.prinolix.qrcode.shandong.tengzhou.bigtools;

import android.content.Context;
import android.content.SharedPreferences;

import com.prinolix.qrcode.shandong.tengzhou.GYDZApplication;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.AdConfigBean;

/**
 * One preference file for loose app values; the methods without a Context use the application.
 */
public class SPUtils {

    /**
     * Renaming this file orphans every value already stored in it.
     */
    private static final String FILE = "com.currency.gydz.sharedate_sputils";
    private static final String KEY_ADCONFIG = "adConfigBean";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        return sp(GYDZApplication.getInstance());
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return sp(context).getBoolean(key, def);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background, so it reports no
        // result.
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A key that was never written gives null.
        return sp().getString(key, null);
    }

    public static void saveAdConfigBean(AdConfigBean bean) {
        // The bean is serialized with JsonComomUtils and read back by getAdConfigBean through the
        // same key.
        putString(KEY_ADCONFIG, JsonComomUtils.getBeanToJson(bean));
    }

    public static AdConfigBean getAdConfigBean() {
        return JsonComomUtils.parseJsonToBean(getString(KEY_ADCONFIG), AdConfigBean.class);
    }
}
