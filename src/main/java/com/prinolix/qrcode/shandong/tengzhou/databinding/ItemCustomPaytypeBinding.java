/*
 * Binds the custom pay type row, a RelativeLayout holding a pay type icon, a second ImageView held
 * as ivPaytypeSelect, and a label. bind resolves all three by id and returns a binding whose
 * fields let an adapter set the images and label per row. A missing child aborts with a
 * NullPointerException naming the absent id.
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

public final class ItemCustomPaytypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPaytype;

  @NonNull
  public final ImageView ivPaytypeSelect;

  @NonNull
  public final TextView tvPaytype;

  private ItemCustomPaytypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPaytype,
      @NonNull ImageView ivPaytypeSelect, @NonNull TextView tvPaytype) {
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
  public static ItemCustomPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here matters: with true the inflater would return parent, and bind would then
    // search the parent and cast it to RelativeLayout. Adding root by hand afterwards gives the
    // same attachment while keeping root as the item.
    View root = inflater.inflate(R.layout.item_custom_paytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomPaytypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_paytype;
      ImageView ivPaytype = rootView.findViewById(id);
      if (ivPaytype == null) {
        break missingId;
      }

      id = R.id.iv_paytype_select;
      // Both ImageViews are required, so a layout lacking iv_paytype_select fails here even though
      // iv_paytype was found.
      ImageView ivPaytypeSelect = rootView.findViewById(id);
      if (ivPaytypeSelect == null) {
        break missingId;
      }

      id = R.id.tv_paytype;
      TextView tvPaytype = rootView.findViewById(id);
      if (tvPaytype == null) {
        break missingId;
      }

      return new ItemCustomPaytypeBinding((RelativeLayout) rootView, ivPaytype, ivPaytypeSelect,
          tvPaytype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
