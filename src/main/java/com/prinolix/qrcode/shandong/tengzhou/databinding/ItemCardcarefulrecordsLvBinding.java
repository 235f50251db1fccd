/*
 * Holds typed references to the four TextViews of the card record list row, which is rooted at a
 * LinearLayout: card number, progress type, progress and submit time. Inflate builds the row from
 * its layout and passes it to bind. Bind looks up each child by id in a fixed order and either
 * returns a complete binding or throws, so a returned instance never carries a missing view.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ItemCardcarefulrecordsLvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardprogressType;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSubmittime;

  private ItemCardcarefulrecordsLvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCardNo, @NonNull TextView tvCardprogressType,
      @NonNull TextView tvProgress, @NonNull TextView tvSubmittime) {
    this.rootView = rootView;
    this.tvCardNo = tvCardNo;
    this.tvCardprogressType = tvCardprogressType;
    this.tvProgress = tvProgress;
    this.tvSubmittime = tvSubmittime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardcarefulrecordsLvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardcarefulrecordsLvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cardcarefulrecords_lv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardcarefulrecordsLvBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break jumps out of the labeled
    // block the throw below names the first view that was not found. For example, if tv_progress
    // is absent the message ends in its resource name and tv_submittime is never searched.
    int id;
    missingId: {
      id = R.id.tv_cardNo;
      TextView tvCardNo = rootView.findViewById(id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_cardprogress_type;
      TextView tvCardprogressType = rootView.findViewById(id);
      if (tvCardprogressType == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_submittime;
      TextView tvSubmittime = rootView.findViewById(id);
      if (tvSubmittime == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view error.
      return new ItemCardcarefulrecordsLvBinding((LinearLayout) rootView, tvCardNo,
          tvCardprogressType, tvProgress, tvSubmittime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
