/*
 * Binds a LinearLayout root with three TextViews, built through either inflate method or bind.
 * bind resolves tv_xb, tv_xsxm and tv_xszt in that order and constructs the binding only when all
 * three exist. The first absent one is reported by resource name in a NullPointerException.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

/**
 * 学生卡信息item1
 *
 */
public final class LayoutStudentcardinfoItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvXb;

  @NonNull
  public final TextView tvXsxm;

  @NonNull
  public final TextView tvXszt;

  private LayoutStudentcardinfoItem1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvXb,
      @NonNull TextView tvXsxm, @NonNull TextView tvXszt) {
    this.rootView = rootView;
    this.tvXb = tvXb;
    this.tvXsxm = tvXsxm;
    this.tvXszt = tvXszt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudentcardinfoItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudentcardinfoItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. The parent serves only for layout params, and the view is
    // attached, if at all, by addView below.
    View root = inflater.inflate(R.layout.layout_studentcardinfo_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudentcardinfoItem1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so after a break id is the one that failed.
      id = R.id.tv_xb;
      TextView tvXb = rootView.findViewById(id);
      if (tvXb == null) {
        break missingId;
      }

      id = R.id.tv_xsxm;
      TextView tvXsxm = rootView.findViewById(id);
      if (tvXsxm == null) {
        break missingId;
      }

      id = R.id.tv_xszt;
      TextView tvXszt = rootView.findViewById(id);
      if (tvXszt == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout.
      return new LayoutStudentcardinfoItem1Binding((LinearLayout) rootView, tvXb, tvXsxm, tvXszt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
