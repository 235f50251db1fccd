/*
 * Binds the activity_usehelp layout, exposing only its LinearLayout root and no child views. Both
 * inflate overloads inflate the layout and pass the result to bind, which wraps the root without
 * any id lookups.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityUsehelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityUsehelpBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsehelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsehelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_usehelp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsehelpBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only step that rejects a null root; a null would
    // otherwise pass through the cast into the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityUsehelpBinding((LinearLayout) rootView);
  }
}
