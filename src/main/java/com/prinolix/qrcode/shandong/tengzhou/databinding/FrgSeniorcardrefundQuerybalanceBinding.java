/*
 * Binds the frg_seniorcardrefund_querybalance layout, a LinearLayout root with a button and two
 * text inputs, to typed final fields. Both inflate overloads inflate the layout and then call
 * bind. bind finds the three children by ID and throws a NullPointerException naming the first one
 * absent, so a built instance has no null fields.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class FrgSeniorcardrefundQuerybalanceBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button btnSubmit;

@NonNull
public final EditText etIdcard;

@NonNull
public final EditText etSeniorcard;

private FrgSeniorcardrefundQuerybalanceBinding(@NonNull LinearLayout rootView,
    @NonNull Button btnSubmit, @NonNull EditText etIdcard, @NonNull EditText etSeniorcard) {
  this.rootView = rootView;
  this.btnSubmit = btnSubmit;
  this.etIdcard = etIdcard;
  this.etSeniorcard = etSeniorcard;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static FrgSeniorcardrefundQuerybalanceBinding inflate(@NonNull LayoutInflater inflater) {
  // Passes a null parent and no attachment, so the returned root stands alone.
  return inflate(inflater, null, false);
}

@NonNull
public static FrgSeniorcardrefundQuerybalanceBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attach is forced to false here so the explicit addView below can do the attaching; parent
  // still supplies layout params.
  View root = inflater.inflate(R.layout.frg_seniorcardrefund_querybalance, parent, false);
  // If attachToParent is true, parent must not be null, or addView throws.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FrgSeniorcardrefundQuerybalanceBinding bind(@NonNull View rootView) {
  int id;
  // id tracks the latest lookup, so a break leaves it at the first missing child and skips the
  // rest.
  missingId: {
    id = R.id.btn_submit;
    Button btnSubmit = (Button) rootView.findViewById(id);
    if (btnSubmit == null) {
      break missingId;
    }

    id = R.id.et_idcard;
    EditText etIdcard = (EditText) rootView.findViewById(id);
    if (etIdcard == null) {
      break missingId;
    }

    id = R.id.et_seniorcard;
    EditText etSeniorcard = (EditText) rootView.findViewById(id);
    if (etSeniorcard == null) {
      break missingId;
    }

    // The root cast fails with ClassCastException for any root that is not a LinearLayout.
    return new FrgSeniorcardrefundQuerybalanceBinding((LinearLayout) rootView, btnSubmit, etIdcard,
        etSeniorcard);
  }
  // The resource name makes the failure readable; for example, a missing et_idcard gives a message
  // ending in id/et_idcard.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
