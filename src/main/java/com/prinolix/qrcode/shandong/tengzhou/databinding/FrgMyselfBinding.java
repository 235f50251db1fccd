/*
 * Binds the frg_myself layout: three image views (one a CircleImageView), a content
 * RelativeLayout, two text views and nine tab rows, each wrapped in its own ItemTabFrgmyBinding.
 * inflate creates the tree and passes its root to bind. bind walks the ids in a fixed order and
 * turns each tab's root into a nested binding as soon as it is found. The binding is built only
 * after all fifteen lookups succeed; otherwise a NullPointerException names the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FrgMyselfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCallus;

  @NonNull
  public final ImageView ivRecharge;

  /**
   * Typed as CircleImageView; the lookup result is assigned to this type, so the view declared
   * under iv_usericon must be of that class or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUsericon;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * All nine tab fields share the ItemTabFrgmyBinding type; each one wraps a different subtree,
   * picked out by its own id such as tab_aboutus.
   */
  @NonNull
  public final ItemTabFrgmyBinding tabAboutus;

  @NonNull
  public final ItemTabFrgmyBinding tabConsumeRecord;

  @NonNull
  public final ItemTabFrgmyBinding tabDepositeManage;

  @NonNull
  public final ItemTabFrgmyBinding tabFeedbackRecord;

  @NonNull
  public final ItemTabFrgmyBinding tabMypurse;

  @NonNull
  public final ItemTabFrgmyBinding tabNsRecord;

  @NonNull
  public final ItemTabFrgmyBinding tabRefundRecord;

  @NonNull
  public final ItemTabFrgmyBinding tabSettings;

  @NonNull
  public final ItemTabFrgmyBinding tabUsehelp;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivate;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned non-null.
   */
  private FrgMyselfBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCallus,
      @NonNull ImageView ivRecharge, @NonNull CircleImageView ivUsericon,
      @NonNull RelativeLayout rlContent, @NonNull ItemTabFrgmyBinding tabAboutus,
      @NonNull ItemTabFrgmyBinding tabConsumeRecord, @NonNull ItemTabFrgmyBinding tabDepositeManage,
      @NonNull ItemTabFrgmyBinding tabFeedbackRecord, @NonNull ItemTabFrgmyBinding tabMypurse,
      @NonNull ItemTabFrgmyBinding tabNsRecord, @NonNull ItemTabFrgmyBinding tabRefundRecord,
      @NonNull ItemTabFrgmyBinding tabSettings, @NonNull ItemTabFrgmyBinding tabUsehelp,
      @NonNull TextView tvPhone, @NonNull TextView tvPrivate) {
    this.rootView = rootView;
    this.ivCallus = ivCallus;
    this.ivRecharge = ivRecharge;
    this.ivUsericon = ivUsericon;
    this.rlContent = rlContent;
    this.tabAboutus = tabAboutus;
    this.tabConsumeRecord = tabConsumeRecord;
    this.tabDepositeManage = tabDepositeManage;
    this.tabFeedbackRecord = tabFeedbackRecord;
    this.tabMypurse = tabMypurse;
    this.tabNsRecord = tabNsRecord;
    this.tabRefundRecord = tabRefundRecord;
    this.tabSettings = tabSettings;
    this.tabUsehelp = tabUsehelp;
    this.tvPhone = tvPhone;
    this.tvPrivate = tvPrivate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMyselfBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root's layout_ attributes
    // are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens below through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_myself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMyselfBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The order of checks decides which id is reported: if both iv_recharge and tv_phone are
    // absent, iv_recharge is named because it comes earlier.
    missingId: {
      id = R.id.iv_callus;
      ImageView ivCallus = rootView.findViewById(id);
      if (ivCallus == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView ivRecharge = rootView.findViewById(id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.iv_usericon;
      CircleImageView ivUsericon = rootView.findViewById(id);
      if (ivUsericon == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tab_aboutus;
      // Found as a plain View because it is passed whole to ItemTabFrgmyBinding.bind on the next
      // line rather than kept itself.
      View tabAboutus = rootView.findViewById(id);
      if (tabAboutus == null) {
        break missingId;
      }
      // This nested bind runs before the next tab is looked up, so when tab_consume_record is
      // missing, the aboutus row has already been bound and is then dropped by the throw.
      ItemTabFrgmyBinding binding_tabAboutus = ItemTabFrgmyBinding.bind(tabAboutus);

      id = R.id.tab_consume_record;
      View tabConsumeRecord = rootView.findViewById(id);
      if (tabConsumeRecord == null) {
        break missingId;
      }
      ItemTabFrgmyBinding binding_tabConsumeRecord = ItemTabFrgmyBinding.bind(tabConsumeRecord);

      id = R.id.tab_deposite_manage;
      View tabDepositeManage = rootView.findViewById(id);
      if (tabDepositeManage == null) {
        break missingId;
      }
      ItemTabFrgmyBinding binding_tabDepositeManage = ItemTabFrgmyBinding.bind(tabDepositeManage);

      id = R.id.tab_feedback_record;
      View tabFeedbackRecord = rootView.findViewById(id);
      if (tabFeedbackRecord == null) {
        break missingId;
      }
      ItemTabFrgmyBinding binding_tabFeedbackRecord = ItemTabFrgmyBinding.bind(tabFeedbackRecord);

      id = R.id.tab_mypurse;
      View tabMypurse = rootView.findViewById(id);
      if (tabMypurse == null) {
        break missingId;
      }
      ItemTabFrgmyBinding binding_tabMypurse = ItemTabFrgmyBinding.bind(tabMypurse);

      id = R.id.tab_ns_record;
      View tabNsRecord = rootView.findViewById(id);
      if (tabNsRecord == null) {
        break missingId;
      }
      ItemTabFrgmyBinding binding_tabNsRecord = ItemTabFrgmyBinding.bind(tabNsRecord);

      id = R.id.tab_refund_record;
      View tabRefundRecord = rootView.findViewById(id);
      if (tabRefundRecord == null) {
        break missingId;
      }
      ItemTabFrgmyBinding binding_tabRefundRecord = ItemTabFrgmyBinding.bind(tabRefundRecord);

      id = R.id.tab_settings;
      View tabSettings = rootView.findViewById(id);
      if (tabSettings == null) {
        break missingId;
      }
      ItemTabFrgmyBinding binding_tabSettings = ItemTabFrgmyBinding.bind(tabSettings);

      id = R.id.tab_usehelp;
      View tabUsehelp = rootView.findViewById(id);
      if (tabUsehelp == null) {
        break missingId;
      }
      // Last of the nine tab rows; the two text views after it are checked only once every tab has
      // been bound.
      ItemTabFrgmyBinding binding_tabUsehelp = ItemTabFrgmyBinding.bind(tabUsehelp);

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The id is referenced as R.id.tvPrivate, camel case unlike tv_phone, so the layout must
      // keep that exact spelling.
      id = R.id.tvPrivate;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      // Every one of the fifteen lookups has returned non-null by this point, so each field is
      // set; the root is cast to LinearLayout.
      return new FrgMyselfBinding((LinearLayout) rootView, ivCallus, ivRecharge, ivUsericon,
          rlContent, binding_tabAboutus, binding_tabConsumeRecord, binding_tabDepositeManage,
          binding_tabFeedbackRecord, binding_tabMypurse, binding_tabNsRecord,
          binding_tabRefundRecord, binding_tabSettings, binding_tabUsehelp, tvPhone, tvPrivate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries the resource name,
    // for example ending in tab_settings when that row is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
