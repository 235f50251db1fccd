/*
 * Holds typed references to the about-us layout's LinearLayout root, two RelativeLayout rows and
 * version TextView. Both inflate overloads end in bind, which can also wrap a view tree inflated
 * elsewhere. bind finds every child by ID before the private constructor runs, so an instance
 * exists only when all three are present; otherwise it throws a NullPointerException naming the
 * missing resource.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityAboutusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlPhone;

    @NonNull
    public final RelativeLayout rlWeb;

    @NonNull
    public final TextView tvVersion;

    private ActivityAboutusBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlPhone,
                                   @NonNull RelativeLayout rlWeb, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.rlPhone = rlPhone;
        this.rlWeb = rlWeb;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by hand below, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutusBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block and is reported below.
        int id;
        missingId: {
            id = R.id.rl_phone;
            RelativeLayout rlPhone = rootView.findViewById(id);
            if (rlPhone == null) {
                break missingId;
            }

            id = R.id.rl_web;
            RelativeLayout rlWeb = rootView.findViewById(id);
            if (rlWeb == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ActivityAboutusBinding((LinearLayout) rootView, rlPhone, rlWeb, tvVersion);
        }
        // id still holds the last ID tried: with rl_phone found and rl_web absent, the message
        // ends in id/rl_web and tv_version is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
