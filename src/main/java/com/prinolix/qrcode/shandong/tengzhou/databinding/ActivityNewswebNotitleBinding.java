/*
 * Binds the activity_newsweb_notitle layout: a ProgressWebView plus back and finish text views and
 * a plain divider View, all under a LinearLayout root. inflate feeds the new tree to bind. bind
 * resolves the four children in order and returns the binding only if all exist, otherwise it
 * throws with the name of the first missing id.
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
import com.prinolix.qrcode.shandong.tengzhou.view.ProgressWebView;

public final class ActivityNewswebNotitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ProgressWebView wv;

  private ActivityNewswebNotitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack,
      @NonNull TextView tvFinish, @NonNull View viewLine, @NonNull ProgressWebView wv) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvFinish = tvFinish;
    this.viewLine = viewLine;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewswebNotitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewswebNotitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent serves only for layout params. The branch
    // below adds the root and dereferences parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_newsweb_notitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewswebNotitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: tv_back is checked first, so it is
      // named even if wv is also absent.
      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is applied, so any view type carrying view_line satisfies this lookup.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wv;
      ProgressWebView wv = (ProgressWebView) rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityNewswebNotitleBinding((LinearLayout) rootView, tvBack, tvFinish, viewLine,
          wv);
    }
    // The exception message is the resource name of the id held when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
