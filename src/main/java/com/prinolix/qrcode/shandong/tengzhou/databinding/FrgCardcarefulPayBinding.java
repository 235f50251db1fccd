/*
 * Wraps the frg_cardcareful_pay layout so callers reach its submit button, pay-type list and
 * amount text through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, which finds each required view once, in a fixed order. If a view is absent, bind fails at
 * once with that id's resource name. getRoot hands back the top LinearLayout so it can be used as
 * the content view.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class FrgCardcarefulPayBinding implements ViewBinding {
  /**
   * Top of the layout tree; bind casts the view it is given to LinearLayout, so any other root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitPay;

  @NonNull
  public final ListView lvPaytype;

  @NonNull
  public final TextView tvAmount;

  private FrgCardcarefulPayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitPay, @NonNull ListView lvPaytype, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.btnSubmitPay = btnSubmitPay;
    this.lvPaytype = lvPaytype;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCardcarefulPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCardcarefulPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout's own root rather than parent,
    // while parent still supplies layout params; passing true for attachToParent needs a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.frg_cardcareful_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCardcarefulPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_submit_pay;
      Button btnSubmitPay = rootView.findViewById(id);
      if (btnSubmitPay == null) {
        break missingId;
      }

      id = R.id.lv_paytype;
      ListView lvPaytype = rootView.findViewById(id);
      if (lvPaytype == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      return new FrgCardcarefulPayBinding((LinearLayout) rootView, btnSubmitPay, lvPaytype,
          tvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
