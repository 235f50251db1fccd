/*
 * Binds the activity_usehelpnew layout, keeping its LinearLayout root and the single
 * ProgressWebView registered under pwv_help. The inflate overloads inflate the layout and delegate
 * to bind, which is also the entry point for a root inflated elsewhere. If pwv_help is absent
 * under the root, bind throws a NullPointerException carrying that id's resource name instead of
 * returning a binding.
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

public final class ActivityUsehelpnewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressWebView pwvHelp;

  private ActivityUsehelpnewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressWebView pwvHelp) {
    this.rootView = rootView;
    this.pwvHelp = pwvHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsehelpnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsehelpnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent supply layout parameters without adding the view twice;
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_usehelpnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsehelpnewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pwv_help;
      ProgressWebView pwvHelp = rootView.findViewById(id);
      if (pwvHelp == null) {
        break missingId;
      }

      // Reached only when pwv_help was found. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityUsehelpnewBinding((LinearLayout) rootView, pwvHelp);
    }
    // getResourceName gives the package:type/entry form, so the message ends with something like
    // :id/pwv_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
