/*
 * Binds a RelativeLayout root with one TextView. Both inflate methods pass the new tree to bind,
 * which returns a binding only when tv_spreadandshrink is found under the root. Otherwise it
 * throws a NullPointerException with that id's resource name.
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

public final class LayoutStudentcardsearchResultToplayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSpreadandshrink;

  private LayoutStudentcardsearchResultToplayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSpreadandshrink) {
    this.rootView = rootView;
    this.tvSpreadandshrink = tvSpreadandshrink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudentcardsearchResultToplayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached and its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudentcardsearchResultToplayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. addView below attaches it when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_studentcardsearch_result_toplayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudentcardsearchResultToplayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_spreadandshrink;
      TextView tvSpreadandshrink = rootView.findViewById(id);
      if (tvSpreadandshrink == null) {
        break missingId;
      }

      // A root other than RelativeLayout makes this cast throw ClassCastException.
      return new LayoutStudentcardsearchResultToplayoutBinding((RelativeLayout) rootView,
          tvSpreadandshrink);
    }
    // Reached only when the single lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
