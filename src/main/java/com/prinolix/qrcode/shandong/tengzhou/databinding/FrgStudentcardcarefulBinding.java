/*
 * Binds the frg_studentcardcareful layout to nine typed child fields: a LinearLayout root holding
 * a button, four text inputs, a grade container with its text, and two images. Either inflate
 * overload inflates the layout and calls bind, and bind may also be used on a view inflated
 * elsewhere. bind looks up each child by ID in a fixed order and builds the instance only when all
 * are found. Otherwise it throws a NullPointerException naming the first missing ID, so every
 * field of a returned binding is non-null.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class FrgStudentcardcarefulBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button btnSubmit;

@NonNull
public final EditText etID;

@NonNull
public final EditText etName;

@NonNull
public final EditText etSchool;

@NonNull
public final EditText etStudentcard;

@NonNull
public final LinearLayout gradeLayout;

@NonNull
public final ImageView ivIdCard;

@NonNull
public final ImageView ivZmCard;

@NonNull
public final TextView tvGrade;

private FrgStudentcardcarefulBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
    @NonNull EditText etID, @NonNull EditText etName, @NonNull EditText etSchool,
    @NonNull EditText etStudentcard, @NonNull LinearLayout gradeLayout,
    @NonNull ImageView ivIdCard, @NonNull ImageView ivZmCard, @NonNull TextView tvGrade) {
  this.rootView = rootView;
  this.btnSubmit = btnSubmit;
  this.etID = etID;
  this.etName = etName;
  this.etSchool = etSchool;
  this.etStudentcard = etStudentcard;
  this.gradeLayout = gradeLayout;
  this.ivIdCard = ivIdCard;
  this.ivZmCard = ivZmCard;
  this.tvGrade = tvGrade;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static FrgStudentcardcarefulBinding inflate(@NonNull LayoutInflater inflater) {
  // A null parent and no attachment leave the root detached and without parent-derived layout
  // params.
  return inflate(inflater, null, false);
}

@NonNull
public static FrgStudentcardcarefulBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attach is forced to false so that parent only shapes the root's layout params; the real attach
  // is the addView below.
  View root = inflater.inflate(R.layout.frg_studentcardcareful, parent, false);
  // If attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FrgStudentcardcarefulBinding bind(@NonNull View rootView) {
  int id;
  // Every failed check breaks out with id still holding the ID just searched, which the code after
  // this block reports.
  missingId: {
    // This layout names its button btnSubmit, not the btn_submit used by the other layouts, so the
    // two IDs are not interchangeable.
    id = R.id.btnSubmit;
    Button btnSubmit = (Button) rootView.findViewById(id);
    if (btnSubmit == null) {
      break missingId;
    }

    id = R.id.et_ID;
    EditText etID = (EditText) rootView.findViewById(id);
    if (etID == null) {
      break missingId;
    }

    id = R.id.et_name;
    EditText etName = (EditText) rootView.findViewById(id);
    if (etName == null) {
      break missingId;
    }

    id = R.id.et_school;
    EditText etSchool = (EditText) rootView.findViewById(id);
    if (etSchool == null) {
      break missingId;
    }

    id = R.id.et_studentcard;
    EditText etStudentcard = (EditText) rootView.findViewById(id);
    if (etStudentcard == null) {
      break missingId;
    }

    // gradeLayout and tvGrade are looked up separately, so each must exist in the layout even if
    // one sits inside the other.
    id = R.id.gradeLayout;
    LinearLayout gradeLayout = (LinearLayout) rootView.findViewById(id);
    if (gradeLayout == null) {
      break missingId;
    }

    id = R.id.ivIdCard;
    ImageView ivIdCard = (ImageView) rootView.findViewById(id);
    if (ivIdCard == null) {
      break missingId;
    }

    id = R.id.ivZmCard;
    ImageView ivZmCard = (ImageView) rootView.findViewById(id);
    if (ivZmCard == null) {
      break missingId;
    }

    id = R.id.tvGrade;
    TextView tvGrade = (TextView) rootView.findViewById(id);
    if (tvGrade == null) {
      break missingId;
    }

    // The root cast throws ClassCastException unless the view passed in is a LinearLayout.
    return new FrgStudentcardcarefulBinding((LinearLayout) rootView, btnSubmit, etID, etName,
        etSchool, etStudentcard, gradeLayout, ivIdCard, ivZmCard, tvGrade);
  }
  // The ID's resource name goes into the message; a missing ivZmCard, for example, gives a message
  // ending in id/ivZmCard.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
