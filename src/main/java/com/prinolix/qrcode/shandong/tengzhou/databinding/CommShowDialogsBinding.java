/*
 * Binds the comm_show_dialogs layout, rooted at a LinearLayout, exposing two Buttons, a plain
 * View, two TextViews, and the root again as lyShowFrame. Both inflate overloads inflate the
 * layout unattached, add it to the given parent when asked, and pass it to bind. bind looks up the
 * children in a fixed order and throws a NullPointerException naming the first missing id.
 * lyShowFrame is the cast root, not a lookup, so it always equals getRoot().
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

public final class CommShowDialogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btShowCancle;

  @NonNull
  public final Button btShowSure;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout lyShowFrame;

  @NonNull
  public final View spit;

  @NonNull
  public final TextView tvShowContent;

  @NonNull
  public final TextView tvTitle;

  private CommShowDialogsBinding(@NonNull LinearLayout rootView, @NonNull Button btShowCancle,
      @NonNull Button btShowSure, @NonNull LinearLayout lyShowFrame, @NonNull View spit,
      @NonNull TextView tvShowContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btShowCancle = btShowCancle;
    this.btShowSure = btShowSure;
    this.lyShowFrame = lyShowFrame;
    this.spit = spit;
    this.tvShowContent = tvShowContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommShowDialogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommShowDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.comm_show_dialogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommShowDialogsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btShow_cancle, btShow_sure, spit, tvShow_content, tvTitle. The first one
    // returning null ends the block, with id still naming it, and skips the rest.
    missingId: {
      id = R.id.btShow_cancle;
      Button btShowCancle = rootView.findViewById(id);
      if (btShowCancle == null) {
        break missingId;
      }

      id = R.id.btShow_sure;
      Button btShowSure = rootView.findViewById(id);
      if (btShowSure == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this step cannot reach the missing-id path.
      // A root of another type throws ClassCastException here.
      LinearLayout lyShowFrame = (LinearLayout) rootView;

      id = R.id.spit;
      // spit is a plain View, so any widget under that id is accepted.
      View spit = rootView.findViewById(id);
      if (spit == null) {
        break missingId;
      }

      id = R.id.tvShow_content;
      TextView tvShowContent = rootView.findViewById(id);
      if (tvShowContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommShowDialogsBinding((LinearLayout) rootView, btShowCancle, btShowSure,
          lyShowFrame, spit, tvShowContent, tvTitle);
    }
    // For example, if both buttons and spit are found but tvShow_content is not, this resolves
    // R.id.tvShow_content to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
