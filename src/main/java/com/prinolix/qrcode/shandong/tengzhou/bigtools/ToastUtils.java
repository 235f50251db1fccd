/*
 * Shows short messages: the deprecated Context overload keeps one shared Toast, and the other two
 * pass text or a string resource id to the com.hjq.toast library.
 */
package com.prinolix.qrcode.shandong.tengzhou.bigtools;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toast统一管理类
 */
public class ToastUtils {

    private static Toast mToast = null;
    private static TextView tv_toast =null;

    @Deprecated
    public static void showToast(Context context, CharSequence msg) {
        // Only the first call's context is used; later calls replace the text and show the same
        // Toast again.
        if (null == mToast) {
            mToast = Toast.makeText(context.getApplicationContext(), msg,Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
        }
        mToast.show();
    }

    public static void showToast(CharSequence msg) {

        com.hjq.toast.ToastUtils.show(msg);

    }
    public static void showToast(int resId) {

        com.hjq.toast.ToastUtils.show(resId);

    }
}
