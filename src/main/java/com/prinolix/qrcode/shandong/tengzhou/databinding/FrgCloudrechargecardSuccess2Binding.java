/*
 * Binds the frg_cloudrechargecard_success2 layout, a ScrollView holding a submit button, a
 * GifImageView and three text views, into one object whose fields are resolved once. inflate
 * builds the tree and hands it to bind. bind looks up each id in turn and reaches the constructor
 * only after all five have been found, so every field of an instance is non-null.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

import pl.droidsonroids.gif.GifImageView;

public final class FrgCloudrechargecardSuccess2Binding implements ViewBinding {
  /**
   * Unlike the other bindings here, whose root is a LinearLayout, this root is a ScrollView; bind
   * casts to it, so the layout's top element must stay a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmitSuccess;

  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSupplementTips;

  @NonNull
  public final TextView tvTitles;

  private FrgCloudrechargecardSuccess2Binding(@NonNull ScrollView rootView,
      @NonNull Button btnSubmitSuccess, @NonNull GifImageView gifView,
      @NonNull TextView tvContent, @NonNull TextView tvSupplementTips, @NonNull TextView tvTitles) {
    this.rootView = rootView;
    this.btnSubmitSuccess = btnSubmitSuccess;
    this.gifView = gifView;
    this.tvContent = tvContent;
    this.tvSupplementTips = tvSupplementTips;
    this.tvTitles = tvTitles;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCloudrechargecardSuccess2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, so this form suits a view
    // that is added somewhere later or used on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCloudrechargecardSuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_cloudrechargecard_success2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCloudrechargecardSuccess2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in declaration order, so when several views are missing the error names only the
    // first: with gif_view and tv_content both absent, it reports gif_view.
    missingId: {
      id = R.id.btn_submit_success;
      Button btnSubmitSuccess = rootView.findViewById(id);
      if (btnSubmitSuccess == null) {
        break missingId;
      }

      id = R.id.gif_view;
      GifImageView gifView = rootView.findViewById(id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_supplement_tips;
      TextView tvSupplementTips = rootView.findViewById(id);
      if (tvSupplementTips == null) {
        break missingId;
      }

      id = R.id.tvTitles;
      TextView tvTitles = rootView.findViewById(id);
      if (tvTitles == null) {
        break missingId;
      }

      return new FrgCloudrechargecardSuccess2Binding((ScrollView) rootView, btnSubmitSuccess,
          gifView, tvContent, tvSupplementTips, tvTitles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
