/*
 * Persists the signed-in user's state in a private preference file. Each instance opens the file
 * and one editor in its constructor, and every write method commits through that editor at once,
 * returning whether the write reached storage. Getters fall back to "" or false, so a fresh
 * install reads as signed out, and clear() removes every key including the status.
 */
package com.prinolix.qrcode.shandong.tengzhou.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.prinolix.qrcode.shandong.tengzhou.GYDZApplication;

import java.util.Objects;

/**
 * The signed-in user: uid and token every request sends, the phone, and whether one is signed in.
 */
public class SharePreferenceLogin {

    /**
     * The file name is built from these three pieces, and changing any of them loses all stored
     * sign-in data.
     */
    private static final String SHAREDATA = "com.currency.gydz.sharedate_login" + "01154541" + "TZSGX";
    private static final String KEY_UID = "uid";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_PHONE = "loginPhone";
    private static final String KEY_STATUS = "loginStatus";

    private SharedPreferences mShare = null;
    private SharedPreferences.Editor mEditor = null;

    public SharePreferenceLogin(Context context) {
        Objects.requireNonNull(context, "context cannot be null!");
        mShare = context.getSharedPreferences(SHAREDATA, Context.MODE_PRIVATE);
        mEditor = mShare.edit();
    }

    /**
     * Builds a new instance on every call, bound to the application context.
     */
    public static SharePreferenceLogin getInstance() {
        return new SharePreferenceLogin(GYDZApplication.getInstance());
    }

    /** Stores a successful sign-in and marks the user signed in. */
    public boolean saveLogin(String uid, String token, String phone) {
        mEditor.putString(KEY_UID, uid);
        mEditor.putString(KEY_TOKEN, token);
        mEditor.putString(KEY_PHONE, phone);
        mEditor.putBoolean(KEY_STATUS, true);
        // commit() writes synchronously and returns false if storage fails; all four values go out
        // in this single commit.
        return mEditor.commit();
    }

    public String getUid() {
        return mShare.getString(KEY_UID, "");
    }

    public String getToken() {
        return mShare.getString(KEY_TOKEN, "");
    }

    public String getLoginPhone() {
        return mShare.getString(KEY_PHONE, "");
    }

    public boolean getLoginStatus() {
        return mShare.getBoolean(KEY_STATUS, false);
    }

    public boolean clear() {
        // Clearing the editor drops every key in the file once committed, so getLoginStatus reads
        // false afterwards.
        mEditor.clear();
        return mEditor.commit();
    }
}
