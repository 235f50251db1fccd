/*
 * Binds the bottomlist_dialog layout, rooted at a ConstraintLayout, and exposes a cancel
 * ImageView, a separator View, a title TextView and a RecyclerView alongside the root. The inflate
 * overloads inflate the layout and delegate to bind, which resolves the children in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. dialogLayout is not looked
 * up but is the root itself, so it and getRoot() refer to the same object.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class BottomlistDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancels;

  /**
   * Same instance as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final View dialogLines;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView mRecyclerView;

  private BottomlistDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancels,
      @NonNull ConstraintLayout dialogLayout, @NonNull View dialogLines,
      @NonNull TextView dialogTitle, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.cancels = cancels;
    this.dialogLayout = dialogLayout;
    this.dialogLines = dialogLines;
    this.dialogTitle = dialogTitle;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomlistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomlistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. With attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.bottomlist_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomlistDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancels;
      ImageView cancels = rootView.findViewById(id);
      if (cancels == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so this step cannot break out of the block. A root
      // that is not a ConstraintLayout throws ClassCastException here, before dialogLines is
      // searched.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = R.id.dialogLines;
      // Typed as a plain View, so any widget class under this id satisfies the lookup.
      View dialogLines = rootView.findViewById(id);
      if (dialogLines == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new BottomlistDialogBinding((ConstraintLayout) rootView, cancels, dialogLayout,
          dialogLines, dialogTitle, mRecyclerView);
    }
    // If cancels and dialogLines are found but dialogTitle is not, id holds R.id.dialogTitle and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
