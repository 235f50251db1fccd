/*
 * Exposes the two tabs of a records type selector, consume and recharge, each made of a container,
 * a label and a separate View, as final typed fields. The inflate overloads funnel into bind,
 * which requires all six ids to resolve under the given root. The root itself must be a
 * LinearLayout, since it is stored as rootView and returned by getRoot.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class LayoutConsumrecordsTypeselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTypeConsume;

  @NonNull
  public final RelativeLayout rlTypeRecharge;

  @NonNull
  public final TextView tvTypeConsume;

  @NonNull
  public final TextView tvTypeRecharge;

  /**
   * Declared as plain View, so bind keeps it without a cast and accepts a view of any type with
   * this id.
   */
  @NonNull
  public final View vTypeConsume;

  @NonNull
  public final View vTypeRecharge;

  private LayoutConsumrecordsTypeselectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTypeConsume, @NonNull RelativeLayout rlTypeRecharge,
      @NonNull TextView tvTypeConsume, @NonNull TextView tvTypeRecharge, @NonNull View vTypeConsume,
      @NonNull View vTypeRecharge) {
    this.rootView = rootView;
    this.rlTypeConsume = rlTypeConsume;
    this.rlTypeRecharge = rlTypeRecharge;
    this.tvTypeConsume = tvTypeConsume;
    this.tvTypeRecharge = tvTypeRecharge;
    this.vTypeConsume = vTypeConsume;
    this.vTypeRecharge = vTypeRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsumrecordsTypeselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsumrecordsTypeselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true, so the inflater returns
    // the layout root itself and the addView below does the attaching; a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_consumrecords_typeselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsumrecordsTypeselectBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    missingId: {
      // Each step first stores the id, then looks it up; if rl_type_recharge were absent, id would
      // hold that value at the break and getResourceName would report it.
      id = R.id.rl_type_consume;
      RelativeLayout rlTypeConsume = (RelativeLayout) rootView.findViewById(id);
      if (rlTypeConsume == null) {
        break missingId;
      }

      id = R.id.rl_type_recharge;
      RelativeLayout rlTypeRecharge = (RelativeLayout) rootView.findViewById(id);
      if (rlTypeRecharge == null) {
        break missingId;
      }

      id = R.id.tv_type_consume;
      TextView tvTypeConsume = (TextView) rootView.findViewById(id);
      if (tvTypeConsume == null) {
        break missingId;
      }

      id = R.id.tv_type_recharge;
      TextView tvTypeRecharge = (TextView) rootView.findViewById(id);
      if (tvTypeRecharge == null) {
        break missingId;
      }

      id = R.id.v_type_consume;
      // No cast on this lookup, so only a missing view can stop bind here, not a type mismatch.
      View vTypeConsume = rootView.findViewById(id);
      if (vTypeConsume == null) {
        break missingId;
      }

      id = R.id.v_type_recharge;
      View vTypeRecharge = rootView.findViewById(id);
      if (vTypeRecharge == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root of another type throws
      // ClassCastException at this point instead of the missing-view error.
      return new LayoutConsumrecordsTypeselectBinding((LinearLayout) rootView, rlTypeConsume,
          rlTypeRecharge, tvTypeConsume, tvTypeRecharge, vTypeConsume, vTypeRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
