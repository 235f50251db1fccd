/*
 * Binds the frg_qrcode_show_prepay layout, whose root is a ScrollView, to nine typed child fields:
 * a QR image, a divider view, a container and six text views. The inflate overloads inflate that
 * layout and always end in bind. bind resolves every child by ID in a fixed order and returns a
 * fully populated instance. It throws a NullPointerException naming the first ID it cannot find,
 * so callers can use every field without null checks.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class FrgQrcodeShowPrepayBinding implements ViewBinding {
@NonNull
private final ScrollView rootView;

@NonNull
public final ImageView ivQrcode;

/**
 * Kept as a plain View, so the layout may use any view type for this ID.
 */
@NonNull
public final View line;

@NonNull
public final LinearLayout llQrcodeshow;

@NonNull
public final TextView tvBalance;

@NonNull
public final TextView tvBusRecord;

@NonNull
public final TextView tvQrcodeCardnum;

@NonNull
public final TextView tvQrcodePaytype;

@NonNull
public final TextView tvRechargeRecord;

@NonNull
public final TextView tvRefresh;

private FrgQrcodeShowPrepayBinding(@NonNull ScrollView rootView, @NonNull ImageView ivQrcode,
    @NonNull View line, @NonNull LinearLayout llQrcodeshow, @NonNull TextView tvBalance,
    @NonNull TextView tvBusRecord, @NonNull TextView tvQrcodeCardnum,
    @NonNull TextView tvQrcodePaytype, @NonNull TextView tvRechargeRecord,
    @NonNull TextView tvRefresh) {
  this.rootView = rootView;
  this.ivQrcode = ivQrcode;
  this.line = line;
  this.llQrcodeshow = llQrcodeshow;
  this.tvBalance = tvBalance;
  this.tvBusRecord = tvBusRecord;
  this.tvQrcodeCardnum = tvQrcodeCardnum;
  this.tvQrcodePaytype = tvQrcodePaytype;
  this.tvRechargeRecord = tvRechargeRecord;
  this.tvRefresh = tvRefresh;
}

@Override
@NonNull
public ScrollView getRoot() {
  return rootView;
}

@NonNull
public static FrgQrcodeShowPrepayBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with a null parent, so the root is neither attached nor given parent-derived layout
  // params.
  return inflate(inflater, null, false);
}

@NonNull
public static FrgQrcodeShowPrepayBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating against parent with attach false still sizes the root from parent's layout params;
  // attaching happens separately below, after inflation succeeds.
  View root = inflater.inflate(R.layout.frg_qrcode_show_prepay, parent, false);
  // A true attachToParent with a null parent makes addView throw a NullPointerException.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FrgQrcodeShowPrepayBinding bind(@NonNull View rootView) {
  int id;
  // Each failed lookup breaks out of this labeled block with id still set to the ID just searched,
  // which the code after the block reports.
  missingId: {
    id = R.id.iv_qrcode;
    ImageView ivQrcode = (ImageView) rootView.findViewById(id);
    if (ivQrcode == null) {
      break missingId;
    }

    id = R.id.line;
    // This lookup has no cast, so any view carrying this ID is accepted.
    View line = rootView.findViewById(id);
    if (line == null) {
      break missingId;
    }

    id = R.id.ll_qrcodeshow;
    LinearLayout llQrcodeshow = (LinearLayout) rootView.findViewById(id);
    if (llQrcodeshow == null) {
      break missingId;
    }

    // This ID is camelCase (tvBalance), unlike the snake_case IDs around it, so renaming it in the
    // layout must be matched here.
    id = R.id.tvBalance;
    TextView tvBalance = (TextView) rootView.findViewById(id);
    if (tvBalance == null) {
      break missingId;
    }

    id = R.id.tvBusRecord;
    TextView tvBusRecord = (TextView) rootView.findViewById(id);
    if (tvBusRecord == null) {
      break missingId;
    }

    id = R.id.tv_qrcode_cardnum;
    TextView tvQrcodeCardnum = (TextView) rootView.findViewById(id);
    if (tvQrcodeCardnum == null) {
      break missingId;
    }

    id = R.id.tv_qrcode_paytype;
    TextView tvQrcodePaytype = (TextView) rootView.findViewById(id);
    if (tvQrcodePaytype == null) {
      break missingId;
    }

    id = R.id.tvRechargeRecord;
    TextView tvRechargeRecord = (TextView) rootView.findViewById(id);
    if (tvRechargeRecord == null) {
      break missingId;
    }

    id = R.id.tv_refresh;
    TextView tvRefresh = (TextView) rootView.findViewById(id);
    if (tvRefresh == null) {
      break missingId;
    }

    // Casting the root throws ClassCastException if bind is handed a view that is not a
    // ScrollView.
    return new FrgQrcodeShowPrepayBinding((ScrollView) rootView, ivQrcode, line, llQrcodeshow,
        tvBalance, tvBusRecord, tvQrcodeCardnum, tvQrcodePaytype, tvRechargeRecord, tvRefresh);
  }
  // Converts the int ID to its resource name so the exception message names the view; for example,
  // a missing tv_refresh yields a message ending in id/tv_refresh.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
