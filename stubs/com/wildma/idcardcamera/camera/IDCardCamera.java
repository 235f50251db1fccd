// Stand-in for com.wildma.idcardcamera.camera.IDCardCamera (device camera, not rebuilt): answers openCamera with the photo named by a system property.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * No camera opens: openCamera(type) answers the fragment's onActivityResult(type, ...) on the main looper.
 * If system property {@value #TAKEN_PATH} names an existing file, the answer is {@link #RESULT_CODE} with
 * that path under {@value #IMAGE_PATH}; otherwise RESULT_CANCELED with no data.
 */
public class IDCardCamera {
    public static final int TYPE_IDCARD_FRONT = 1;
    public static final int RESULT_CODE = 0x11;
    public static final String IMAGE_PATH = "image_path";
    public static final String TAKEN_PATH = "idcardcamera.path";

    private final Fragment fragment;

    private IDCardCamera(Fragment fragment) {
        this.fragment = fragment;
    }

    public static IDCardCamera create(Fragment fragment) {
        return new IDCardCamera(fragment);
    }

    public void openCamera(final int type) {
        String path = System.getProperty(TAKEN_PATH, "");
        final Intent data = !path.isEmpty() && new File(path).isFile() ? new Intent().putExtra(IMAGE_PATH, path) : null;
        new Handler(Looper.getMainLooper()).post(() ->
                fragment.onActivityResult(type, data == null ? Activity.RESULT_CANCELED : RESULT_CODE, data));
    }

    public static String getImagePath(Intent data) {
        return data == null ? "" : data.getStringExtra(IMAGE_PATH);
    }
}
