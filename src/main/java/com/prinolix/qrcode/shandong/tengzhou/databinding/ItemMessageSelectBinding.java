/*
 * Binds the item_message_select layout, a LinearLayout root containing a RadioButton with id
 * rb_message. llItem exposes the root under a second name. bind therefore searches for only the
 * radio button, and it throws if that button is absent.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ItemMessageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RadioButton rbMessage;

  private ItemMessageSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull RadioButton rbMessage) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.rbMessage = rbMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root is added to parent only when attachToParent is true.
    // In that case, parent must not be null.
    View root = inflater.inflate(R.layout.item_message_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llItem is the root view itself, so it needs no lookup and cannot be reported missing. The
      // cast throws ClassCastException if the root is not a LinearLayout, and this happens before
      // rb_message is checked.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rb_message;
      RadioButton rbMessage = rootView.findViewById(id);
      if (rbMessage == null) {
        break missingId;
      }

      return new ItemMessageSelectBinding((LinearLayout) rootView, llItem, rbMessage);
    }
    // id is set just before the only break, so here it always names rb_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
