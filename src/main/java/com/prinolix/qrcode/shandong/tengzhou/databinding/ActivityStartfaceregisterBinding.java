/*
 * Binds the face registration start layout: a LinearLayout root holding a next button, four
 * EditTexts (et_id_card_no, et_name, et_old_man_card_no, et_phone) and the ImageView
 * iv_id_card_portrait. inflate creates the view tree, and bind checks the six child IDs in order.
 * bind throws with the first one not found, so a returned binding always has every field set.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityStartfaceregisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are final and set once in the constructor, so a binding keeps pointing at the views of
   * the tree it was made from.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etIdCardNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOldManCardNo;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivIdCardPortrait;

  private ActivityStartfaceregisterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull EditText etIdCardNo, @NonNull EditText etName,
      @NonNull EditText etOldManCardNo, @NonNull EditText etPhone,
      @NonNull ImageView ivIdCardPortrait) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etIdCardNo = etIdCardNo;
    this.etName = etName;
    this.etOldManCardNo = etOldManCardNo;
    this.etPhone = etPhone;
    this.ivIdCardPortrait = ivIdCardPortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartfaceregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartfaceregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching, when asked for, is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_startfaceregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartfaceregisterBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows one pattern: record the ID, find the view, and break out on null.
    // Adding a view therefore means adding a field, a constructor parameter and one such step.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_id_card_no;
      EditText etIdCardNo = (EditText) rootView.findViewById(id);
      if (etIdCardNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_old_man_card_no;
      EditText etOldManCardNo = (EditText) rootView.findViewById(id);
      if (etOldManCardNo == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_id_card_portrait;
      // iv_id_card_portrait is the last lookup, so it is reported only when all five earlier views
      // were found.
      ImageView ivIdCardPortrait = (ImageView) rootView.findViewById(id);
      if (ivIdCardPortrait == null) {
        break missingId;
      }

      return new ActivityStartfaceregisterBinding((LinearLayout) rootView, btnNext, etIdCardNo,
          etName, etOldManCardNo, etPhone, ivIdCardPortrait);
    }
    // If et_phone is absent, its lookup is the fifth to run, and id still holds R.id.et_phone when
    // this line turns it into a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
