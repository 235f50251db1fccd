/*
 * Binds the frg_cloudrechargecard_topay layout: a submit button, two card-number entry fields, two
 * RecyclerViews and two text views. Callers inflate or bind once, then read the fields directly.
 * bind only finds views and sets nothing on them, so the RecyclerViews come back without adapters
 * or layout managers. bind checks all seven ids in order and throws on the first one absent, so a
 * partly built binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class FrgCloudrechargecardTopayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCardno;

  @NonNull
  public final EditText etCardnoagain;

  /**
   * Two RecyclerViews share this root, and each is found by its own id; swapping those ids in the
   * layout would swap which list the caller fills.
   */
  @NonNull
  public final RecyclerView moneyRecyclerView;

  @NonNull
  public final RecyclerView payTypeRecyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private FrgCloudrechargecardTopayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etCardno, @NonNull EditText etCardnoagain,
      @NonNull RecyclerView moneyRecyclerView, @NonNull RecyclerView payTypeRecyclerView,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCardno = etCardno;
    this.etCardnoagain = etCardnoagain;
    this.moneyRecyclerView = moneyRecyclerView;
    this.payTypeRecyclerView = payTypeRecyclerView;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCloudrechargecardTopayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root holds no
    // parent layout params until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCloudrechargecardTopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_cloudrechargecard_topay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCloudrechargecardTopayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Seven lookups run in turn; a layout missing, say, both et_cardnoagain and tv2 throws for
    // et_cardnoagain, because it is checked first.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_cardno;
      EditText etCardno = rootView.findViewById(id);
      if (etCardno == null) {
        break missingId;
      }

      id = R.id.et_cardnoagain;
      EditText etCardnoagain = rootView.findViewById(id);
      if (etCardnoagain == null) {
        break missingId;
      }

      id = R.id.moneyRecyclerView;
      RecyclerView moneyRecyclerView = rootView.findViewById(id);
      if (moneyRecyclerView == null) {
        break missingId;
      }

      id = R.id.payTypeRecyclerView;
      RecyclerView payTypeRecyclerView = rootView.findViewById(id);
      if (payTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; bind accepts any View, so binding some other
      // view type gives a ClassCastException here, after all ids were found.
      return new FrgCloudrechargecardTopayBinding((LinearLayout) rootView, btnSubmit, etCardno,
          etCardnoagain, moneyRecyclerView, payTypeRecyclerView, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
