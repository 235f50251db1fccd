/*
 * Binds the cloud recharge card layout: a LinearLayout root with a FrameLayout content area and an
 * included title bar. bind resolves both by ID and wraps the included view in a
 * LayoutTitlebarBinding, so the title bar's children are reached through include rather than
 * through fields here. The inflate overloads only produce the tree and hand it to bind.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityCloudrechargecardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    /**
     * Holds a nested binding over the included view, not the view itself.
     */
    @NonNull
    public final LayoutTitlebarBinding include;

    private ActivityCloudrechargecardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
                                             @NonNull LayoutTitlebarBinding include) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.include = include;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCloudrechargecardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCloudrechargecardBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at the manual addView that follows.
        View root = inflater.inflate(R.layout.activity_cloudrechargecard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCloudrechargecardBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block and is reported below.
        int id;
        missingId: {
            id = R.id.fl_content;
            FrameLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            // The included view is found like any other child, then handed to
            // LayoutTitlebarBinding.bind for its own children.
            id = R.id.include;
            View include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }
            LayoutTitlebarBinding binding_include = LayoutTitlebarBinding.bind(include);

            return new ActivityCloudrechargecardBinding((LinearLayout) rootView, flContent, binding_include
            );
        }
        // id is reassigned before each lookup, so a missing fl_content is reported as
        // id/fl_content without the include ever being searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
