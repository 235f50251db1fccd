/*
 * Binds the settings layout, a LinearLayout root with three RelativeLayout containers and five
 * TextViews, to typed fields. Both inflate overloads end in bind. bind looks up all eight views in
 * field order and builds the holder only when none is missing. The first absent ID is reported in
 * a NullPointerException.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlClearCache;

  /**
   * Matches the layout ID rl_unsingn used in bind. Renaming the ID in the layout requires changing
   * that lookup too.
   */
  @NonNull
  public final RelativeLayout rlUnsingn;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCancelLogin;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvUnsingn;

  @NonNull
  public final TextView tvVersion;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlClearCache, @NonNull RelativeLayout rlUnsingn,
      @NonNull RelativeLayout rlUpdate, @NonNull TextView tvCache, @NonNull TextView tvCancelLogin,
      @NonNull TextView tvCity, @NonNull TextView tvUnsingn, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.rlClearCache = rlClearCache;
    this.rlUnsingn = rlUnsingn;
    this.rlUpdate = rlUpdate;
    this.tvCache = tvCache;
    this.tvCancelLogin = tvCancelLogin;
    this.tvCity = tvCity;
    this.tvUnsingn = tvUnsingn;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching by hand after inflating keeps root pointing at the inflated LinearLayout, which
    // bind needs for its root cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are checked in this order. For example, a layout lacking both tv_city and tv_version
      // fails naming tv_city only.
      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = (RelativeLayout) rootView.findViewById(id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_unsingn;
      RelativeLayout rlUnsingn = (RelativeLayout) rootView.findViewById(id);
      if (rlUnsingn == null) {
        break missingId;
      }

      id = R.id.rl_update;
      RelativeLayout rlUpdate = (RelativeLayout) rootView.findViewById(id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      // If this ID belongs to a view that is not a TextView, the cast throws ClassCastException
      // and bypasses the missing-ID message.
      TextView tvCache = (TextView) rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_cancel_login;
      TextView tvCancelLogin = (TextView) rootView.findViewById(id);
      if (tvCancelLogin == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_unsingn;
      TextView tvUnsingn = (TextView) rootView.findViewById(id);
      if (tvUnsingn == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // All eight checks passed, so each field is non-null as annotated.
      return new ActivitySettingsBinding((LinearLayout) rootView, rlClearCache, rlUnsingn,
          rlUpdate, tvCache, tvCancelLogin, tvCity, tvUnsingn, tvVersion);
    }
    // id still holds the ID whose lookup returned null, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
