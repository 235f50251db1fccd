/*
 * Binds the activtiy_qrcode layout, holding its LinearLayout root and the FrameLayout registered
 * under fl_qrcode_content. The inflate overloads create the view tree and route it through bind.
 * bind performs the single lookup and either returns the binding or throws a NullPointerException
 * naming the missing id.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivtiyQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flQrcodeContent;

  private ActivtiyQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flQrcodeContent) {
    this.rootView = rootView;
    this.flQrcodeContent = flQrcodeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching happens below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activtiy_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyQrcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the FrameLayout may sit at any
      // depth. If it is absent, the block is left with id still set to this value.
      id = R.id.fl_qrcode_content;
      FrameLayout flQrcodeContent = rootView.findViewById(id);
      if (flQrcodeContent == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivtiyQrcodeBinding((LinearLayout) rootView, flQrcodeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
