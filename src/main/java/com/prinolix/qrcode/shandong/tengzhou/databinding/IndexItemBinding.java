/*
 * Binds the index_item layout, a ConstraintLayout root with an image and a text view, to typed
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind finds both
 * children by ID and throws a NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class IndexItemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView ivIndexItem;

@NonNull
public final TextView tvNames;

private IndexItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIndexItem,
    @NonNull TextView tvNames) {
  this.rootView = rootView;
  this.ivIndexItem = ivIndexItem;
  this.tvNames = tvNames;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static IndexItemBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent is given, so the inflated root is not attached and gets no parent layout params.
  return inflate(inflater, null, false);
}

@NonNull
public static IndexItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating against parent with attach false gives the root layout params that suit parent;
  // attaching is then done separately below.
  View root = inflater.inflate(R.layout.index_item, parent, false);
  // attachToParent true needs a non-null parent, or addView throws.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static IndexItemBinding bind(@NonNull View rootView) {
  int id;
  // id keeps the ID of the latest lookup, so a break reports the first missing child and skips the
  // rest.
  missingId: {
    id = R.id.iv_indexItem;
    ImageView ivIndexItem = (ImageView) rootView.findViewById(id);
    if (ivIndexItem == null) {
      break missingId;
    }

    id = R.id.tv_names;
    TextView tvNames = (TextView) rootView.findViewById(id);
    if (tvNames == null) {
      break missingId;
    }

    // Casting the root throws ClassCastException if it is not a ConstraintLayout.
    return new IndexItemBinding((ConstraintLayout) rootView, ivIndexItem, tvNames);
  }
  // A missing tv_names, for example, yields a message ending in id/tv_names.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
