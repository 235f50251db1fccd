/*
 * Gives typed access to the five child views of the item_realtimebushome_son layout: one ImageView
 * and four TextViews. inflate creates the tree from that layout and delegates to bind. bind
 * resolves every child by ID and fails fast with the resource name of the first absent one.
 * Nothing is kept beyond the final references.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ItemRealtimebushomeSonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColect;

  /**
   * Holds a TextView even though the name starts with iv, and so does ivStationNo below; treat
   * both as text views, not images.
   */
  @NonNull
  public final TextView ivStationDis;

  @NonNull
  public final TextView ivStationNo;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRoute;

  private ItemRealtimebushomeSonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColect,
      @NonNull TextView ivStationDis, @NonNull TextView ivStationNo, @NonNull TextView tvNext,
      @NonNull TextView tvRoute) {
    this.rootView = rootView;
    this.ivColect = ivColect;
    this.ivStationDis = ivStationDis;
    this.ivStationNo = ivStationNo;
    this.tvNext = tvNext;
    this.tvRoute = tvRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealtimebushomeSonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealtimebushomeSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_realtimebushome_son, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealtimebushomeSonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_colect, iv_station_dis, iv_station_no, tv_next, tv_route. The
    // first null breaks out with id still holding that ID, so reordering them changes which
    // missing view the exception reports.
    missingId: {
      id = R.id.iv_colect;
      ImageView ivColect = rootView.findViewById(id);
      if (ivColect == null) {
        break missingId;
      }

      id = R.id.iv_station_dis;
      TextView ivStationDis = rootView.findViewById(id);
      if (ivStationDis == null) {
        break missingId;
      }

      id = R.id.iv_station_no;
      TextView ivStationNo = rootView.findViewById(id);
      if (ivStationNo == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView tvRoute = rootView.findViewById(id);
      if (tvRoute == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new ItemRealtimebushomeSonBinding((LinearLayout) rootView, ivColect, ivStationDis,
          ivStationNo, tvNext, tvRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
