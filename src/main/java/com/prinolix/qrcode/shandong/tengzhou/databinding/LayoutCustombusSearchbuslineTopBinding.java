/*
 * Gives typed access to the top bar of a bus line search: a search input and a search text button
 * inside a LinearLayout root. bind resolves the two child ids and reuses the root as rlTitle,
 * throwing with the resource name of the first child that is absent.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class LayoutCustombusSearchbuslineTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchbusline;

  /**
   * Holds the LinearLayout root, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final TextView tvSearch;

  private LayoutCustombusSearchbuslineTopBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchbusline, @NonNull LinearLayout rlTitle,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearchbusline = etSearchbusline;
    this.rlTitle = rlTitle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustombusSearchbuslineTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustombusSearchbuslineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below is called on a
    // null reference.
    View root = inflater.inflate(R.layout.layout_custombus_searchbusline_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustombusSearchbuslineTopBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.et_searchbusline;
      // If et_searchbusline is missing, id still holds its value when the block breaks, so the
      // exception names et_searchbusline.
      EditText etSearchbusline = (EditText) rootView.findViewById(id);
      if (etSearchbusline == null) {
        break missingId;
      }

      LinearLayout rlTitle = (LinearLayout) rootView;

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // rlTitle and the first argument are both the root, so the instance stores that view twice.
      return new LayoutCustombusSearchbuslineTopBinding((LinearLayout) rootView, etSearchbusline,
          rlTitle, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
