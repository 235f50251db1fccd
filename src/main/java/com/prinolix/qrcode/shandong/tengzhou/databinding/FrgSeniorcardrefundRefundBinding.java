/*
 * Binds the frg_seniorcardrefund_refund layout to typed fields: a LinearLayout root holding a
 * button, two text inputs and four text views. The inflate overloads inflate the layout and pass
 * its root to bind. bind resolves all seven children by ID in declaration order and constructs the
 * instance. On the first ID not found, it throws a NullPointerException naming that ID, so a
 * returned binding never contains null views.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class FrgSeniorcardrefundRefundBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button btnSubmit;

@NonNull
public final EditText etBankcard;

@NonNull
public final EditText etBankcardAgain;

@NonNull
public final TextView tvBalance;

@NonNull
public final TextView tvIdcardno;

@NonNull
public final TextView tvName;

@NonNull
public final TextView tvSeniorcardno;

private FrgSeniorcardrefundRefundBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
    @NonNull EditText etBankcard, @NonNull EditText etBankcardAgain, @NonNull TextView tvBalance,
    @NonNull TextView tvIdcardno, @NonNull TextView tvName, @NonNull TextView tvSeniorcardno) {
  this.rootView = rootView;
  this.btnSubmit = btnSubmit;
  this.etBankcard = etBankcard;
  this.etBankcardAgain = etBankcardAgain;
  this.tvBalance = tvBalance;
  this.tvIdcardno = tvIdcardno;
  this.tvName = tvName;
  this.tvSeniorcardno = tvSeniorcardno;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static FrgSeniorcardrefundRefundBinding inflate(@NonNull LayoutInflater inflater) {
  // With a null parent and no attachment, the root is left detached and has no layout params from
  // a parent.
  return inflate(inflater, null, false);
}

@NonNull
public static FrgSeniorcardrefundRefundBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent is used only to derive the root's layout params here; adding the root to parent is done
  // below, and only on request.
  View root = inflater.inflate(R.layout.frg_seniorcardrefund_refund, parent, false);
  // attachToParent true requires a non-null parent, else addView throws a NullPointerException.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FrgSeniorcardrefundRefundBinding bind(@NonNull View rootView) {
  int id;
  // Breaking out of this block skips every later lookup and keeps id at the ID that failed, so
  // only the first missing view is reported.
  missingId: {
    id = R.id.btn_submit;
    Button btnSubmit = (Button) rootView.findViewById(id);
    if (btnSubmit == null) {
      break missingId;
    }

    // et_bankcard and et_bankcard_again are two separate inputs, each looked up and checked on its
    // own.
    id = R.id.et_bankcard;
    EditText etBankcard = (EditText) rootView.findViewById(id);
    if (etBankcard == null) {
      break missingId;
    }

    id = R.id.et_bankcard_again;
    EditText etBankcardAgain = (EditText) rootView.findViewById(id);
    if (etBankcardAgain == null) {
      break missingId;
    }

    id = R.id.tv_balance;
    TextView tvBalance = (TextView) rootView.findViewById(id);
    if (tvBalance == null) {
      break missingId;
    }

    id = R.id.tv_idcardno;
    TextView tvIdcardno = (TextView) rootView.findViewById(id);
    if (tvIdcardno == null) {
      break missingId;
    }

    id = R.id.tv_name;
    TextView tvName = (TextView) rootView.findViewById(id);
    if (tvName == null) {
      break missingId;
    }

    id = R.id.tv_seniorcardno;
    TextView tvSeniorcardno = (TextView) rootView.findViewById(id);
    if (tvSeniorcardno == null) {
      break missingId;
    }

    // The cast of rootView throws ClassCastException unless the root is a LinearLayout.
    return new FrgSeniorcardrefundRefundBinding((LinearLayout) rootView, btnSubmit, etBankcard,
        etBankcardAgain, tvBalance, tvIdcardno, tvName, tvSeniorcardno);
  }
  // The int ID is turned into a package:type/entry name for the message; a missing tv_name, for
  // example, yields a message ending in id/tv_name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
