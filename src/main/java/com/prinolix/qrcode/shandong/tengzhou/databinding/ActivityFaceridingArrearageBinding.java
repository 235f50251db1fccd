/*
 * Binds the face-riding arrears layout: a submit Button, a RecyclerView held in the field
 * rlContent, and two TextViews, tvAmount and tvNum, under a LinearLayout root. Both inflate
 * overloads hand their new tree to bind, which can also wrap an existing tree. bind resolves the
 * four children by ID in a fixed order and reaches the private constructor only when every lookup
 * succeeds, so no field of a built instance is null. The first missing child instead yields a
 * NullPointerException naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityFaceridingArrearageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final RecyclerView rlContent;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvNum;

    private ActivityFaceridingArrearageBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
                                               @NonNull RecyclerView rlContent, @NonNull TextView tvAmount,
                                               @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.rlContent = rlContent;
        this.tvAmount = tvAmount;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaceridingArrearageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params are generated for the root and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaceridingArrearageBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied only by the addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_faceriding_arrearage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaceridingArrearageBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block and is reported below.
        int id;
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RecyclerView rlContent = rootView.findViewById(id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityFaceridingArrearageBinding((LinearLayout) rootView, btnSubmit, rlContent,
                    tvAmount, tvNum);
        }
        // id names the failing lookup: with btn_submit and rl_content found but tv_amount missing,
        // the message ends in id/tv_amount and tv_num is not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
