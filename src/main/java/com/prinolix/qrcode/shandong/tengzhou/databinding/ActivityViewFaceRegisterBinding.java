/*
 * Binds the activity_view_face_register layout, exposing its LinearLayout root and six child
 * views: two ImageViews, a RelativeLayout and three TextViews. Both inflate overloads inflate the
 * layout unattached, add it to the parent when asked, and hand the root to bind. bind looks up the
 * children one at a time in a fixed order and stops at the first missing one, so a returned
 * binding never holds a null view.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityViewFaceRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvIdCardNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ActivityViewFaceRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSwitch, @NonNull ImageView ivView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvIdCardNo, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.ivView = ivView;
    this.rlTitle = rlTitle;
    this.tvIdCardNo = tvIdCardNo;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewFaceRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewFaceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_view_face_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewFaceRegisterBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, whenever a break leaves the block, it still
    // names the view that failed.
    int id;
    // Lookups run iv_switch, iv_view, rl_title, tv_id_card_no, tv_name, tv_title. If the first
    // three are found but tv_id_card_no is not, the block is left with id equal to
    // R.id.tv_id_card_no, and the last three are never searched.
    missingId: {
      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_view;
      ImageView ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_card_no;
      TextView tvIdCardNo = rootView.findViewById(id);
      if (tvIdCardNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException after all
      // six lookups succeed.
      return new ActivityViewFaceRegisterBinding((LinearLayout) rootView, ivSwitch, ivView, rlTitle,
          tvIdCardNo, tvName, tvTitle);
    }
    // Reached only through a break; turns the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
