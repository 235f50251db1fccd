/*
 * Binds the careful-parent layout, whose LinearLayout root carries five ImageViews for the care,
 * old, retired-staff, staff and student cards. Callers use either inflate overload, both of which
 * pass the new tree to bind, or call bind on a tree they already have. bind resolves the five IDs
 * one after another and constructs the instance only when all are found, so every public field is
 * non-null. On the first miss it throws a NullPointerException naming that ID.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityCarefulParentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCareCard;

    @NonNull
    public final ImageView ivOldCard;

    @NonNull
    public final ImageView ivRetireStaffCard;

    @NonNull
    public final ImageView ivStaffCard;

    @NonNull
    public final ImageView ivStudentCard;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private ActivityCarefulParentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCareCard,
                                         @NonNull ImageView ivOldCard, @NonNull ImageView ivRetireStaffCard,
                                         @NonNull ImageView ivStaffCard, @NonNull ImageView ivStudentCard) {
        this.rootView = rootView;
        this.ivCareCard = ivCareCard;
        this.ivOldCard = ivOldCard;
        this.ivRetireStaffCard = ivRetireStaffCard;
        this.ivStaffCard = ivStaffCard;
        this.ivStudentCard = ivStudentCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarefulParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarefulParentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent but not attached, so the parent only supplies layout params;
        // addView below then attaches it and requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_careful_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarefulParentBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block and is reported below.
        int id;
        missingId: {
            id = R.id.iv_care_card;
            ImageView ivCareCard = rootView.findViewById(id);
            if (ivCareCard == null) {
                break missingId;
            }

            id = R.id.iv_old_card;
            ImageView ivOldCard = rootView.findViewById(id);
            if (ivOldCard == null) {
                break missingId;
            }

            id = R.id.iv_retire_staff_card;
            ImageView ivRetireStaffCard = rootView.findViewById(id);
            if (ivRetireStaffCard == null) {
                break missingId;
            }

            id = R.id.iv_staff_card;
            ImageView ivStaffCard = rootView.findViewById(id);
            if (ivStaffCard == null) {
                break missingId;
            }

            id = R.id.iv_student_card;
            ImageView ivStudentCard = rootView.findViewById(id);
            if (ivStudentCard == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout at the top of the layout.
            return new ActivityCarefulParentBinding((LinearLayout) rootView, ivCareCard, ivOldCard, ivRetireStaffCard,
                    ivStaffCard, ivStudentCard);
        }
        // Lookups stop at the first failure: with iv_care_card found and iv_old_card missing, the
        // message names id/iv_old_card, and the three remaining image views are not searched even
        // if they too are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
