/*
 * Collects the views of the refund screen layout: a submit button, reason and amount inputs, three
 * text labels, the content container and a nested title bar. Inflation goes through bind, which
 * looks up each child by id in declaration order, stops at the first one missing and throws with
 * its resource name, and otherwise builds the instance. The title bar view is wrapped by
 * LayoutTitlebarBinding.bind, so callers reach its children through rlTitle.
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

public final class LayoutActivityRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etRefundsAmount;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Binding for the included title bar, built from the view found under rl_title rather than kept
   * as a raw View.
   */
  @NonNull
  public final LayoutTitlebarBinding rlTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBalance;

  private LayoutActivityRefundBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etReason, @NonNull EditText etRefundsAmount,
      @NonNull LinearLayout llContent, @NonNull LayoutTitlebarBinding rlTitle,
      @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etReason = etReason;
    this.etRefundsAmount = etRefundsAmount;
    this.llContent = llContent;
    this.rlTitle = rlTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches this with a null parent and false, so the root comes back
    // unattached. When attachToParent is true, parent must be non-null because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.layout_activity_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityRefundBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing the exception names the
      // earliest one, for example bt_submit before et_reason.
      id = R.id.bt_submit;
      Button btSubmit = (Button) rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = (EditText) rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.et_refunds_amount;
      EditText etRefundsAmount = (EditText) rootView.findViewById(id);
      if (etRefundsAmount == null) {
        break missingId;
      }

      // llContent is the root itself, not a descendant, so no id is looked up and the root must be
      // a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_title;
      View rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }
      // Runs after the null check, so a missing rl_title is reported by this method; any exception
      // thrown inside the nested bind propagates out of here unchanged.
      LayoutTitlebarBinding binding_rlTitle = LayoutTitlebarBinding.bind(rlTitle);

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      return new LayoutActivityRefundBinding((LinearLayout) rootView, btSubmit, etReason,
          etRefundsAmount, llContent, binding_rlTitle, tv1, tv2, tvBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
