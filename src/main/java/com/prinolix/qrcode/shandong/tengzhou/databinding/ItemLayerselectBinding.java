/*
 * Binds the item_layerselect layout, whose LinearLayout root must contain a TextView with id
 * tv_layer. The inflate overloads and bind share one path: inflate builds the tree, and bind finds
 * tv_layer and keeps it alongside the root.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ItemLayerselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLayer;

  private ItemLayerselectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLayer) {
    this.rootView = rootView;
    this.tvLayer = tvLayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayerselectBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayerselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when attachToParent is true. Passing true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_layerselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayerselectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only tv_layer is required, so the failure path below always names it.
      id = R.id.tv_layer;
      TextView tvLayer = rootView.findViewById(id);
      if (tvLayer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemLayerselectBinding((LinearLayout) rootView, tvLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
