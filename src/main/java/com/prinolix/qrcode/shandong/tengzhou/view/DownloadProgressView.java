/*
 * A dialog for download progress. builder() inflates the layout, sets the bar's range to 0..100
 * and starts the text at 0%, and it must come before the other calls. Callers update the text with
 * setMsg and the bar with setProgress separately, both with a percent.
 */
package com.prinolix.qrcode.shandong.tengzhou.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.prinolix.qrcode.shandong.tengzhou.databinding.DialogDownloadProgressBinding;

/**
 * Dialog showing the download progress in percent (layout dialog_download_progress).
 */
public class DownloadProgressView {

    private final Context context;
    private Dialog dialog;
    private DialogDownloadProgressBinding binding;

    public DownloadProgressView(Context context) {
        this.context = context;
    }

    public DownloadProgressView builder() {
        binding = DialogDownloadProgressBinding.inflate(LayoutInflater.from(context));
        binding.downloadProgress.setMax(100);
        dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        setMsg(0);
        return this;
    }

    public DownloadProgressView setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void setMsg(int progress) {
        binding.tvDownload.setText("正在下载 " + progress + "%");
    }

    public void setProgress(int progress) {
        binding.downloadProgress.setProgress(progress);
    }

    public void show() {
        dialog.show();
    }

    /**
     * Dismisses only if showing, so a second call, or a call before show(), does nothing.
     */
    public void dissmiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
