/*
 * Collects the views of the activity_openqrcode layout under a ConstraintLayout root. These are
 * three EditTexts for ID, name and school, each inside its own ConstraintLayout row, a phone row,
 * a submit button, several labels, a divider and an embedded title bar. inflate builds the tree
 * and hands it to bind. bind checks each of the sixteen children by id in a fixed sequence. The
 * title bar is wrapped in its own LayoutTitlebarBinding rather than stored as a View. Any absent
 * id stops the process with an exception naming that id, so a returned binding has every field
 * set.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityOpenqrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout IDLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etID;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSchool;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final ConstraintLayout schoolLayout;

  /**
   * The title field holds a nested binding, not a View; the title bar's own widgets are reached
   * through this object.
   */
  @NonNull
  public final LayoutTitlebarBinding title;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTips;

  private ActivityOpenqrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout IDLayout, @NonNull Button btnSubmit, @NonNull EditText etID,
      @NonNull EditText etName, @NonNull EditText etSchool, @NonNull View line1,
      @NonNull ConstraintLayout nameLayout, @NonNull ConstraintLayout phoneLayout,
      @NonNull ConstraintLayout schoolLayout, @NonNull LayoutTitlebarBinding title,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvPhone, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.IDLayout = IDLayout;
    this.btnSubmit = btnSubmit;
    this.etID = etID;
    this.etName = etName;
    this.etSchool = etSchool;
    this.line1 = line1;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.schoolLayout = schoolLayout;
    this.title = title;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvPhone = tvPhone;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenqrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so when it is true the caller must supply a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_openqrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenqrcodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow this order, and the first null breaks out. For example, if both et_name and
      // tv5 are absent, only et_name is reported.
      id = R.id.IDLayout;
      ConstraintLayout IDLayout = (ConstraintLayout) rootView.findViewById(id);
      if (IDLayout == null) {
        break missingId;
      }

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

      id = R.id.line1;
      // line1 is taken as a plain View with no cast, so its concrete type does not matter.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      ConstraintLayout nameLayout = (ConstraintLayout) rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      ConstraintLayout phoneLayout = (ConstraintLayout) rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.schoolLayout;
      ConstraintLayout schoolLayout = (ConstraintLayout) rootView.findViewById(id);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // The title view is fetched as a plain View first, so a missing title bar reports R.id.title
      // through the shared error path.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The found title view is passed to LayoutTitlebarBinding.bind, and the returned object, not
      // the raw view, goes into the constructor. This happens before tv2 through tvTips are looked
      // up.
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = (TextView) rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      // The ids here mix naming styles: tv_phone and et_ID sit beside tvTips and btnSubmit. Each
      // field reads exactly the id shown, so a renamed id in the layout must be renamed here too.
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, unlike the LinearLayout roots of the other layouts;
      // a different root type fails here.
      return new ActivityOpenqrcodeBinding((ConstraintLayout) rootView, IDLayout, btnSubmit, etID,
          etName, etSchool, line1, nameLayout, phoneLayout, schoolLayout, binding_title, tv2, tv3,
          tv4, tv5, tvPhone, tvTips);
    }
    // getResourceName maps the id recorded just before the break to its package:type/entry name.
    // That name becomes the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
