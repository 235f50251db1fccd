/*
 * Binds the activity_realtimebusshowbusinfo layout, a LinearLayout root whose children include
 * paired groups with _1 and _2 ids, plus a RecyclerView, two FrameLayouts and two more TextViews.
 * Either inflate method produces the tree and passes its root to bind. bind walks the thirteen ids
 * one by one, and the first one findViewById cannot resolve aborts the walk with a
 * NullPointerException naming that resource. Only when all thirteen resolve does the private
 * constructor store them, so every field is non-null and callers can use them without checks.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityRealtimebusshowbusinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * busTime1, llBus1, tvBus1 and tvBusDis1 come from ids ending in _1, and their counterparts from
   * ids ending in _2. bind checks the _1 and _2 ids of each group one right after the other.
   */
  @NonNull
  public final TextView busTime1;

  @NonNull
  public final TextView busTime2;

  /**
   * Typed as FrameLayout, so the view with this id must be a FrameLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout frameChangeDirection;

  @NonNull
  public final FrameLayout frameRefresh;

  @NonNull
  public final RecyclerView horizontalList;

  @NonNull
  public final LinearLayout llBus1;

  @NonNull
  public final LinearLayout llBus2;

  @NonNull
  public final TextView tvBus1;

  @NonNull
  public final TextView tvBus2;

  @NonNull
  public final TextView tvBusDis1;

  @NonNull
  public final TextView tvBusDis2;

  @NonNull
  public final TextView tvStationNum;

  @NonNull
  public final TextView tvWay;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null.
   */
  private ActivityRealtimebusshowbusinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView busTime1, @NonNull TextView busTime2,
      @NonNull FrameLayout frameChangeDirection, @NonNull FrameLayout frameRefresh,
      @NonNull RecyclerView horizontalList, @NonNull LinearLayout llBus1,
      @NonNull LinearLayout llBus2, @NonNull TextView tvBus1, @NonNull TextView tvBus2,
      @NonNull TextView tvBusDis1, @NonNull TextView tvBusDis2, @NonNull TextView tvStationNum,
      @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.busTime1 = busTime1;
    this.busTime2 = busTime2;
    this.frameChangeDirection = frameChangeDirection;
    this.frameRefresh = frameRefresh;
    this.horizontalList = horizontalList;
    this.llBus1 = llBus1;
    this.llBus2 = llBus2;
    this.tvBus1 = tvBus1;
    this.tvBus2 = tvBus2;
    this.tvBusDis1 = tvBusDis1;
    this.tvBusDis2 = tvBusDis2;
    this.tvStationNum = tvStationNum;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealtimebusshowbusinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealtimebusshowbusinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its own root is what bind receives. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_realtimebusshowbusinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealtimebusshowbusinfoBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each of the thirteen lookups, after a break it identifies
    // exactly the view that failed. For example, if only tv_way were missing, the first twelve
    // checks pass and the message names tv_way.
    missingId: {
      id = R.id.bus_time_1;
      TextView busTime1 = rootView.findViewById(id);
      if (busTime1 == null) {
        break missingId;
      }

      id = R.id.bus_time_2;
      TextView busTime2 = rootView.findViewById(id);
      if (busTime2 == null) {
        break missingId;
      }

      id = R.id.frame_changeDirection;
      FrameLayout frameChangeDirection = rootView.findViewById(id);
      if (frameChangeDirection == null) {
        break missingId;
      }

      id = R.id.frame_refresh;
      FrameLayout frameRefresh = rootView.findViewById(id);
      if (frameRefresh == null) {
        break missingId;
      }

      // The type check happens at this assignment: a view with the horizontal_list id that is not
      // a RecyclerView throws ClassCastException rather than reaching the missing-id path.
      id = R.id.horizontal_list;
      RecyclerView horizontalList = rootView.findViewById(id);
      if (horizontalList == null) {
        break missingId;
      }

      id = R.id.ll_bus_1;
      LinearLayout llBus1 = rootView.findViewById(id);
      if (llBus1 == null) {
        break missingId;
      }

      id = R.id.ll_bus_2;
      LinearLayout llBus2 = rootView.findViewById(id);
      if (llBus2 == null) {
        break missingId;
      }

      id = R.id.tv_bus_1;
      TextView tvBus1 = rootView.findViewById(id);
      if (tvBus1 == null) {
        break missingId;
      }

      id = R.id.tv_bus_2;
      TextView tvBus2 = rootView.findViewById(id);
      if (tvBus2 == null) {
        break missingId;
      }

      id = R.id.tv_bus_dis_1;
      TextView tvBusDis1 = rootView.findViewById(id);
      if (tvBusDis1 == null) {
        break missingId;
      }

      id = R.id.tv_bus_dis_2;
      TextView tvBusDis2 = rootView.findViewById(id);
      if (tvBusDis2 == null) {
        break missingId;
      }

      id = R.id.tv_station_num;
      TextView tvStationNum = rootView.findViewById(id);
      if (tvStationNum == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityRealtimebusshowbusinfoBinding((LinearLayout) rootView, busTime1,
          busTime2, frameChangeDirection, frameRefresh, horizontalList, llBus1, llBus2, tvBus1,
          tvBus2, tvBusDis1, tvBusDis2, tvStationNum, tvWay);
    }
    // getResourceName yields package:type/entry text, so the message names the id's resource
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
