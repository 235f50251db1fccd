/*
 * Binds the title web layout, a LinearLayout root with a single ProgressWebView child under ID wv.
 * inflate creates the tree, and bind checks that wv exists, returning the holder or throwing with
 * its resource name.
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
import com.prinolix.qrcode.shandong.tengzhou.view.ProgressWebView;

public final class ActivityTitlewebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Any view under ID wv that is not a ProgressWebView makes the cast in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ProgressWebView wv;

  private ActivityTitlewebBinding(@NonNull LinearLayout rootView, @NonNull ProgressWebView wv) {
    this.rootView = rootView;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitlewebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitlewebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_titleweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitlewebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv;
      ProgressWebView wv = (ProgressWebView) rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      // Reached only when wv was found. The root must also be a LinearLayout or this cast throws.
      return new ActivityTitlewebBinding((LinearLayout) rootView, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
