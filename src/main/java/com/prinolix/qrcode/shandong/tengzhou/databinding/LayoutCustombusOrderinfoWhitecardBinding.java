/*
 * Binds the white card panel of a custom bus order: bus number, distance, order site, point site,
 * start site and ticket price labels under one LinearLayout. Callers either inflate or pass an
 * existing view to bind, which checks the six TextView ids one after another and throws naming the
 * first one absent. When all six are found, bind passes the views to the private constructor. The
 * llSiteinfo field and getRoot return the same root object.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class LayoutCustombusOrderinfoWhitecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView: bind stores the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llSiteinfo;

  @NonNull
  public final TextView tvBusno;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOrderinfosite;

  @NonNull
  public final TextView tvPointsite;

  @NonNull
  public final TextView tvStartsite;

  @NonNull
  public final TextView tvTicketprice;

  private LayoutCustombusOrderinfoWhitecardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSiteinfo, @NonNull TextView tvBusno, @NonNull TextView tvDistance,
      @NonNull TextView tvOrderinfosite, @NonNull TextView tvPointsite,
      @NonNull TextView tvStartsite, @NonNull TextView tvTicketprice) {
    this.rootView = rootView;
    this.llSiteinfo = llSiteinfo;
    this.tvBusno = tvBusno;
    this.tvDistance = tvDistance;
    this.tvOrderinfosite = tvOrderinfosite;
    this.tvPointsite = tvPointsite;
    this.tvStartsite = tvStartsite;
    this.tvTicketprice = tvTicketprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustombusOrderinfoWhitecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustombusOrderinfoWhitecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, the root is added by
    // addView before bind runs, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.layout_custombus_orderinfo_whitecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustombusOrderinfoWhitecardBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    // id is first assigned at the next lookup; this root cast needs no id because it cannot fail
    // with a missing view, only with ClassCastException. Definite assignment of id at the throw
    // holds because every break follows an id assignment.
    missingId: {
      LinearLayout llSiteinfo = (LinearLayout) rootView;

      id = R.id.tv_busno;
      TextView tvBusno = (TextView) rootView.findViewById(id);
      if (tvBusno == null) {
        break missingId;
      }

      // Lookups continue in field order; with tv_busno present and tv_distance absent, the message
      // names tv_distance.
      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_orderinfosite;
      TextView tvOrderinfosite = (TextView) rootView.findViewById(id);
      if (tvOrderinfosite == null) {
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

      return new LayoutCustombusOrderinfoWhitecardBinding((LinearLayout) rootView, llSiteinfo,
          tvBusno, tvDistance, tvOrderinfosite, tvPointsite, tvStartsite, tvTicketprice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
