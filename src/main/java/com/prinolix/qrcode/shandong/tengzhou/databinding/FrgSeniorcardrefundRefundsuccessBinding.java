/*
 * Binds the frg_seniorcardrefund_refundsuccess layout, a LinearLayout root with one button, to
 * typed fields. inflate inflates the layout and hands it to bind. bind finds the button by ID or
 * throws a NullPointerException naming btn_submit.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class FrgSeniorcardrefundRefundsuccessBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button btnSubmit;

private FrgSeniorcardrefundRefundsuccessBinding(@NonNull LinearLayout rootView,
    @NonNull Button btnSubmit) {
  this.rootView = rootView;
  this.btnSubmit = btnSubmit;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static FrgSeniorcardrefundRefundsuccessBinding inflate(@NonNull LayoutInflater inflater) {
  // Uses a null parent, so the root is returned unattached.
  return inflate(inflater, null, false);
}

@NonNull
public static FrgSeniorcardrefundRefundsuccessBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent only supplies layout params; attaching is done below, and only if asked.
  View root = inflater.inflate(R.layout.frg_seniorcardrefund_refundsuccess, parent, false);
  // A null parent with attachToParent true makes addView throw.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FrgSeniorcardrefundRefundsuccessBinding bind(@NonNull View rootView) {
  int id;
  // With a single lookup, any break here always leaves id set to R.id.btn_submit.
  missingId: {
    id = R.id.btn_submit;
    Button btnSubmit = (Button) rootView.findViewById(id);
    if (btnSubmit == null) {
      break missingId;
    }

    return new FrgSeniorcardrefundRefundsuccessBinding((LinearLayout) rootView, btnSubmit);
  }
  // Produces a message ending in id/btn_submit when the button is absent.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
