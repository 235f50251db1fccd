/*
 * Holds the views of an order info bottom bar: a submit button plus pay money and ticket number
 * labels inside a LinearLayout root. inflate defers to bind, which resolves the three ids in field
 * order and throws on the first one missing. llBottom and rootView both end up as the same root
 * object.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class LayoutCustombusOrderinfoBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Points at the root view itself, so changes made through llBottom and through getRoot() affect
   * one and the same layout.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvPaymoney;

  @NonNull
  public final TextView tvTicketnum;

  private LayoutCustombusOrderinfoBottomBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull LinearLayout llBottom, @NonNull TextView tvPaymoney,
      @NonNull TextView tvTicketnum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llBottom = llBottom;
    this.tvPaymoney = tvPaymoney;
    this.tvTicketnum = tvTicketnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustombusOrderinfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustombusOrderinfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below, so a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_custombus_orderinfo_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustombusOrderinfoBottomBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Taken from the root with no id lookup, so this step cannot break out of the block; it
      // throws only if the root is not a LinearLayout.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.tv_paymoney;
      TextView tvPaymoney = (TextView) rootView.findViewById(id);
      if (tvPaymoney == null) {
        break missingId;
      }

      id = R.id.tv_ticketnum;
      TextView tvTicketnum = (TextView) rootView.findViewById(id);
      if (tvTicketnum == null) {
        break missingId;
      }

      return new LayoutCustombusOrderinfoBottomBinding((LinearLayout) rootView, btnSubmit, llBottom,
          tvPaymoney, tvTicketnum);
    }
    // Reached only through a break, with id set to the first missing view's id; getResourceName
    // turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
