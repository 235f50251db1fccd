/*
 * Binds the record list layout: a LinearLayout root holding an included title bar, a RecyclerView
 * and a SmartRefreshLayout from the smartrefresh library. The include is wrapped in its own
 * LayoutTitlebarBinding by handing the found view to that class's bind, so its children are
 * reached through the include field. Both inflate overloads end in bind, which fails with the
 * first missing ID.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityRecoredListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object rather than a view, built from the view found under R.id.include.
   */
  @NonNull
  public final LayoutTitlebarBinding include;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  private ActivityRecoredListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitlebarBinding include, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.include = include;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoredListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recored_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoredListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by the nested bind propagates
      // out of this method before mRecyclerView and mRefreshLayout are checked.
      LayoutTitlebarBinding binding_include = LayoutTitlebarBinding.bind(include);

      id = R.id.mRecyclerView;
      // A view under this ID that is not a RecyclerView throws ClassCastException here instead of
      // taking the missing-ID path.
      RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      return new ActivityRecoredListBinding((LinearLayout) rootView, binding_include, mRecyclerView,
          mRefreshLayout);
    }
    // A missing include, mRecyclerView or mRefreshLayout ends here with that ID's resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
