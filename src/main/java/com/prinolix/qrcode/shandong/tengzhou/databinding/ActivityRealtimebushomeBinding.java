/*
 * Binds the activity_realtimebushome layout: a RelativeLayout root with a button, an
 * ExpandableListView, two containers, a TextView and an untyped view. Both inflate methods end in
 * bind, which checks the six ids one after another and throws a NullPointerException naming the
 * first missing one. If all are found, they are passed to the private constructor and kept in
 * final fields.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityRealtimebushomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTosearch;

  @NonNull
  public final ExpandableListView expandList;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final RelativeLayout rlStationTitle;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Declared as a plain View, so any widget with the v_type id satisfies bind.
   */
  @NonNull
  public final View vType;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivityRealtimebushomeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTosearch, @NonNull ExpandableListView expandList,
      @NonNull LinearLayout llBackground, @NonNull RelativeLayout rlStationTitle,
      @NonNull TextView tvRefresh, @NonNull View vType) {
    this.rootView = rootView;
    this.btnTosearch = btnTosearch;
    this.expandList = expandList;
    this.llBackground = llBackground;
    this.rlStationTitle = rlStationTitle;
    this.tvRefresh = tvRefresh;
    this.vType = vType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealtimebushomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root is inflated without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealtimebushomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's root. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_realtimebushome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealtimebushomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries the name of the missing view to the
    // message below. For example, a layout lacking ll_background passes the first two checks and
    // reports ll_background.
    missingId: {
      id = R.id.btn_tosearch;
      Button btnTosearch = rootView.findViewById(id);
      if (btnTosearch == null) {
        break missingId;
      }

      id = R.id.expand_list;
      ExpandableListView expandList = rootView.findViewById(id);
      if (expandList == null) {
        break missingId;
      }

      id = R.id.ll_background;
      LinearLayout llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.rl_station_title;
      RelativeLayout rlStationTitle = rootView.findViewById(id);
      if (rlStationTitle == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.v_type;
      View vType = rootView.findViewById(id);
      if (vType == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException, not the
      // missing-id exception.
      return new ActivityRealtimebushomeBinding((RelativeLayout) rootView, btnTosearch,
          expandList, llBackground, rlStationTitle, tvRefresh, vType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
