/*
 * Maps the item_route_search layout, a LinearLayout holding one ImageView and three TextViews,
 * onto final fields. inflate builds the tree and defers to bind, which checks iv_temp,
 * tv_line_msg, tv_nearSta and tv_way in turn and throws naming the first absent one.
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

public final class ItemRouteSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final TextView tvLineMsg;

  @NonNull
  public final TextView tvNearSta;

  @NonNull
  public final TextView tvWay;

  private ItemRouteSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTemp,
      @NonNull TextView tvLineMsg, @NonNull TextView tvNearSta, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.ivTemp = ivTemp;
    this.tvLineMsg = tvLineMsg;
    this.tvNearSta = tvNearSta;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root. When attachToParent is true,
    // the root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.item_route_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_temp;
      ImageView ivTemp = rootView.findViewById(id);
      if (ivTemp == null) {
        break missingId;
      }

      id = R.id.tv_line_msg;
      TextView tvLineMsg = rootView.findViewById(id);
      if (tvLineMsg == null) {
        break missingId;
      }

      // This ID mixes an underscore with camel case, so the layout must write it exactly as
      // tv_nearSta.
      id = R.id.tv_nearSta;
      TextView tvNearSta = rootView.findViewById(id);
      if (tvNearSta == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and getRoot returns this same
      // object.
      return new ItemRouteSearchBinding((LinearLayout) rootView, ivTemp, tvLineMsg, tvNearSta,
          tvWay);
    }
    // id still holds the ID whose lookup returned null; for example, with only tv_way missing, the
    // message names tv_way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
