/*
 * Binds the item_paypurse_paytype layout, whose RelativeLayout root holds two ImageViews and a
 * TextView. The inflate overloads build the tree and call bind. bind finds iv_paytype,
 * iv_paytype_select and tv_paytype in that order and stops at the first one absent with a
 * NullPointerException that names it.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ItemPaypursePaytypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPaytype;

  @NonNull
  public final ImageView ivPaytypeSelect;

  @NonNull
  public final TextView tvPaytype;

  private ItemPaypursePaytypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPaytype, @NonNull ImageView ivPaytypeSelect,
      @NonNull TextView tvPaytype) {
    this.rootView = rootView;
    this.ivPaytype = ivPaytype;
    this.ivPaytypeSelect = ivPaytypeSelect;
    this.tvPaytype = tvPaytype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaypursePaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no layout params come from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaypursePaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and attaching happens only in the addView below, which throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_paypurse_paytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaypursePaytypeBinding bind(@NonNull View rootView) {
    int id;
    // id always names the most recent lookup. For example, a layout lacking iv_paytype_select
    // passes the iv_paytype check and exits with id equal to R.id.iv_paytype_select, before
    // tv_paytype is searched.
    missingId: {
      id = R.id.iv_paytype;
      ImageView ivPaytype = rootView.findViewById(id);
      if (ivPaytype == null) {
        break missingId;
      }

      id = R.id.iv_paytype_select;
      ImageView ivPaytypeSelect = rootView.findViewById(id);
      if (ivPaytypeSelect == null) {
        break missingId;
      }

      id = R.id.tv_paytype;
      TextView tvPaytype = rootView.findViewById(id);
      if (tvPaytype == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemPaypursePaytypeBinding((RelativeLayout) rootView, ivPaytype, ivPaytypeSelect,
          tvPaytype);
    }
    // getResourceName converts the failing id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
