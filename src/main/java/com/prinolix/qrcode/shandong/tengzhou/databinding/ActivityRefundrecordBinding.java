/*
 * Binds the refund record layout, a LinearLayout root with an ImageView iv_noinfo, a LinearLayout
 * ll_select and a RecyclerView rl_content. It also holds a face group and a QR code group, each
 * made of a RelativeLayout, a TextView and a plain View. Both inflate overloads hand the inflated
 * root to bind, which resolves the nine child views in order and throws on the first one that is
 * absent.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityRefundrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoinfo;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * Typed as RecyclerView. The layout must declare rl_content as a RecyclerView or a subclass, or
   * the cast in bind throws.
   */
  @NonNull
  public final RecyclerView rlContent;

  @NonNull
  public final RelativeLayout rlFace;

  @NonNull
  public final RelativeLayout rlQrcode;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvQrcode;

  /**
   * vFace and vQrcode are held as plain View, so the layout may use any widget type for them and
   * no cast is applied.
   */
  @NonNull
  public final View vFace;

  @NonNull
  public final View vQrcode;

  private ActivityRefundrecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoinfo,
      @NonNull LinearLayout llSelect, @NonNull RecyclerView rlContent,
      @NonNull RelativeLayout rlFace, @NonNull RelativeLayout rlQrcode, @NonNull TextView tvFace,
      @NonNull TextView tvQrcode, @NonNull View vFace, @NonNull View vQrcode) {
    this.rootView = rootView;
    this.ivNoinfo = ivNoinfo;
    this.llSelect = llSelect;
    this.rlContent = rlContent;
    this.rlFace = rlFace;
    this.rlQrcode = rlQrcode;
    this.tvFace = tvFace;
    this.tvQrcode = tvQrcode;
    this.vFace = vFace;
    this.vQrcode = vQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when requested, happens afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_refundrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundrecordBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor call and falls through to the exception,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.iv_noinfo;
      // The cast throws ClassCastException if iv_noinfo exists but is not an ImageView. Only a
      // view that is wholly absent takes the break path.
      ImageView ivNoinfo = (ImageView) rootView.findViewById(id);
      if (ivNoinfo == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = (LinearLayout) rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RecyclerView rlContent = (RecyclerView) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_face;
      RelativeLayout rlFace = (RelativeLayout) rootView.findViewById(id);
      if (rlFace == null) {
        break missingId;
      }

      id = R.id.rl_qrcode;
      RelativeLayout rlQrcode = (RelativeLayout) rootView.findViewById(id);
      if (rlQrcode == null) {
        break missingId;
      }

      id = R.id.tv_face;
      TextView tvFace = (TextView) rootView.findViewById(id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      TextView tvQrcode = (TextView) rootView.findViewById(id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.v_face;
      View vFace = rootView.findViewById(id);
      if (vFace == null) {
        break missingId;
      }

      id = R.id.v_qrcode;
      View vQrcode = rootView.findViewById(id);
      if (vQrcode == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded, which is why every constructor argument can
      // be declared non-null.
      return new ActivityRefundrecordBinding((LinearLayout) rootView, ivNoinfo, llSelect, rlContent,
          rlFace, rlQrcode, tvFace, tvQrcode, vFace, vQrcode);
    }
    // For example, if v_face is missing, id equals R.id.v_face here and the message ends with
    // :id/v_face.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
