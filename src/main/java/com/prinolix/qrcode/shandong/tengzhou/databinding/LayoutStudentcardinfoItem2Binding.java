/*
 * Binds a LinearLayout root holding four TextViews. Either inflate method feeds the inflated tree
 * to bind, which finds tv_jg, tv_lxdh, tv_mz and tv_sfzhm in that order. The binding is built only
 * if all four exist; otherwise a NullPointerException names the first missing id.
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

public final class LayoutStudentcardinfoItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJg;

  @NonNull
  public final TextView tvLxdh;

  @NonNull
  public final TextView tvMz;

  @NonNull
  public final TextView tvSfzhm;

  private LayoutStudentcardinfoItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvJg,
      @NonNull TextView tvLxdh, @NonNull TextView tvMz, @NonNull TextView tvSfzhm) {
    this.rootView = rootView;
    this.tvJg = tvJg;
    this.tvLxdh = tvLxdh;
    this.tvMz = tvMz;
    this.tvSfzhm = tvSfzhm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudentcardinfoItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudentcardinfoItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. addView below does it instead, and throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_studentcardinfo_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudentcardinfoItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // For example, with tv_lxdh and tv_sfzhm both missing, the search stops at tv_lxdh and only
      // that name appears in the message.
      id = R.id.tv_jg;
      TextView tvJg = rootView.findViewById(id);
      if (tvJg == null) {
        break missingId;
      }

      id = R.id.tv_lxdh;
      TextView tvLxdh = rootView.findViewById(id);
      if (tvLxdh == null) {
        break missingId;
      }

      id = R.id.tv_mz;
      TextView tvMz = rootView.findViewById(id);
      if (tvMz == null) {
        break missingId;
      }

      id = R.id.tv_sfzhm;
      TextView tvSfzhm = rootView.findViewById(id);
      if (tvSfzhm == null) {
        break missingId;
      }

      // All four views are non-null by this point. The root cast throws ClassCastException for a
      // root of another type.
      return new LayoutStudentcardinfoItem2Binding((LinearLayout) rootView, tvJg, tvLxdh, tvMz,
          tvSfzhm);
    }
    // getResourceName turns the failing id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
