/*
 * Keeps typed references to the views of the activity_mypurse layout: two buttons, a balance text
 * view and an inner LinearLayout, under a LinearLayout root. Both inflate overloads build the view
 * tree and then call bind. bind looks up every child by id and either returns a fully filled
 * binding or throws, naming the first id it could not find. Callers show getRoot as the content
 * and then read the public final fields, which stay tied to that one tree.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityMypurseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRefund;

  @NonNull
  public final Button btnTopaypurse;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvBalance;

  private ActivityMypurseBinding(@NonNull LinearLayout rootView, @NonNull Button btnRefund,
      @NonNull Button btnTopaypurse, @NonNull LinearLayout llBackground,
      @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.btnRefund = btnRefund;
    this.btnTopaypurse = btnTopaypurse;
    this.llBackground = llBackground;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMypurseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMypurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater uses parent only to work out layout params. Attaching
    // is done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mypurse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMypurseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_refund;
      // Each cast requires the found view to be of that type; a view of another type with this id
      // ends in ClassCastException, not the missing-view error.
      Button btnRefund = (Button) rootView.findViewById(id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.btn_topaypurse;
      Button btnTopaypurse = (Button) rootView.findViewById(id);
      if (btnTopaypurse == null) {
        break missingId;
      }

      id = R.id.ll_background;
      LinearLayout llBackground = (LinearLayout) rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast fails after every child has been
      // found.
      return new ActivityMypurseBinding((LinearLayout) rootView, btnRefund, btnTopaypurse,
          llBackground, tvBalance);
    }
    // id still holds the value assigned just before the break. For example, if btn_refund is found
    // but btn_topaypurse is not, the message carries btn_topaypurse's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
