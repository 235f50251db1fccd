/*
 * Binds the item_bus_line_station_mid layout to typed fields. Its root is a LinearLayout holding
 * two images, a bus-logo RelativeLayout, two text views and two plain views. The inflate overloads
 * inflate the layout and call bind. bind resolves the children by ID but takes llItemStation from
 * the root itself rather than by lookup. It throws a NullPointerException naming the first ID not
 * found, so a returned binding holds no null fields.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ItemBusLineStationMidBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView ivStationBus;

@NonNull
public final ImageView ivStationMid;

/**
 * Holds the same object as rootView and getRoot(), because bind fills it with the root view.
 */
@NonNull
public final LinearLayout llItemStation;

@NonNull
public final RelativeLayout rlBuslogo;

@NonNull
public final TextView tvBusNum;

@NonNull
public final TextView tvStationName;

/**
 * vStationLeft and vStationRight are plain Views, so any view type with these IDs is accepted.
 */
@NonNull
public final View vStationLeft;

@NonNull
public final View vStationRight;

private ItemBusLineStationMidBinding(@NonNull LinearLayout rootView,
    @NonNull ImageView ivStationBus, @NonNull ImageView ivStationMid,
    @NonNull LinearLayout llItemStation, @NonNull RelativeLayout rlBuslogo,
    @NonNull TextView tvBusNum, @NonNull TextView tvStationName, @NonNull View vStationLeft,
    @NonNull View vStationRight) {
  this.rootView = rootView;
  this.ivStationBus = ivStationBus;
  this.ivStationMid = ivStationMid;
  this.llItemStation = llItemStation;
  this.rlBuslogo = rlBuslogo;
  this.tvBusNum = tvBusNum;
  this.tvStationName = tvStationName;
  this.vStationLeft = vStationLeft;
  this.vStationRight = vStationRight;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemBusLineStationMidBinding inflate(@NonNull LayoutInflater inflater) {
  // With a null parent and no attachment, the root is returned standalone.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemBusLineStationMidBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent only provides layout params during inflation; attaching, if requested, is the addView
  // below.
  View root = inflater.inflate(R.layout.item_bus_line_station_mid, parent, false);
  // A true attachToParent with a null parent makes addView throw a NullPointerException.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemBusLineStationMidBinding bind(@NonNull View rootView) {
  int id;
  // Each break leaves id at the ID just searched. No lookup is done for the root container, so a
  // failure never reports it.
  missingId: {
    id = R.id.iv_station_bus;
    ImageView ivStationBus = (ImageView) rootView.findViewById(id);
    if (ivStationBus == null) {
      break missingId;
    }

    id = R.id.iv_station_mid;
    ImageView ivStationMid = (ImageView) rootView.findViewById(id);
    if (ivStationMid == null) {
      break missingId;
    }

    // The root layout itself is the station item container
    LinearLayout llItemStation = (LinearLayout) rootView;

    // If the root is not a LinearLayout, the earlier root cast already throws ClassCastException
    // before this lookup runs.
    id = R.id.rl_buslogo;
    RelativeLayout rlBuslogo = (RelativeLayout) rootView.findViewById(id);
    if (rlBuslogo == null) {
      break missingId;
    }

    id = R.id.tv_bus_num;
    TextView tvBusNum = (TextView) rootView.findViewById(id);
    if (tvBusNum == null) {
      break missingId;
    }

    id = R.id.tv_station_name;
    TextView tvStationName = (TextView) rootView.findViewById(id);
    if (tvStationName == null) {
      break missingId;
    }

    // These two lookups have no cast, so they fail only when the ID is absent, never because of
    // the view's type.
    id = R.id.v_station_left;
    View vStationLeft = rootView.findViewById(id);
    if (vStationLeft == null) {
      break missingId;
    }

    id = R.id.v_station_right;
    View vStationRight = rootView.findViewById(id);
    if (vStationRight == null) {
      break missingId;
    }

    // rootView is cast again here and also passed as llItemStation, so the rootView field and
    // llItemStation refer to the same view.
    return new ItemBusLineStationMidBinding((LinearLayout) rootView, ivStationBus, ivStationMid,
        llItemStation, rlBuslogo, tvBusNum, tvStationName, vStationLeft, vStationRight);
  }
  // Turns the failing ID into its resource name; a missing v_station_right, for example, gives a
  // message ending in id/v_station_right.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
