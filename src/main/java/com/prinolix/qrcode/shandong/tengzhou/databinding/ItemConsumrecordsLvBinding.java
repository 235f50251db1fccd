/*
 * Binds the consumption record list row, a RelativeLayout with a type ImageView and TextViews for
 * date, money, pay type and type text. bind checks five ids in sequence under one labeled block,
 * giving a single exit for failure and a single construction point for success. The fields are
 * final and set once, so a binding keeps pointing at the same views even if the row is reused for
 * another record.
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

public final class ItemConsumrecordsLvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivConsumrecordsType;

  @NonNull
  public final TextView tvConsumrecordsDate;

  @NonNull
  public final TextView tvConsumrecordsMoney;

  @NonNull
  public final TextView tvConsumrecordsPaytype;

  @NonNull
  public final TextView tvConsumrecordsType;

  private ItemConsumrecordsLvBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivConsumrecordsType, @NonNull TextView tvConsumrecordsDate,
      @NonNull TextView tvConsumrecordsMoney, @NonNull TextView tvConsumrecordsPaytype,
      @NonNull TextView tvConsumrecordsType) {
    this.rootView = rootView;
    this.ivConsumrecordsType = ivConsumrecordsType;
    this.tvConsumrecordsDate = tvConsumrecordsDate;
    this.tvConsumrecordsMoney = tvConsumrecordsMoney;
    this.tvConsumrecordsPaytype = tvConsumrecordsPaytype;
    this.tvConsumrecordsType = tvConsumrecordsType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumrecordsLvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumrecordsLvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_consumrecords_lv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives root, not parent, because root is the inflated row in both the attached and
    // detached cases.
    return bind(root);
  }

  @NonNull
  public static ItemConsumrecordsLvBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the throw.
    // When all five views are found, the return leaves the method and the throw is never reached.
    missingId: {
      id = R.id.iv_consumrecords_type;
      ImageView ivConsumrecordsType = rootView.findViewById(id);
      if (ivConsumrecordsType == null) {
        break missingId;
      }

      id = R.id.tv_consumrecords_date;
      TextView tvConsumrecordsDate = rootView.findViewById(id);
      if (tvConsumrecordsDate == null) {
        break missingId;
      }

      id = R.id.tv_consumrecords_money;
      TextView tvConsumrecordsMoney = rootView.findViewById(id);
      if (tvConsumrecordsMoney == null) {
        break missingId;
      }

      id = R.id.tv_consumrecords_paytype;
      TextView tvConsumrecordsPaytype = rootView.findViewById(id);
      if (tvConsumrecordsPaytype == null) {
        break missingId;
      }

      id = R.id.tv_consumrecords_type;
      TextView tvConsumrecordsType = rootView.findViewById(id);
      if (tvConsumrecordsType == null) {
        break missingId;
      }

      // The cast root becomes rootView, and getRoot returns it typed as RelativeLayout, so callers
      // need no cast to use layout-specific methods.
      return new ItemConsumrecordsLvBinding((RelativeLayout) rootView, ivConsumrecordsType,
          tvConsumrecordsDate, tvConsumrecordsMoney, tvConsumrecordsPaytype, tvConsumrecordsType);
    }
    // For a missing money view, the message is the fixed prefix followed by the resource name of
    // tv_consumrecords_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
