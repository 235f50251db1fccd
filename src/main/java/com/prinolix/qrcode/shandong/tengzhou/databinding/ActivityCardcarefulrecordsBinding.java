/*
 * Binds the care-card records layout: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout from the SmartRefresh library. The inflate overloads build the tree from the
 * layout resource and pass it to bind. bind finds both children by ID and only then calls the
 * private constructor, so neither field can be null in a built instance. If either child is
 * missing, bind throws a NullPointerException naming that ID instead of returning.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityCardcarefulrecordsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    private ActivityCardcarefulrecordsBinding(@NonNull LinearLayout rootView,
                                              @NonNull RecyclerView mRecyclerView,
                                              @NonNull SmartRefreshLayout mRefreshLayout) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCardcarefulrecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardcarefulrecordsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params; attaching is a separate
        // manual step, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_cardcarefulrecords, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCardcarefulrecordsBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block and is reported below.
        int id;
        missingId: {
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = rootView.findViewById(id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mRefreshLayout;
            SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
            if (mRefreshLayout == null) {
                break missingId;
            }

            // Casting fails with ClassCastException unless the layout root is a LinearLayout.
            return new ActivityCardcarefulrecordsBinding((LinearLayout) rootView, mRecyclerView, mRefreshLayout
            );
        }
        // id holds the lookup that failed; since mRecyclerView is checked first, a layout lacking
        // both views reports only id/mRecyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
