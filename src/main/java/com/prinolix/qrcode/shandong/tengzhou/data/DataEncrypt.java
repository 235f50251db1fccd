/*
 * Encrypts and decrypts strings with DESUtils, keyed by the app's data_password string resource;
 * both methods return an empty string for null or empty input without calling DESUtils.
 */
package com.prinolix.qrcode.shandong.tengzhou.data;

import android.content.Context;
import android.text.TextUtils;

import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.utils.DESUtils;

/**
 * 数据加解密类
 */
public class DataEncrypt {

    public static String encode(Context context, String src){

        if(TextUtils.isEmpty(src)){
            return "";
        }
        return DESUtils.encode(src,context.getString(R.string.data_password));
    }

    public static String decode(Context context, String src){

        if(TextUtils.isEmpty(src)){
            return "";
        }
      return DESUtils.decode(src, context.getString(R.string.data_password));
    }
}
