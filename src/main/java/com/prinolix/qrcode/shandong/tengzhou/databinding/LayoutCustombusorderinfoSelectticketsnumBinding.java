/*
 * Binds a LinearLayout root holding two ImageViews and a TextView, reached through either inflate
 * method or directly through bind. bind resolves the three ids in the order add, minus, count and
 * builds the object only when all are found. The first missing one ends the labelled block and is
 * reported in a NullPointerException. The root is cast, not looked up.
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

public final class LayoutCustombusorderinfoSelectticketsnumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTicketsadd;

  @NonNull
  public final ImageView ivTicketsminus;

  @NonNull
  public final TextView tvTicketsnum;

  private LayoutCustombusorderinfoSelectticketsnumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTicketsadd, @NonNull ImageView ivTicketsminus,
      @NonNull TextView tvTicketsnum) {
    this.rootView = rootView;
    this.ivTicketsadd = ivTicketsadd;
    this.ivTicketsminus = ivTicketsminus;
    this.tvTicketsnum = tvTicketsnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustombusorderinfoSelectticketsnumBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustombusorderinfoSelectticketsnumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params and attaching is always false here, so addView below
    // is the single point where the view joins parent.
    View root = inflater.inflate(R.layout.layout_custombusorderinfo_selectticketsnum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustombusorderinfoSelectticketsnumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both iv_ticketsadd and tv_ticketsnum are
      // missing, only iv_ticketsadd is named.
      id = R.id.iv_ticketsadd;
      ImageView ivTicketsadd = rootView.findViewById(id);
      if (ivTicketsadd == null) {
        break missingId;
      }

      id = R.id.iv_ticketsminus;
      ImageView ivTicketsminus = rootView.findViewById(id);
      if (ivTicketsminus == null) {
        break missingId;
      }

      id = R.id.tv_ticketsnum;
      TextView tvTicketsnum = rootView.findViewById(id);
      if (tvTicketsnum == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the tree's root is not a LinearLayout, even when
      // all three views were found.
      return new LayoutCustombusorderinfoSelectticketsnumBinding((LinearLayout) rootView,
          ivTicketsadd, ivTicketsminus, tvTicketsnum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
