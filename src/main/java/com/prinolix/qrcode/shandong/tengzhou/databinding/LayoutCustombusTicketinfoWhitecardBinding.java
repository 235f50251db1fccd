/*
 * Wraps one inflated LinearLayout tree and exposes its root and three TextViews as final fields.
 * Both inflate methods end in bind, which can also be called on a tree inflated elsewhere. bind
 * finds each view by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so a returned binding never holds a null field.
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

public final class LayoutCustombusTicketinfoWhitecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llSiteinfo;

  @NonNull
  public final TextView tvPointsite;

  @NonNull
  public final TextView tvStartsite;

  @NonNull
  public final TextView tvTicketinfosite;

  private LayoutCustombusTicketinfoWhitecardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSiteinfo, @NonNull TextView tvPointsite,
      @NonNull TextView tvStartsite, @NonNull TextView tvTicketinfosite) {
    this.rootView = rootView;
    this.llSiteinfo = llSiteinfo;
    this.tvPointsite = tvPointsite;
    this.tvStartsite = tvStartsite;
    this.tvTicketinfosite = tvTicketinfosite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustombusTicketinfoWhitecardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustombusTicketinfoWhitecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the parent only supplies layout params.
    // Attaching is done by hand below, which throws a NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.layout_custombus_ticketinfo_whitecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustombusTicketinfoWhitecardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any id is
      // checked.
      LinearLayout llSiteinfo = (LinearLayout) rootView;

      id = R.id.tv_pointsite;
      TextView tvPointsite = rootView.findViewById(id);
      if (tvPointsite == null) {
        break missingId;
      }

      id = R.id.tv_startsite;
      TextView tvStartsite = rootView.findViewById(id);
      if (tvStartsite == null) {
        break missingId;
      }

      id = R.id.tv_ticketinfosite;
      TextView tvTicketinfosite = rootView.findViewById(id);
      if (tvTicketinfosite == null) {
        break missingId;
      }

      return new LayoutCustombusTicketinfoWhitecardBinding((LinearLayout) rootView, llSiteinfo,
          tvPointsite, tvStartsite, tvTicketinfosite);
    }
    // Turns the numeric id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
