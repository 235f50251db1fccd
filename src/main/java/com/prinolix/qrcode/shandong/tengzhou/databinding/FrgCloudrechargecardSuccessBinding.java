/*
 * Binds the frg_cloudrechargecard_success layout, giving callers typed access to its success
 * button and amount text view. inflate creates the tree under an optional parent and passes the
 * root to bind. bind checks both ids and either builds the binding or throws, naming the first id
 * it could not find.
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

public final class FrgCloudrechargecardSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitSuccess;

  @NonNull
  public final TextView tvAmt;

  private FrgCloudrechargecardSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitSuccess, @NonNull TextView tvAmt) {
    this.rootView = rootView;
    this.btnSubmitSuccess = btnSubmitSuccess;
    this.tvAmt = tvAmt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCloudrechargecardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCloudrechargecardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout attributes resolve against
    // parent while still returning the inflated root, which bind needs so it can cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.frg_cloudrechargecard_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCloudrechargecardSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_submit_success;
      Button btnSubmitSuccess = rootView.findViewById(id);
      if (btnSubmitSuccess == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      TextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      return new FrgCloudrechargecardSuccessBinding((LinearLayout) rootView, btnSubmitSuccess,
          tvAmt);
    }
    // id still holds the last value assigned before the break, which is the id of the view that
    // was not found; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
