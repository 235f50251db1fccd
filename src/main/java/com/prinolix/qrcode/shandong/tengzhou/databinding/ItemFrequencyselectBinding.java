/*
 * Binds the frequency choice row, a LinearLayout with one TextView. inflate builds the row, and
 * bind confirms tv_frequency exists before returning the binding.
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

public final class ItemFrequencyselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFrequency;

  private ItemFrequencyselectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFrequency) {
    this.rootView = rootView;
    this.tvFrequency = tvFrequency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrequencyselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrequencyselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_frequencyselect, parent, false);
    if (attachToParent) {
      // Parent may be null only when attachToParent is false; with true and a null parent, addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrequencyselectBinding bind(@NonNull View rootView) {
    // The labeled block is kept even with a single lookup: a null result breaks out to the shared
    // throw, so the error still names tv_frequency through getResourceName.
    int id;
    missingId: {
      id = R.id.tv_frequency;
      TextView tvFrequency = rootView.findViewById(id);
      if (tvFrequency == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException, after the
      // child was already found.
      return new ItemFrequencyselectBinding((LinearLayout) rootView, tvFrequency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
