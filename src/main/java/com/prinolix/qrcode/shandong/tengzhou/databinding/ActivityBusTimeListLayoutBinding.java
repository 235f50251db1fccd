/*
 * Binds the bus-timetable list layout, exposing its RecyclerView and the line-name and
 * station-name TextViews beneath a LinearLayout root. The inflate overloads only create the view
 * tree and then defer to bind. bind resolves the three children by ID in a fixed order and calls
 * the private constructor only when all resolve, so the fields are never null once an instance
 * exists. A missing child ends the lookup with a NullPointerException carrying its resource name.
 */
package com.prinolix.qrcode.shandong.tengzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinolix.qrcode.shandong.tengzhou.R;

public final class ActivityBusTimeListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvTimeBus;

    @NonNull
    public final TextView tvLineName;

    @NonNull
    public final TextView tvStationName;

    private ActivityBusTimeListLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTimeBus,
                                             @NonNull TextView tvLineName, @NonNull TextView tvStationName) {
        this.rootView = rootView;
        this.rvTimeBus = rvTimeBus;
        this.tvLineName = tvLineName;
        this.tvStationName = tvStationName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBusTimeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to build layout params for the root, so
        // the caller must place the returned view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBusTimeListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // attachToParent is never passed to the inflater; the manual addView below needs parent to
        // be non-null whenever it is true.
        View root = inflater.inflate(R.layout.activity_bus_time_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBusTimeListLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block and is reported below.
        int id;
        missingId: {
            id = R.id.rv_time_bus;
            RecyclerView rvTimeBus = rootView.findViewById(id);
            if (rvTimeBus == null) {
                break missingId;
            }

            id = R.id.tv_line_name;
            TextView tvLineName = rootView.findViewById(id);
            if (tvLineName == null) {
                break missingId;
            }

            id = R.id.tv_station_name;
            TextView tvStationName = rootView.findViewById(id);
            if (tvStationName == null) {
                break missingId;
            }

            return new ActivityBusTimeListLayoutBinding((LinearLayout) rootView, rvTimeBus, tvLineName,
                    tvStationName);
        }
        // Because id is overwritten before each lookup, it names the failing view: if tv_line_name
        // is absent the message ends in id/tv_line_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
