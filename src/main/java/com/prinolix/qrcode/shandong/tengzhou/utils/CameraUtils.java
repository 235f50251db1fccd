package com.prinolix.qrcode.shandong.tengzhou.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files the crop step writes to and reads back.
 */
public class CameraUtils {
    private static final String AUTHORITY = "com.prinolix.qrcode.tengzhou.fileprovider";

    /**
     * A writable content Uri for the crop output: cacheDir/subDir/fileName.
     */
    public static Uri getCropImgUri(Context context, String fileName, String subDir) {
        File dir = new File(context.getCacheDir(), subDir);
        dir.mkdirs();
        return FileProvider.getUriForFile(context, AUTHORITY, new File(dir, fileName));
    }

    /**
     * The file behind a Uri: a file Uri as it is, any other one copied into filesDir under its
     * last path segment (so the upload keeps the name).
     */
    public static File uriToFile(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = new File(context.getFilesDir(), uri.getLastPathSegment());
        InputStream in = context.getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
        return file;
    }
}
