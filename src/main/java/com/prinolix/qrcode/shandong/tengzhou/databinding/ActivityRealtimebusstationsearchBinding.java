/*
 * Binds the realtime bus station search layout, whose root is a LinearLayout, to typed references
 * for its query button, input field, delete icon, list, title bar and text labels. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up each required ID under the root in a fixed
 * order. It builds the holder only when all eleven views are found, and otherwise throws with the
 * name of the first missing ID.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityRealtimebusstationsearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llInputsearch;

  @NonNull
  public final RelativeLayout rlStationTitle;

  @NonNull
  public final RecyclerView rvRecordAndStation;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNomoreData;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final View vType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityRealtimebusstationsearchBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnQuery, @NonNull EditText etInput, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llInputsearch, @NonNull RelativeLayout rlStationTitle,
      @NonNull RecyclerView rvRecordAndStation, @NonNull TextView tvCancel,
      @NonNull TextView tvNomoreData, @NonNull TextView tvRecord, @NonNull TextView tvRefresh,
      @NonNull View vType) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.etInput = etInput;
    this.ivDelete = ivDelete;
    this.llInputsearch = llInputsearch;
    this.rlStationTitle = rlStationTitle;
    this.rvRecordAndStation = rvRecordAndStation;
    this.tvCancel = tvCancel;
    this.tvNomoreData = tvNomoreData;
    this.tvRecord = tvRecord;
    this.tvRefresh = tvRefresh;
    this.vType = vType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealtimebusstationsearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealtimebusstationsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. The parent is passed only so the root's layout params
    // are built for it, and attaching is done by hand below, so bind always receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_realtimebusstationsearch, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealtimebusstationsearchBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it still names the view that was not found, and
    // the code after the block reports it.
    int id;
    // Each break leaves this labeled block early and skips the return, so control reaches the
    // exception below only when a lookup returned null.
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest one. For example, with both tv_cancel and tv_record absent, only tv_cancel is
      // reported.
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

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_inputsearch;
      LinearLayout llInputsearch = rootView.findViewById(id);
      if (llInputsearch == null) {
        break missingId;
      }

      id = R.id.rl_station_title;
      RelativeLayout rlStationTitle = rootView.findViewById(id);
      if (rlStationTitle == null) {
        break missingId;
      }

      id = R.id.rv_record_and_station;
      RecyclerView rvRecordAndStation = rootView.findViewById(id);
      if (rvRecordAndStation == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_nomore_data;
      TextView tvNomoreData = rootView.findViewById(id);
      if (tvNomoreData == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.v_type;
      // This lookup is typed View, so v_type may be any View subclass in the layout.
      View vType = rootView.findViewById(id);
      if (vType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      // The typed lookups above throw the same way when an id maps to a different widget type.
      return new ActivityRealtimebusstationsearchBinding((LinearLayout) rootView, btnQuery,
          etInput, ivDelete, llInputsearch, rlStationTitle, rvRecordAndStation, tvCancel,
          tvNomoreData, tvRecord, tvRefresh, vType);
    }
    // getResourceName yields the full package:type/entry form, so a missing btn_query is reported
    // as the app package followed by :id/btn_query.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException, instead of as a null field used
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
