/*
 * Shows the buses running on a line as rows with bus id, estimated time left and how far each is
 * from a target stop. Each bind computes the seconds remaining from the bean's travel time against
 * the current clock and turns the distance in metres into kilometres with two decimals. It then
 * compares the bus's order with the target order to choose the arrival text. The bus list and
 * target order are fixed at construction.
 */
package com.prinolix.qrcode.shandong.tengzhou.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.TimeBusLineDetailBean;
import com.prinolix.qrcode.shandong.tengzhou.utils.TimeUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

/**
 * 查询线路详情
 */
public class BusTimeListAdapter extends RecyclerView.Adapter<BusTimeListAdapter.TimeListViewHolder> {

    ArrayList<TimeBusLineDetailBean.BusesBean> busesBeans;
    /**
     * Order of the stop the user waits at; each bus's order is subtracted from it to get the stops
     * still to go.
     */
    private int targetOrder;

    public BusTimeListAdapter(ArrayList<TimeBusLineDetailBean.BusesBean> busesBeans, int targetOrder) {
        this.busesBeans = busesBeans;
        this.targetOrder = targetOrder;
    }

    @NonNull
    @Override
    public TimeListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bus_list, parent, false);
        return new TimeListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeListViewHolder holder, int position) {
        TimeBusLineDetailBean.BusesBean busesBean = busesBeans.get(position);
        holder.tvBusId.setText(busesBean.getBusId());

        Date now = new Date();
        // Travel time is compared as epoch seconds: a travel time 300 seconds after now gives 300,
        // and one already passed is clamped to 0.
        long time = busesBean.getTravelTime() - now.getTime() / 1000;
        if (time < 0) {
            time = 0;
        }
        holder.tvTime.setText(TimeUtils.secondToTime(time));

        String distance = busesBean.getDistanceToSc();
        String unit = "km";
        if (!TextUtils.isEmpty(distance)) {
            // The distance string is whole metres: "1234" becomes 1.234, rounded half up to 1.23,
            // shown as "1.23km"; an empty string leaves the plain "km" suffix.
            BigDecimal bigDecimal = new BigDecimal((float) Integer.parseInt(distance) / 1000);
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            unit = bigDecimal.doubleValue() + "km";
        }
        // A difference of zero means the bus is at the target stop, so both time and distance show
        // the arrival text and the distance suffix is skipped.
        int num = targetOrder - busesBean.getOrder();
        if (num == 0) {
            holder.tvTime.setText("已到站");
            holder.tvDistance.setText("已到站");
            return;
        }
        String distanceTxt;
        // With state "1" one stop is taken off: a difference of 3 shows "2站" and 1 shows the
        // arriving-soon text; any other state shows the difference as is.
        if (busesBean.getState().equals("1")) {
            distanceTxt = num == 1 ? "即将到站" : (num - 1) + "站";
        } else {
            distanceTxt = num+"站";
        }
        holder.tvDistance.setText(distanceTxt + "/" + unit);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return busesBeans == null ? 0 : busesBeans.size();
    }

    class TimeListViewHolder extends RecyclerView.ViewHolder {
        TextView tvBusId;
        TextView tvTime;
        TextView tvDistance;

        public TimeListViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvDistance = itemView.findViewById(R.id.tv_distance);
            tvBusId = itemView.findViewById(R.id.tv_bus_id);
        }
    }
}
