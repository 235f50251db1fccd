/*
 * Fetches a file over HTTP with one shared OkHttp client and writes it to a fixed path. download
 * only enqueues the call; onResponse streams the body to disk, reporting progress per chunk and
 * then success with the file. Network errors, non-2xx answers, a missing body and write errors all
 * end in onDownloadFailed. Each call overwrites the same file.
 */
package com.prinolix.qrcode.shandong.tengzhou.download;

import android.os.Environment;

import com.valteren.whpe.qrcode.utils.ServerAddress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the update APK to &lt;external storage&gt;/Download/gy_jagj.apk, the file
 * ParentActivity.installApk reads. Callbacks come on OkHttp's worker thread.
 */
public class DownloadUtils {

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    /**
     * Created eagerly as a single instance, so all downloads share one client and its connection
     * pool.
     */
    private static final DownloadUtils instance = new DownloadUtils();
    private final OkHttpClient client = new OkHttpClient();

    public static DownloadUtils get() {
        return instance;
    }

    public void download(String url, OnDownloadListener listener) {
        // enqueue returns at once, and the listener is called later on OkHttp's dispatcher thread,
        // not the caller's.
        client.newCall(new Request.Builder().url(ServerAddress.of(url)).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(Environment.getExternalStorageDirectory(), "Download");
                File file = new File(dir, "gy_jagj.apk");
                try (ResponseBody body = response.body()) {
                    // Throwing here sends a bad status down the same onDownloadFailed path as I/O
                    // errors.
                    if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                    // The result of mkdirs is not checked; if the folder cannot be made, opening
                    // the stream below throws and the download fails.
                    dir.mkdirs();
                    // contentLength is -1 when the server sends no length.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buf = new byte[8192];
                    // FileOutputStream truncates an existing file, so an earlier download is
                    // replaced.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            done += n;
                            // The percentage is computed in long so done * 100 cannot overflow;
                            // for example, 250,000 of 1,000,000 bytes gives 25. Progress is
                            // skipped entirely when the length is unknown.
                            if (total > 0) listener.onDownloading((int) (done * 100 / total));
                        }
                    }
                    listener.onDownloadSuccess(file);
                } catch (IOException e) {
                    listener.onDownloadFailed();
                }
            }
        });
    }
}
