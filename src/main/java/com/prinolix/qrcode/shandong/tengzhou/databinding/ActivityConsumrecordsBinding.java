/*
 * Binds the consumption-records layout, holding an ImageView, a ListView and a RelativeLayout
 * under a LinearLayout root. Both inflate overloads end in bind, which also serves views inflated
 * elsewhere. bind finds the three children by ID in the order iv_notrecord, lv_records,
 * rl_notrecord and builds an instance only when all are present, so the public fields are never
 * null. The first absent child instead produces a NullPointerException naming its resource.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityConsumrecordsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNotrecord;

    @NonNull
    public final ListView lvRecords;

    @NonNull
    public final RelativeLayout rlNotrecord;

    private ActivityConsumrecordsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNotrecord,
                                         @NonNull ListView lvRecords, @NonNull RelativeLayout rlNotrecord) {
        this.rootView = rootView;
        this.ivNotrecord = ivNotrecord;
        this.lvRecords = lvRecords;
        this.rlNotrecord = rlNotrecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConsumrecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConsumrecordsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Only addView below attaches the root, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_consumrecords, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConsumrecordsBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block and is reported below.
        int id;
        missingId: {
            id = R.id.iv_notrecord;
            ImageView ivNotrecord = rootView.findViewById(id);
            if (ivNotrecord == null) {
                break missingId;
            }

            id = R.id.lv_records;
            ListView lvRecords = rootView.findViewById(id);
            if (lvRecords == null) {
                break missingId;
            }

            id = R.id.rl_notrecord;
            RelativeLayout rlNotrecord = rootView.findViewById(id);
            if (rlNotrecord == null) {
                break missingId;
            }

            // ClassCastException here if the layout root is not a LinearLayout.
            return new ActivityConsumrecordsBinding((LinearLayout) rootView, ivNotrecord, lvRecords,
                    rlNotrecord);
        }
        // The stored id identifies the failed lookup: if only lv_records is missing, the message
        // ends in id/lv_records and rl_notrecord is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
