/*
 * Holds typed references to the views of the activity_paypurse layout so callers reach its
 * children without their own findViewById calls. Either inflate method builds the view tree and
 * passes its root to bind. bind finds each child by id in a fixed order and calls the private
 * constructor only when all of them are present. The first missing id ends the search with a
 * NullPointerException naming that resource. All fields are final and set once, so a binding stays
 * tied to the tree it was built from.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityPaypurseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView moneyRecyclerView;

  @NonNull
  public final RecyclerView payTypeRecyclerView;

  /**
   * Wraps the included title bar as its own binding rather than a raw View, so its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutTitlebarTransparentBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAmount;

  private ActivityPaypurseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView ivTop, @NonNull RecyclerView moneyRecyclerView,
      @NonNull RecyclerView payTypeRecyclerView, @NonNull LayoutTitlebarTransparentBinding title,
      @NonNull TextView tv1, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivTop = ivTop;
    this.moneyRecyclerView = moneyRecyclerView;
    this.payTypeRecyclerView = payTypeRecyclerView;
    this.title = title;
    this.tv1 = tv1;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaypurseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaypurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // the parent, which is what bind needs. When attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_paypurse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaypurseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so when a break leaves the block, id still holds the view that
    // was not found. For example, a layout without btn_submit stops at the first check and reports
    // that name.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.moneyRecyclerView;
      RecyclerView moneyRecyclerView = rootView.findViewById(id);
      if (moneyRecyclerView == null) {
        break missingId;
      }

      id = R.id.payTypeRecyclerView;
      RecyclerView payTypeRecyclerView = rootView.findViewById(id);
      if (payTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title view is found as a plain View and then passed to the nested binding's bind
      // before tv1 is searched.
      LayoutTitlebarTransparentBinding binding_title = LayoutTitlebarTransparentBinding.bind(title);

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a root of another type fails here with a
      // ClassCastException instead of the missing-id message.
      return new ActivityPaypurseBinding((RelativeLayout) rootView, btnSubmit, ivTop,
          moneyRecyclerView, payTypeRecyclerView, binding_title, tv1, tvAmount);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
