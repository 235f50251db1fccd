/*
 * Binds the activity_realtimebussearch layout, exposing an input field, a query button, a history
 * ListView and two TextViews under a LinearLayout root. inflate builds the tree and hands its root
 * to bind, which checks six ids in order. The first absent id leads to a NullPointerException
 * carrying its resource name, and only a complete set reaches the private constructor. Fields are
 * final, so each binding stays tied to the tree it was built from.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityRealtimebussearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQuery;

  /**
   * Typed as EditText, so a view with the et_input id that is not an EditText makes bind throw
   * ClassCastException at the lookup's implicit cast.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llInputsearch;

  @NonNull
  public final ListView lvHistory;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteHistory;

  private ActivityRealtimebussearchBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnQuery, @NonNull EditText etInput, @NonNull LinearLayout llInputsearch,
      @NonNull ListView lvHistory, @NonNull TextView tvCancel, @NonNull TextView tvDeleteHistory) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.etInput = etInput;
    this.llInputsearch = llInputsearch;
    this.lvHistory = lvHistory;
    this.tvCancel = tvCancel;
    this.tvDeleteHistory = tvDeleteHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealtimebussearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealtimebussearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout root itself, which bind needs. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_realtimebussearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealtimebussearchBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path with id still holding the
    // failing resource.
    missingId: {
      id = R.id.btn_query;
      Button btnQuery = rootView.findViewById(id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_inputsearch;
      LinearLayout llInputsearch = rootView.findViewById(id);
      if (llInputsearch == null) {
        break missingId;
      }

      id = R.id.lv_history;
      ListView lvHistory = rootView.findViewById(id);
      if (lvHistory == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_deleteHistory;
      TextView tvDeleteHistory = rootView.findViewById(id);
      if (tvDeleteHistory == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views. The root must be a LinearLayout
      // or the cast throws ClassCastException.
      return new ActivityRealtimebussearchBinding((LinearLayout) rootView, btnQuery, etInput,
          llInputsearch, lvHistory, tvCancel, tvDeleteHistory);
    }
    // getResourceName converts the int id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
