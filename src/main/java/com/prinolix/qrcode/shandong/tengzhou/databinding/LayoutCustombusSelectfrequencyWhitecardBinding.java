/*
 * Binds the white card shown while choosing a custom bus frequency: a direction switch image, a
 * description prompt, and labels for bus number, distance, point, start and total sites and ticket
 * price. inflate produces the view tree and hands it to bind, which checks eight child ids in
 * field order before returning. The first missing id ends the search, and its resource name goes
 * into a NullPointerException. The root LinearLayout is held both as rootView and as llSiteinfo.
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

public final class LayoutCustombusSelectfrequencyWhitecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ImageView here; its id must map to an ImageView or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivChangedirectionsite;

  @NonNull
  public final LinearLayout llSiteinfo;

  @NonNull
  public final TextView tvBusdescriptionpromt;

  @NonNull
  public final TextView tvBusno;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPointsite;

  @NonNull
  public final TextView tvStartsite;

  @NonNull
  public final TextView tvTicketprice;

  @NonNull
  public final TextView tvTotalsite;

  private LayoutCustombusSelectfrequencyWhitecardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChangedirectionsite, @NonNull LinearLayout llSiteinfo,
      @NonNull TextView tvBusdescriptionpromt, @NonNull TextView tvBusno,
      @NonNull TextView tvDistance, @NonNull TextView tvPointsite, @NonNull TextView tvStartsite,
      @NonNull TextView tvTicketprice, @NonNull TextView tvTotalsite) {
    this.rootView = rootView;
    this.ivChangedirectionsite = ivChangedirectionsite;
    this.llSiteinfo = llSiteinfo;
    this.tvBusdescriptionpromt = tvBusdescriptionpromt;
    this.tvBusno = tvBusno;
    this.tvDistance = tvDistance;
    this.tvPointsite = tvPointsite;
    this.tvStartsite = tvStartsite;
    this.tvTicketprice = tvTicketprice;
    this.tvTotalsite = tvTotalsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustombusSelectfrequencyWhitecardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no parent until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustombusSelectfrequencyWhitecardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every call; with attachToParent true, the root is attached by
    // addView before bind, which therefore runs on the attached tree.
    View root = inflater.inflate(R.layout.layout_custombus_selectfrequency_whitecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustombusSelectfrequencyWhitecardBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_changedirectionsite;
      ImageView ivChangedirectionsite = (ImageView) rootView.findViewById(id);
      if (ivChangedirectionsite == null) {
        break missingId;
      }

      // No lookup: the root itself becomes llSiteinfo, so bind needs rootView to be a
      // LinearLayout.
      LinearLayout llSiteinfo = (LinearLayout) rootView;

      id = R.id.tv_busdescriptionpromt;
      TextView tvBusdescriptionpromt = (TextView) rootView.findViewById(id);
      if (tvBusdescriptionpromt == null) {
        break missingId;
      }

      id = R.id.tv_busno;
      TextView tvBusno = (TextView) rootView.findViewById(id);
      if (tvBusno == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_pointsite;
      TextView tvPointsite = (TextView) rootView.findViewById(id);
      if (tvPointsite == null) {
        break missingId;
      }

      id = R.id.tv_startsite;
      TextView tvStartsite = (TextView) rootView.findViewById(id);
      if (tvStartsite == null) {
        break missingId;
      }

      id = R.id.tv_ticketprice;
      TextView tvTicketprice = (TextView) rootView.findViewById(id);
      if (tvTicketprice == null) {
        break missingId;
      }

      // Last check; reaching the return below means all eight ids resolved, while a layout lacking
      // only tv_totalsite fails here after seven successful lookups.
      id = R.id.tv_totalsite;
      TextView tvTotalsite = (TextView) rootView.findViewById(id);
      if (tvTotalsite == null) {
        break missingId;
      }

      return new LayoutCustombusSelectfrequencyWhitecardBinding((LinearLayout) rootView,
          ivChangedirectionsite, llSiteinfo, tvBusdescriptionpromt, tvBusno, tvDistance, tvPointsite,
          tvStartsite, tvTicketprice, tvTotalsite);
    }
    // id holds the failing lookup's value here; getResourceName resolves it through the root's
    // Resources into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
