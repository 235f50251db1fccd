/*
 * Binds the dialog_download_progress layout, rooted at a RelativeLayout, exposing a ProgressBar, a
 * TextView, and the root a second time as llDownload. Both inflate overloads inflate the layout
 * and delegate to bind. bind looks up download_progress, then tv_download, throwing a
 * NullPointerException that names the first one missing. llDownload comes from casting the root,
 * so it is the same object getRoot() returns.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class DialogDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar downloadProgress;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final RelativeLayout llDownload;

  @NonNull
  public final TextView tvDownload;

  private DialogDownloadProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar downloadProgress, @NonNull RelativeLayout llDownload,
      @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.llDownload = llDownload;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.download_progress;
      ProgressBar downloadProgress = rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      // Not a lookup, so this step cannot break out. It runs between the two id checks, and a
      // non-RelativeLayout root throws ClassCastException here before tv_download is searched.
      RelativeLayout llDownload = (RelativeLayout) rootView;

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      return new DialogDownloadProgressBinding((RelativeLayout) rootView, downloadProgress,
          llDownload, tvDownload);
    }
    // If download_progress was found but tv_download was not, id holds R.id.tv_download and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
