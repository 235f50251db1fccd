/*
 * View binding for the transparent title bar layout that holds only its root view. inflate creates
 * the layout unattached and adds it to the parent if asked, and bind wraps the root after a null
 * check.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

/**
 * Binding for layout_titlebar_transparent, the title bar laid over a screen's top picture. Its
 * tv_title is reached through ParentActivity.setTitle, so only the root is bound here.
 */
public final class LayoutTitlebarTransparentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutTitlebarTransparentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated layout's own view because attachToParent is false here; adding it to
    // the parent happens separately below.
    View root = inflater.inflate(R.layout.layout_titlebar_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlebarTransparentBinding bind(@NonNull View rootView) {
    // The explicit check stops a null at run time, which the annotation alone does not.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a RelativeLayout, or the cast throws ClassCastException.
    return new LayoutTitlebarTransparentBinding((RelativeLayout) rootView);
  }
}
