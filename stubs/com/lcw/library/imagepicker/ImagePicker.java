// Stand-in for com.lcw.library.imagepicker.ImagePicker (device gallery, not rebuilt): answers start() with the file(s) named by a system property.
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.lcw.library.imagepicker.utils.ImageLoader;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * No gallery opens: start() answers the activity's onActivityResult(requestCode, ...) on the main looper.
 * The "picked" files are the existing paths in system property {@value #PICKED_PATHS} (comma separated, at
 * most setMaxCount of them), sent as RESULT_OK with the path list under {@value #EXTRA_SELECT_IMAGES};
 * with none, the answer is RESULT_CANCELED.
 */
public class ImagePicker {
    public static final String EXTRA_SELECT_IMAGES = "selectItems";
    public static final String PICKED_PATHS = "imagepicker.paths";

    private static final ImagePicker INSTANCE = new ImagePicker();
    private boolean showCamera, showImage = true, showVideo = true, singleType;
    private int maxCount = 1;
    private ImageLoader imageLoader;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImagePicker showCamera(boolean showCamera) { this.showCamera = showCamera; return this; }
    public ImagePicker showImage(boolean showImage) { this.showImage = showImage; return this; }
    public ImagePicker showVideo(boolean showVideo) { this.showVideo = showVideo; return this; }
    public ImagePicker setSingleType(boolean singleType) { this.singleType = singleType; return this; }
    public ImagePicker setMaxCount(int maxCount) { this.maxCount = maxCount; return this; }
    public ImagePicker setImageLoader(ImageLoader imageLoader) { this.imageLoader = imageLoader; return this; }

    public void start(final Activity activity, final int requestCode) {
        final ArrayList<String> picked = new ArrayList<>();
        for (String path : System.getProperty(PICKED_PATHS, "").split(",")) {
            if (picked.size() < maxCount && !path.trim().isEmpty() && new File(path.trim()).isFile()) picked.add(path.trim());
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent data = picked.isEmpty() ? null : new Intent().putStringArrayListExtra(EXTRA_SELECT_IMAGES, picked);
            deliverResult(activity, requestCode, picked.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        });
    }

    /** Calls the activity's (protected) onActivityResult as the framework would on return from the picker. */
    private static void deliverResult(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
