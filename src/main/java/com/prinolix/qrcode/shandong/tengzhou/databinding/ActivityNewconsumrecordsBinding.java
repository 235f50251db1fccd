/*
 * Gathers the views of the activity_newconsumrecords layout into one object. The layout has two
 * tappable RelativeLayout areas, each with a TextView and a plain View, plus an ImageView and a
 * RecyclerView, all under a LinearLayout root. inflate creates the tree and passes it to bind.
 * bind fetches the eight children in a fixed order and fails on the first absent one. Once built,
 * a binding cannot be repointed, because every field is final.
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

public final class ActivityNewconsumrecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoinfo;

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

  @NonNull
  public final View vFace;

  @NonNull
  public final View vQrcode;

  private ActivityNewconsumrecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoinfo, @NonNull RecyclerView rlContent, @NonNull RelativeLayout rlFace,
      @NonNull RelativeLayout rlQrcode, @NonNull TextView tvFace, @NonNull TextView tvQrcode,
      @NonNull View vFace, @NonNull View vQrcode) {
    this.rootView = rootView;
    this.ivNoinfo = ivNoinfo;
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
  public static ActivityNewconsumrecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewconsumrecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; this keeps parent's layout params while leaving
    // the add to the branch below. That branch dereferences parent, so it must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_newconsumrecords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewconsumrecordsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view. If several ids are
      // missing, only the earliest one in this sequence is reported.
      id = R.id.iv_noinfo;
      ImageView ivNoinfo = (ImageView) rootView.findViewById(id);
      if (ivNoinfo == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // The rlContent field holds a RecyclerView, so the view with this id must be one or the cast
      // throws.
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
      // vFace and vQrcode are read without a cast, so a view of any type with these ids is
      // accepted. The other lookups throw ClassCastException on a type mismatch.
      View vFace = rootView.findViewById(id);
      if (vFace == null) {
        break missingId;
      }

      id = R.id.v_qrcode;
      View vQrcode = rootView.findViewById(id);
      if (vQrcode == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned non-null. The root must be a
      // LinearLayout for the cast to succeed.
      return new ActivityNewconsumrecordsBinding((LinearLayout) rootView, ivNoinfo, rlContent,
          rlFace, rlQrcode, tvFace, tvQrcode, vFace, vQrcode);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the exception
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
