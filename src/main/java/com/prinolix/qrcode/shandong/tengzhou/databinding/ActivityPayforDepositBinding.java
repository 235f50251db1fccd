/*
 * Holds the views of the activity_payfor_deposit layout under a LinearLayout root. These are a
 * deposit row, an amount area and a pay-type area, two RecyclerViews, four plain divider Views, a
 * submit button, several text views and an embedded title bar. inflate creates the tree and calls
 * bind. bind looks up each of the seventeen children in a fixed sequence and converts the title
 * bar into its own LayoutTitlebarBinding. It either returns a binding with every field set or
 * throws naming the first id that was not found. The fields are final and public, so callers read
 * them directly once the binding exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityPayforDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout depositLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final RecyclerView moneyRecyclerView;

  @NonNull
  public final ConstraintLayout payTypeLayout;

  @NonNull
  public final RecyclerView payTypeRecyclerView;

  @NonNull
  public final ConstraintLayout reChargeAmountLayout;

  /**
   * This is a nested binding object for the title bar, built by LayoutTitlebarBinding.bind during
   * bind. Its inner views are reached through it rather than through this class.
   */
  @NonNull
  public final LayoutTitlebarBinding title;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvYj;

  @NonNull
  public final TextView tvaM;

  @NonNull
  public final TextView tvl1;

  private ActivityPayforDepositBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout depositLayout, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull RecyclerView moneyRecyclerView,
      @NonNull ConstraintLayout payTypeLayout, @NonNull RecyclerView payTypeRecyclerView,
      @NonNull ConstraintLayout reChargeAmountLayout, @NonNull LayoutTitlebarBinding title,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvTips,
      @NonNull TextView tvYj, @NonNull TextView tvaM, @NonNull TextView tvl1) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.depositLayout = depositLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.moneyRecyclerView = moneyRecyclerView;
    this.payTypeLayout = payTypeLayout;
    this.payTypeRecyclerView = payTypeRecyclerView;
    this.reChargeAmountLayout = reChargeAmountLayout;
    this.title = title;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvTips = tvTips;
    this.tvYj = tvYj;
    this.tvaM = tvaM;
    this.tvl1 = tvl1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayforDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayforDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. If attachToParent is
    // true, the next line calls addView on parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.activity_payfor_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayforDepositBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The fixed order matters: the search stops at the first null. With both btnSubmit and tvl1
      // missing, for example, only btnSubmit is named in the exception.
      id = R.id.btnSubmit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.depositLayout;
      ConstraintLayout depositLayout = (ConstraintLayout) rootView.findViewById(id);
      if (depositLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 to line4 are read as plain Views without casts, so any view type with these ids
      // passes. Every other lookup here fails with ClassCastException on a type mismatch.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.moneyRecyclerView;
      // Both RecyclerViews must be real RecyclerView instances for these casts to succeed; an
      // ordinary ViewGroup with the same id would fail.
      RecyclerView moneyRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (moneyRecyclerView == null) {
        break missingId;
      }

      id = R.id.payTypeLayout;
      ConstraintLayout payTypeLayout = (ConstraintLayout) rootView.findViewById(id);
      if (payTypeLayout == null) {
        break missingId;
      }

      id = R.id.payTypeRecyclerView;
      RecyclerView payTypeRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (payTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.reChargeAmountLayout;
      ConstraintLayout reChargeAmountLayout = (ConstraintLayout) rootView.findViewById(id);
      if (reChargeAmountLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // A missing title view is reported like any other id. Only once it is found is it handed to
      // LayoutTitlebarBinding.bind, which runs before tv3 onward are looked up.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // The tv4 field is filled from the id tv_4, not tv4. Renaming either side requires matching
      // the other.
      id = R.id.tv_4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_yj;
      TextView tvYj = (TextView) rootView.findViewById(id);
      if (tvYj == null) {
        break missingId;
      }

      id = R.id.tvaM;
      TextView tvaM = (TextView) rootView.findViewById(id);
      if (tvaM == null) {
        break missingId;
      }

      id = R.id.tvl1;
      TextView tvl1 = (TextView) rootView.findViewById(id);
      if (tvl1 == null) {
        break missingId;
      }

      // This point is reached only after all seventeen lookups succeed. The root must be a
      // LinearLayout or this cast throws ClassCastException.
      return new ActivityPayforDepositBinding((LinearLayout) rootView, btnSubmit, depositLayout,
          line1, line2, line3, line4, moneyRecyclerView, payTypeLayout, payTypeRecyclerView,
          reChargeAmountLayout, binding_title, tv3, tv4, tvTips, tvYj, tvaM, tvl1);
    }
    // id holds the last value assigned before the break. For example, if the search stops at
    // tv_yj, its package:type/entry resource name becomes the text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
