/*
 * Binds the deposit-management layout, exposing a submit Button and an amount TextView under a
 * LinearLayout root. The inflate overloads turn the layout resource into a view tree and pass it
 * to bind. bind looks up both children by ID and calls the private constructor only if both exist;
 * otherwise it throws a NullPointerException that names the missing ID.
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

public final class ActivityDepositemanageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final TextView tvAmount;

    /**
     * Reachable only from bind, after both lookups have succeeded.
     */
    private ActivityDepositemanageBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
                                          @NonNull TextView tvAmount) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.tvAmount = tvAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDepositemanageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDepositemanageBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here; attaching is done by hand, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_depositemanage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDepositemanageBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block and is reported below.
        int id;
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root.
            return new ActivityDepositemanageBinding((LinearLayout) rootView, btnSubmit, tvAmount);
        }
        // btn_submit is looked up first, so a layout lacking both children reports id/btn_submit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
