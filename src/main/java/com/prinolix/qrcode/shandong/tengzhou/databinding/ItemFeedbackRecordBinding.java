/*
 * Binds the feedback record row, a ConstraintLayout root with bubble, date and title TextViews.
 * The root is exposed twice, through getRoot and through the public itemId field, so both refer to
 * the same object. bind takes itemId from the root before any lookup, then searches the three text
 * children in order and throws on the first one missing.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ItemFeedbackRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemId;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemFeedbackRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemId, @NonNull TextView tvBubble, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemId = itemId;
    this.tvBubble = tvBubble;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the item_id view.
      ConstraintLayout itemId = (ConstraintLayout) rootView;

      // Because itemId comes from a cast rather than a lookup, a wrong root type fails with
      // ClassCastException before any id is checked. Only the three TextViews can produce the
      // missing-view error.
      id = R.id.tvBubble;
      TextView tvBubble = rootView.findViewById(id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held in itemId, so rootView and
      // itemId end up identical.
      return new ItemFeedbackRecordBinding((ConstraintLayout) rootView, itemId, tvBubble, tvDate,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
