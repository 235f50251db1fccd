/*
 * Binds a RelativeLayout tree that holds a close container, a submit button, an agreement
 * checkbox, an image and a WebView. Either inflate method leads into bind, which looks up the five
 * ids one after another and returns a binding only when all are present. The first missing id
 * stops the search and is named in a thrown NullPointerException, so later ids are not checked at
 * all.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class LayoutDialogCustombusticketnoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alertClose;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbAgreeAgreement;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Holds the WebView from the layout; the binding only keeps the reference and does nothing to
   * configure or load it.
   */
  @NonNull
  public final WebView wvAgreement;

  private LayoutDialogCustombusticketnoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alertClose, @NonNull Button btnSubmit,
      @NonNull CheckBox cbAgreeAgreement, @NonNull ImageView ivInfo,
      @NonNull WebView wvAgreement) {
    this.rootView = rootView;
    this.alertClose = alertClose;
    this.btnSubmit = btnSubmit;
    this.cbAgreeAgreement = cbAgreeAgreement;
    this.ivInfo = ivInfo;
    this.wvAgreement = wvAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCustombusticketnoticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCustombusticketnoticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The manual addView below runs only when attachToParent
    // is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_custombusticketnotice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCustombusticketnoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // alert_close is checked first. For example, with both alert_close and wv_agreement missing,
      // the message names only alert_close.
      id = R.id.alert_close;
      LinearLayout alertClose = rootView.findViewById(id);
      if (alertClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_agree_agreement;
      CheckBox cbAgreeAgreement = rootView.findViewById(id);
      if (cbAgreeAgreement == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.wv_agreement;
      WebView wvAgreement = rootView.findViewById(id);
      if (wvAgreement == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The root cast throws
      // ClassCastException if the tree does not start with a RelativeLayout.
      return new LayoutDialogCustombusticketnoticeBinding((RelativeLayout) rootView, alertClose,
          btnSubmit, cbAgreeAgreement, ivInfo, wvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
