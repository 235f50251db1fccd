/*
 * Binds the face-riding check-detail layout: five TextViews (tvCardno, tvIdcardno, tvOpentime,
 * tvPhonenum, tvUsername) under a LinearLayout root. Both inflate overloads build the tree and
 * delegate to bind, which can also wrap a tree inflated elsewhere. bind resolves the five IDs one
 * at a time and calls the private constructor only once all are found, so every public field is
 * non-null. The first missing TextView ends the lookup with a NullPointerException naming its
 * resource.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityFaceridingCheckdetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCardno;

    @NonNull
    public final TextView tvIdcardno;

    @NonNull
    public final TextView tvOpentime;

    @NonNull
    public final TextView tvPhonenum;

    @NonNull
    public final TextView tvUsername;

    /**
     * Reached only from bind, which guarantees every argument is non-null.
     */
    private ActivityFaceridingCheckdetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCardno,
                                                 @NonNull TextView tvIdcardno, @NonNull TextView tvOpentime,
                                                 @NonNull TextView tvPhonenum, @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.tvCardno = tvCardno;
        this.tvIdcardno = tvIdcardno;
        this.tvOpentime = tvOpentime;
        this.tvPhonenum = tvPhonenum;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaceridingCheckdetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, leaving the root without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaceridingCheckdetailBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, so the parent only shapes layout params; it
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_faceriding_checkdetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaceridingCheckdetailBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block and is reported below.
        int id;
        missingId: {
            id = R.id.tv_cardno;
            TextView tvCardno = rootView.findViewById(id);
            if (tvCardno == null) {
                break missingId;
            }

            id = R.id.tv_idcardno;
            TextView tvIdcardno = rootView.findViewById(id);
            if (tvIdcardno == null) {
                break missingId;
            }

            id = R.id.tv_opentime;
            TextView tvOpentime = rootView.findViewById(id);
            if (tvOpentime == null) {
                break missingId;
            }

            id = R.id.tv_phonenum;
            TextView tvPhonenum = rootView.findViewById(id);
            if (tvPhonenum == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = rootView.findViewById(id);
            if (tvUsername == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout or this cast throws.
            return new ActivityFaceridingCheckdetailBinding((LinearLayout) rootView, tvCardno, tvIdcardno,
                    tvOpentime, tvPhonenum, tvUsername);
        }
        // id holds the lookup that failed: if tv_opentime is missing after tv_cardno and
        // tv_idcardno were found, the message ends in id/tv_opentime, and tv_phonenum and
        // tv_username are not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
