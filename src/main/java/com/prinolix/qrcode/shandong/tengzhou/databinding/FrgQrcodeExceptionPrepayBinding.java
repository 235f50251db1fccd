/*
 * Binds the frg_qrcode_exception_prepay layout to typed final fields: a RelativeLayout root with a
 * submit text, an exception image, a container and two text views. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up each required child by ID and
 * builds the instance, and it can also be called on a view inflated elsewhere. A missing child
 * aborts with a NullPointerException that names it, so a finished instance never holds a null
 * field.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class FrgQrcodeExceptionPrepayBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView btnSubmit;

@NonNull
public final ImageView ivQrcodeException;

@NonNull
public final LinearLayout llQrcodeshow;

@NonNull
public final TextView tvExceptionInfo;

@NonNull
public final TextView tvQrcodeCardnum;

private FrgQrcodeExceptionPrepayBinding(@NonNull RelativeLayout rootView,
    @NonNull TextView btnSubmit, @NonNull ImageView ivQrcodeException, @NonNull LinearLayout llQrcodeshow,
    @NonNull TextView tvExceptionInfo, @NonNull TextView tvQrcodeCardnum) {
  this.rootView = rootView;
  this.btnSubmit = btnSubmit;
  this.ivQrcodeException = ivQrcodeException;
  this.llQrcodeshow = llQrcodeshow;
  this.tvExceptionInfo = tvExceptionInfo;
  this.tvQrcodeCardnum = tvQrcodeCardnum;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static FrgQrcodeExceptionPrepayBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent, so the root gets no layout params derived from a parent and is
  // attached nowhere.
  return inflate(inflater, null, false);
}

@NonNull
public static FrgQrcodeExceptionPrepayBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent while forcing attach to false lets the inflater build the root's layout params
  // from parent; attaching is left to the explicit step below.
  View root = inflater.inflate(R.layout.frg_qrcode_exception_prepay, parent, false);
  // When attachToParent is true, parent must be non-null, or addView throws a NullPointerException
  // before bind runs.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FrgQrcodeExceptionPrepayBinding bind(@NonNull View rootView) {
  int id;
  // id always holds the ID of the latest lookup. Breaking out of this block leaves it at the first
  // missing view, and the lookups after that one are skipped.
  missingId: {
    id = R.id.btn_submit;
    TextView btnSubmit = (TextView) rootView.findViewById(id);
    if (btnSubmit == null) {
      break missingId;
    }

    id = R.id.iv_qrcode_exception;
    ImageView ivQrcodeException = (ImageView) rootView.findViewById(id);
    if (ivQrcodeException == null) {
      break missingId;
    }

    id = R.id.ll_qrcodeshow;
    LinearLayout llQrcodeshow = (LinearLayout) rootView.findViewById(id);
    if (llQrcodeshow == null) {
      break missingId;
    }

    id = R.id.tv_exception_info;
    TextView tvExceptionInfo = (TextView) rootView.findViewById(id);
    if (tvExceptionInfo == null) {
      break missingId;
    }

    id = R.id.tv_qrcode_cardnum;
    TextView tvQrcodeCardnum = (TextView) rootView.findViewById(id);
    if (tvQrcodeCardnum == null) {
      break missingId;
    }

    // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
    return new FrgQrcodeExceptionPrepayBinding((RelativeLayout) rootView, btnSubmit,
        ivQrcodeException, llQrcodeshow, tvExceptionInfo, tvQrcodeCardnum);
  }
  // getResourceName turns the int ID into its package:type/entry name; a missing
  // tv_exception_info, for example, gives a message ending in id/tv_exception_info.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
