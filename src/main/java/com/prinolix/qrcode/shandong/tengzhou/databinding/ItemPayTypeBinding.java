/*
 * Binds the item_pay_type layout: a ConstraintLayout root, exposed again as payTypeLayout, with an
 * icon ImageView, a TextView and a selection ImageView inside. The inflate overloads build the
 * tree and hand it to bind. bind checks iconIv, payTypeTv and selectIv in that order and throws on
 * the first one it cannot find.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ItemPayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ConstraintLayout payTypeLayout;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final ImageView selectIv;

  private ItemPayTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconIv,
      @NonNull ConstraintLayout payTypeLayout, @NonNull TextView payTypeTv,
      @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.payTypeLayout = payTypeLayout;
    this.payTypeTv = payTypeTv;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the caller attaches the result itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only if attachToParent is true. That case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view. If only
    // selectIv is absent, the block exits after two successful lookups with id equal to
    // R.id.selectIv.
    missingId: {
      id = R.id.iconIv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      // This is the root cast to ConstraintLayout, with no search. It throws ClassCastException if
      // the root has another type, and it never changes id.
      ConstraintLayout payTypeLayout = (ConstraintLayout) rootView;

      id = R.id.payTypeTv;
      TextView payTypeTv = rootView.findViewById(id);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.selectIv;
      ImageView selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      return new ItemPayTypeBinding((ConstraintLayout) rootView, iconIv, payTypeLayout, payTypeTv,
          selectIv);
    }
    // The failure message uses the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
