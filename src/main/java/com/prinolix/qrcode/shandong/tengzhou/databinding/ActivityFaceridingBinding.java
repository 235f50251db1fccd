/*
 * Binds the face-riding settings layout, holding a submit Button, three ImageViews, a
 * RelativeLayout and a TextView beneath a LinearLayout root. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing tree to bind; every path ends in
 * bind. bind resolves the six children by ID in declaration order and only then calls the private
 * constructor, so an instance never holds a null field. The first missing child instead stops the
 * lookup and produces a NullPointerException naming that ID.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityFaceridingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ImageView ivArrearage;

    @NonNull
    public final ImageView ivContract;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final RelativeLayout rlIsopen;

    @NonNull
    public final TextView tvCardno;

    /**
     * Private; bind is the only caller, and it runs only after all six lookups succeed.
     */
    private ActivityFaceridingBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
                                      @NonNull ImageView ivArrearage, @NonNull ImageView ivContract,
                                      @NonNull ImageView ivSwitch, @NonNull RelativeLayout rlIsopen,
                                      @NonNull TextView tvCardno) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.ivArrearage = ivArrearage;
        this.ivContract = ivContract;
        this.ivSwitch = ivSwitch;
        this.rlIsopen = rlIsopen;
        this.tvCardno = tvCardno;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaceridingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to derive the root's layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaceridingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent shapes layout params only; attaching waits for the explicit addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_faceriding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaceridingBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block and is reported below.
        int id;
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.iv_arrearage;
            ImageView ivArrearage = rootView.findViewById(id);
            if (ivArrearage == null) {
                break missingId;
            }

            id = R.id.iv_contract;
            ImageView ivContract = rootView.findViewById(id);
            if (ivContract == null) {
                break missingId;
            }

            id = R.id.iv_switch;
            ImageView ivSwitch = rootView.findViewById(id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.rl_isopen;
            RelativeLayout rlIsopen = rootView.findViewById(id);
            if (rlIsopen == null) {
                break missingId;
            }

            id = R.id.tv_cardno;
            TextView tvCardno = rootView.findViewById(id);
            if (tvCardno == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityFaceridingBinding((LinearLayout) rootView, btnSubmit, ivArrearage,
                    ivContract, ivSwitch, rlIsopen, tvCardno);
        }
        // Because id is set before each lookup, it holds the failed one: with the first four found
        // and rl_isopen missing, the message ends in id/rl_isopen and tv_cardno is never checked,
        // even if it is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
