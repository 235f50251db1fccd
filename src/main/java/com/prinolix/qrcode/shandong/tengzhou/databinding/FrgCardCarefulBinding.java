/*
 * Binds the frg_card_careful layout, keeping its LinearLayout root, a Button and three EditTexts
 * found by id. Both inflate overloads inflate the layout unattached, add it to the parent when
 * asked, and pass the root to bind. bind resolves btn_submit, then the three EditTexts in
 * declaration order, throwing a NullPointerException with the resource name of the first missing
 * id, so a returned binding always has all four views.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class FrgCardCarefulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCradcarefulCard;

  @NonNull
  public final EditText etCradcarefulIdcard;

  @NonNull
  public final EditText etCradcarefulName;

  private FrgCardCarefulBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etCradcarefulCard, @NonNull EditText etCradcarefulIdcard,
      @NonNull EditText etCradcarefulName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCradcarefulCard = etCradcarefulCard;
    this.etCradcarefulIdcard = etCradcarefulIdcard;
    this.etCradcarefulName = etCradcarefulName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCardCarefulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCardCarefulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. attachToParent true requires it to be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.frg_card_careful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCardCarefulBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btn_submit and et_cradcareful_card exist but et_cradcareful_idcard does not, the block
    // ends with id set to that id, and et_cradcareful_name is never searched.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_cradcareful_card;
      EditText etCradcarefulCard = rootView.findViewById(id);
      if (etCradcarefulCard == null) {
        break missingId;
      }

      id = R.id.et_cradcareful_idcard;
      EditText etCradcarefulIdcard = rootView.findViewById(id);
      if (etCradcarefulIdcard == null) {
        break missingId;
      }

      id = R.id.et_cradcareful_name;
      EditText etCradcarefulName = rootView.findViewById(id);
      if (etCradcarefulName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new FrgCardCarefulBinding((LinearLayout) rootView, btnSubmit, etCradcarefulCard,
          etCradcarefulIdcard, etCradcarefulName);
    }
    // Only reached by a break. Converts the failing id into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
