// Stand-in for the Java face of the app's native signature-check library (not in the project; it can't be built here).
package com.prinolix.qrcode.shandong.tengzhou.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class NativeUtil {

    /** Reads the package's signing certificates and logs how many there are; it ends nothing. */
    public static void checkSignature(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Log.i("NativeUtil", context.getPackageName() + ": " + (info.signatures == null ? 0 : info.signatures.length) + " signing certificate(s)");
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("NativeUtil", e);
        }
    }
}
