/*
 * Exposes the views of the item_tab_frgmy layout: an ImageView, a nested RelativeLayout and two
 * TextViews under a RelativeLayout root. inflate builds the layout and hands the root to bind,
 * which looks up iv_tab_img, rl_tab, tvBubble and tv_tab_title in that order. An instance exists
 * only once all four have been found.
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

public final class ItemTabFrgmyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabImg;

  /**
   * findViewById also matches the root itself, so if the root carried the ID rl_tab, this field
   * would be the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvTabTitle;

  private ItemTabFrgmyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTabImg,
      @NonNull RelativeLayout rlTab, @NonNull TextView tvBubble, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabImg = ivTabImg;
    this.rlTab = rlTab;
    this.tvBubble = tvBubble;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabFrgmyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabFrgmyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout root, not
    // parent. If attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.item_tab_frgmy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabFrgmyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_tab_img;
      ImageView ivTabImg = rootView.findViewById(id);
      if (ivTabImg == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      // Unlike its neighbours, this ID is camel case, tvBubble, and must match the layout exactly.
      id = R.id.tvBubble;
      TextView tvBubble = rootView.findViewById(id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new ItemTabFrgmyBinding((RelativeLayout) rootView, ivTabImg, rlTab, tvBubble,
          tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
