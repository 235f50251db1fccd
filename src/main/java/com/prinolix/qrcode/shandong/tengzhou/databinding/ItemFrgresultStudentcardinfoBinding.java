/*
 * Binds the item_frgresult_studentcardinfo layout, whose RelativeLayout root must contain a
 * TextView with id tv_spreadandshrink. Both inflate overloads build the view tree and hand it to
 * bind, which looks that one view up and stores it beside the root.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ItemFrgresultStudentcardinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSpreadandshrink;

  private ItemFrgresultStudentcardinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSpreadandshrink) {
    this.rootView = rootView;
    this.tvSpreadandshrink = tvSpreadandshrink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrgresultStudentcardinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrgresultStudentcardinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because the view is added by hand
    // below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_frgresult_studentcardinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrgresultStudentcardinfoBinding bind(@NonNull View rootView) {
    int id;
    // There is only one required view, so leaving this block always means tv_spreadandshrink was
    // not found, and id already names it for the message.
    missingId: {
      id = R.id.tv_spreadandshrink;
      TextView tvSpreadandshrink = rootView.findViewById(id);
      if (tvSpreadandshrink == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemFrgresultStudentcardinfoBinding((RelativeLayout) rootView,
          tvSpreadandshrink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
