/*
 * Binds one inflated item_frg_home_news layout and keeps direct references to its rounded image
 * view, its two text views and its RelativeLayout root. An instance is made in one of two ways:
 * inflate one of the inflate overloads, which both end in bind, or pass an existing view tree
 * straight to bind. bind searches for each child once, and it throws as soon as one is absent, so
 * every public field of a returned instance is non-null.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.view.CustomRoundAngleImageView;

public final class ItemFrgHomeNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView ivIcon;

  /**
   * This is the same object as rootView. bind takes it from the root itself instead of searching
   * for it, so no id check covers it and it cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout rlItemNews;

  @NonNull
  public final TextView tvMaintitle;

  @NonNull
  public final TextView tvTime;

  private ItemFrgHomeNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRoundAngleImageView ivIcon, @NonNull RelativeLayout rlItemNews,
      @NonNull TextView tvMaintitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlItemNews = rlItemNews;
    this.tvMaintitle = tvMaintitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrgHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply a container's layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrgHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params sized for it, but attachToRoot stays
    // false and attaching is left to the check below. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_frg_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrgHomeNewsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently searched id, so a break leaves it naming the view that was
    // not found. For example, a layout lacking tv_time passes the first two checks and exits with
    // id equal to R.id.tv_time.
    missingId: {
      id = R.id.iv_icon;
      CustomRoundAngleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      RelativeLayout rlItemNews = (RelativeLayout) rootView;

      id = R.id.tv_maintitle;
      TextView tvMaintitle = rootView.findViewById(id);
      if (tvMaintitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ItemFrgHomeNewsBinding((RelativeLayout) rootView, ivIcon, rlItemNews,
          tvMaintitle, tvTime);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
