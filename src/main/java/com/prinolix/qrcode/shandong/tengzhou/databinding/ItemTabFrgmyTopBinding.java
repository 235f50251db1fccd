/*
 * Binds the item_tab_frgmy_top layout, a LinearLayout root holding two RelativeLayouts and two
 * ImageViews with the suffixes callus and mypurse. inflate creates the tree and calls bind. bind
 * finds the two images first, then the two RelativeLayouts, and throws with the name of the first
 * missing ID.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ItemTabFrgmyTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabImgCallus;

  @NonNull
  public final ImageView ivTabImgMypurse;

  /**
   * Retrieved as a RelativeLayout; if the view under rl_tab_callus has another type, the
   * assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlTabCallus;

  @NonNull
  public final RelativeLayout rlTabMypurse;

  private ItemTabFrgmyTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTabImgCallus, @NonNull ImageView ivTabImgMypurse,
      @NonNull RelativeLayout rlTabCallus, @NonNull RelativeLayout rlTabMypurse) {
    this.rootView = rootView;
    this.ivTabImgCallus = ivTabImgCallus;
    this.ivTabImgMypurse = ivTabImgMypurse;
    this.rlTabCallus = rlTabCallus;
    this.rlTabMypurse = rlTabMypurse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabFrgmyTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, leaving the root detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabFrgmyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is this layout's own top view and bind can cast it
    // to LinearLayout. The manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_frgmy_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabFrgmyTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order follows the constructor: both images, then both RelativeLayouts. A null result
    // breaks out with id holding that ID, so a missing rl_tab_mypurse is reported only after the
    // other three were found.
    missingId: {
      id = R.id.iv_tab_img_callus;
      ImageView ivTabImgCallus = rootView.findViewById(id);
      if (ivTabImgCallus == null) {
        break missingId;
      }

      id = R.id.iv_tab_img_mypurse;
      ImageView ivTabImgMypurse = rootView.findViewById(id);
      if (ivTabImgMypurse == null) {
        break missingId;
      }

      id = R.id.rl_tab_callus;
      RelativeLayout rlTabCallus = rootView.findViewById(id);
      if (rlTabCallus == null) {
        break missingId;
      }

      id = R.id.rl_tab_mypurse;
      RelativeLayout rlTabMypurse = rootView.findViewById(id);
      if (rlTabMypurse == null) {
        break missingId;
      }

      return new ItemTabFrgmyTopBinding((LinearLayout) rootView, ivTabImgCallus, ivTabImgMypurse,
          rlTabCallus, rlTabMypurse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
