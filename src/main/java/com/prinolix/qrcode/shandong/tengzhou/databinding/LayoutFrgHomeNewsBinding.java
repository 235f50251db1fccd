/*
 * Binds a LinearLayout root that contains one RecyclerView. bind, reached from either inflate
 * method or called directly, returns the binding only when that RecyclerView is found and
 * otherwise throws a NullPointerException naming its id.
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

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class LayoutFrgHomeNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing here sets an adapter or layout manager on it; the binding stores only the reference.
   */
  @NonNull
  public final RecyclerView rlNews;

  private LayoutFrgHomeNewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlNews) {
    this.rootView = rootView;
    this.rlNews = rlNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrgHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrgHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Joining it happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_frg_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrgHomeNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_news;
      RecyclerView rlNews = rootView.findViewById(id);
      if (rlNews == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutFrgHomeNewsBinding((LinearLayout) rootView, rlNews);
    }
    // id still holds the failed lookup, so the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
