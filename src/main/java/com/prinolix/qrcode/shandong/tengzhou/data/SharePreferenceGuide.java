/*
 * Keeps one boolean flag, which the key's comment ties to first launch, in a private
 * SharedPreferences file. The constructor opens that file and one editor, which every method
 * reuses; save and clear write with commit, so they return whether the write succeeded.
 */
package com.prinolix.qrcode.shandong.tengzhou.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

public class SharePreferenceGuide {

    /**
     * File name and key are built from fixed parts; changing any part leaves values saved under
     * the old name unreachable.
     */
    private static final String SHAREDATA = "com.currency.gydz.sharedate_guide"+"01154541"+"TZSGX";
    private static final String KEY_GUIDESTATUS = "com.currency.gydz.guidestatus"+"01154541"+"TZSGX";//判断是否第一次开机

    private SharedPreferences mShare = null;
    private SharedPreferences.Editor mEditor = null;
    private Context context;
    public SharePreferenceGuide(Context context) {
        Objects.requireNonNull(context, "context cannot be null!");
        this.context = context;
        mShare = context
                .getSharedPreferences(SHAREDATA, Context.MODE_PRIVATE);
        mEditor = mShare.edit();
    }

    public boolean saveGuideStatus(boolean isfirst) throws NullPointerException{

        Objects.requireNonNull(mShare,"sharepreference error");
        Objects.requireNonNull(mEditor,"must have a SharePreferenceLogin instance first");
        mEditor.putBoolean(KEY_GUIDESTATUS, isfirst);
        return mEditor.commit();
    }

    public boolean getGuideStatus() throws NullPointerException{
        Objects.requireNonNull(mShare,"sharepreference error");
        Objects.requireNonNull(mEditor,"must have a SharePreferenceLogin instance first");
        // Yields false if the flag was never saved, or after clear().
        return mShare.getBoolean(KEY_GUIDESTATUS, false);
    }

    public boolean clear() throws NullPointerException{
        Objects.requireNonNull(mShare,"sharepreference error");
        Objects.requireNonNull(mEditor,"must have a SharePreferenceLogin instance first");
        // Removes every entry of this preferences file, not only the guide flag.
        mEditor.clear();
        return mEditor.commit();
    }

}
