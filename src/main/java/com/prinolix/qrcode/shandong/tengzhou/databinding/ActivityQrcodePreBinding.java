/*
 * Binds the activity_qrcode_pre layout: a ConstraintLayout root, an included title bar exposed as
 * its own LayoutTitlebarBinding, and a RecyclerView. bind looks the two children up in order,
 * include first, and throws a NullPointerException naming the first id it cannot find. Otherwise
 * the private constructor stores them in final fields.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityQrcodePreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the included view, not the View itself.
   */
  @NonNull
  public final LayoutTitlebarBinding include;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityQrcodePreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitlebarBinding include, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.include = include;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodePreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the result. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qrcode_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodePreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before mRecyclerView is searched, so its work is done even if the
      // RecyclerView turns out to be missing.
      LayoutTitlebarBinding binding_include = LayoutTitlebarBinding.bind(include);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new ActivityQrcodePreBinding((ConstraintLayout) rootView, binding_include,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
