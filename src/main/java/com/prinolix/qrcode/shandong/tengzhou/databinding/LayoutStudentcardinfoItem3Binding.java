/*
 * Binds a LinearLayout tree with four TextViews and exposes the root a second time as
 * llStudentcardinfoItem3. Both inflate methods end in bind, which casts the root, then finds
 * tv_jdzz, tv_xjh, tv_xsbm and tv_xxmc in order. The binding is built only when all are present;
 * the first missing id is named in a thrown NullPointerException.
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

/**
 * 学生卡信息item3
 *
 */
public final class LayoutStudentcardinfoItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot(), since bind assigns the cast root view rather
   * than looking it up.
   */
  @NonNull
  public final LinearLayout llStudentcardinfoItem3;

  @NonNull
  public final TextView tvJdzz;

  @NonNull
  public final TextView tvXjh;

  @NonNull
  public final TextView tvXsbm;

  @NonNull
  public final TextView tvXxmc;

  private LayoutStudentcardinfoItem3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStudentcardinfoItem3, @NonNull TextView tvJdzz,
      @NonNull TextView tvXjh, @NonNull TextView tvXsbm, @NonNull TextView tvXxmc) {
    this.rootView = rootView;
    this.llStudentcardinfoItem3 = llStudentcardinfoItem3;
    this.tvJdzz = tvJdzz;
    this.tvXjh = tvXjh;
    this.tvXsbm = tvXsbm;
    this.tvXxmc = tvXxmc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudentcardinfoItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudentcardinfoItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_studentcardinfo_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudentcardinfoItem3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // even if all four TextViews exist.
      LinearLayout llStudentcardinfoItem3 = (LinearLayout) rootView;

      id = R.id.tv_jdzz;
      TextView tvJdzz = rootView.findViewById(id);
      if (tvJdzz == null) {
        break missingId;
      }

      id = R.id.tv_xjh;
      TextView tvXjh = rootView.findViewById(id);
      if (tvXjh == null) {
        break missingId;
      }

      id = R.id.tv_xsbm;
      TextView tvXsbm = rootView.findViewById(id);
      if (tvXsbm == null) {
        break missingId;
      }

      id = R.id.tv_xxmc;
      TextView tvXxmc = rootView.findViewById(id);
      if (tvXxmc == null) {
        break missingId;
      }

      return new LayoutStudentcardinfoItem3Binding((LinearLayout) rootView,
          llStudentcardinfoItem3, tvJdzz, tvXjh, tvXsbm, tvXxmc);
    }
    // id holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
