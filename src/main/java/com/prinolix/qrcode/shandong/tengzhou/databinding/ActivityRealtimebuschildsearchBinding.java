/*
 * Binds the activity_realtimebuschildsearch layout, exposing a RecyclerView and three TextViews
 * under a LinearLayout root. inflate turns the layout into a view tree and passes its root to
 * bind. bind looks up the four ids in a fixed order and stops at the first one absent, throwing a
 * NullPointerException with that id's resource name. Only when every lookup succeeds does the
 * private constructor store the views in final fields.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityRealtimebuschildsearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSearchChild;

  @NonNull
  public final TextView tvRecentDistance;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvStation;

  private ActivityRealtimebuschildsearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSearchChild, @NonNull TextView tvRecentDistance,
      @NonNull TextView tvRefresh, @NonNull TextView tvStation) {
    this.rootView = rootView;
    this.rvSearchChild = rvSearchChild;
    this.tvRecentDistance = tvRecentDistance;
    this.tvRefresh = tvRefresh;
    this.tvStation = tvStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealtimebuschildsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealtimebuschildsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and bound. parent, when
    // given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_realtimebuschildsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealtimebuschildsearchBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the view that failed. The
    // order here decides which id is reported when several are absent.
    missingId: {
      id = R.id.rv_search_child;
      RecyclerView rvSearchChild = rootView.findViewById(id);
      if (rvSearchChild == null) {
        break missingId;
      }

      id = R.id.tv_recentDistance;
      TextView tvRecentDistance = rootView.findViewById(id);
      if (tvRecentDistance == null) {
        break missingId;
      }

      // tv_refresh is resolved only under this root, so the same id used in another layout does
      // not interfere.
      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = rootView.findViewById(id);
      if (tvStation == null) {
        break missingId;
      }

      return new ActivityRealtimebuschildsearchBinding((LinearLayout) rootView, rvSearchChild,
          tvRecentDistance, tvRefresh, tvStation);
    }
    // getResourceName returns a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
