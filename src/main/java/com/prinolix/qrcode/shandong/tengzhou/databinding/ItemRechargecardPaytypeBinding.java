/*
 * Wraps the item_rechargecard_paytype layout, a RelativeLayout root with two ImageViews and a
 * TextView, behind final fields. inflate produces the tree, and bind resolves the three children
 * by ID in field order before constructing the instance.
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

public final class ItemRechargecardPaytypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPaytype;

  /**
   * A separate view from ivPaytype; bind looks it up under iv_paytype_select, so the layout needs
   * both IDs.
   */
  @NonNull
  public final ImageView ivPaytypeSelect;

  @NonNull
  public final TextView tvPaytype;

  private ItemRechargecardPaytypeBinding(@NonNull RelativeLayout rootView,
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
  public static ItemRechargecardPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargecardPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always created unattached so that bind receives the RelativeLayout itself. When
    // attachToParent is true, the root is then added to parent, which must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.item_rechargecard_paytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargecardPaytypeBinding bind(@NonNull View rootView) {
    int id;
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

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new ItemRechargecardPaytypeBinding((RelativeLayout) rootView, ivPaytype,
          ivPaytypeSelect, tvPaytype);
    }
    // getResourceName turns the ID held in id, which is the last one tried, into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
