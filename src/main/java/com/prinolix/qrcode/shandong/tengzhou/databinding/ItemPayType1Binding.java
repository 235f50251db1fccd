/*
 * Binds the item_pay_type1 layout, keeping its ConstraintLayout root, two ImageViews and two
 * TextViews. payTypeLayout exposes the root under a second name. The inflate overloads build the
 * tree and pass it to bind, which looks up iconIv, payTypeTv, selectIv and tvLeft in turn and
 * throws on the first one missing.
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

public final class ItemPayType1Binding implements ViewBinding {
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

  @NonNull
  public final TextView tvLeft;

  private ItemPayType1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconIv,
      @NonNull ConstraintLayout payTypeLayout, @NonNull TextView payTypeTv,
      @NonNull ImageView selectIv, @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.payTypeLayout = payTypeLayout;
    this.payTypeTv = payTypeTv;
    this.selectIv = selectIv;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayType1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the view is added only through addView. A null parent with
    // attachToParent true makes that call throw.
    View root = inflater.inflate(R.layout.item_pay_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayType1Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the last searched id. If iconIv is present but payTypeTv is not, the block exits
    // with id equal to R.id.payTypeTv, and selectIv and tvLeft are never searched.
    missingId: {
      id = R.id.iconIv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      // payTypeLayout is the root itself, not a looked-up child, so it leaves id unchanged and is
      // never reported missing. The cast throws ClassCastException for a non-ConstraintLayout
      // root.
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

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      // rootView and payTypeLayout refer to the same object.
      return new ItemPayType1Binding((ConstraintLayout) rootView, iconIv, payTypeLayout, payTypeTv,
          selectIv, tvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
