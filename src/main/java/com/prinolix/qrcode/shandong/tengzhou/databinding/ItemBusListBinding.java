/*
 * Wraps the bus list item layout, a ConstraintLayout holding three TextViews, so callers reach the
 * bus id, distance and time views through typed fields instead of repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind, which resolves each child once and fails fast
 * if any is absent; callers then fill the public fields and show getRoot.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ItemBusListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBusId;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTime;

  private ItemBusListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBusId,
      @NonNull TextView tvDistance, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvBusId = tvBusId;
    this.tvDistance = tvDistance;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout params while
    // the inflater still returns the item root rather than parent. Attaching by hand afterwards
    // keeps bind working on the item itself. Parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_bus_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_bus_id;
      TextView tvBusId = rootView.findViewById(id);
      if (tvBusId == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemBusListBinding((ConstraintLayout) rootView, tvBusId, tvDistance, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
