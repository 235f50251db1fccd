/*
 * Wraps the footer row whose whole layout is a single TextView, so the binding exposes only
 * getRoot. inflate builds the view and hands it to bind, which does no child lookups.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

import java.util.Objects;

public final class ItemConsumrecordsLvnomoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemConsumrecordsLvnomoreBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumrecordsLvnomoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumrecordsLvnomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_consumrecords_lvnomore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumrecordsLvnomoreBinding bind(@NonNull View rootView) {
    // Only a null root is rejected, with a NullPointerException carrying the message rootView. Any
    // other root is cast straight to TextView, so a root of another type fails with
    // ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new ItemConsumrecordsLvnomoreBinding((TextView) rootView);
  }
}
