/*
 * Keeps the QR parameter JSON and a loaded flag in a private preference file. The JSON and the
 * flag are written by separate commits, so a caller that stores parameters must also set the flag
 * itself.
 */
package com.prinolix.qrcode.shandong.tengzhou.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

/**
 * The city's QR parameters as loaded by ActivityMain (JSON), and whether they are loaded.
 */
public class SharePreferenceParam {

    /**
     * Built the same way as the login file name, and changing it loses the stored parameters.
     */
    private static final String SHAREDATA = "com.currency.gydz.sharedate_param" + "01154541" + "TZSGX";
    private static final String KEY_PARAMINFOS = "paramInfos";
    private static final String KEY_PARAMSTATUS = "paramStatus";

    private SharedPreferences mShare = null;
    private SharedPreferences.Editor mEditor = null;

    public SharePreferenceParam(Context context) {
        Objects.requireNonNull(context, "context cannot be null!");
        mShare = context.getSharedPreferences(SHAREDATA, Context.MODE_PRIVATE);
        mEditor = mShare.edit();
    }

    public boolean saveParamInfos(String infos) {
        mEditor.putString(KEY_PARAMINFOS, infos);
        // commit() is synchronous, and its result tells whether the JSON was stored.
        return mEditor.commit();
    }

    public String getParamInfos() {
        // Returns "" until saveParamInfos has run.
        return mShare.getString(KEY_PARAMINFOS, "");
    }

    public boolean saveParamStatus(boolean loaded) {
        mEditor.putBoolean(KEY_PARAMSTATUS, loaded);
        return mEditor.commit();
    }

    public boolean getParamStatus() {
        return mShare.getBoolean(KEY_PARAMSTATUS, false);
    }

    public boolean clear() {
        // Removes both the JSON and the loaded flag.
        mEditor.clear();
        return mEditor.commit();
    }
}
