/*
 * Lists plain strings, one text row each, and hands the string of a tapped row to the
 * Inter_Records callback given at construction. The list is held by reference, so later changes
 * appear once the adapter is notified.
 */
package com.prinolix.qrcode.shandong.tengzhou.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.shandong.tengzhou.R;

import java.util.List;

public class StationRecardsAdapter extends RecyclerView.Adapter<StationRecardsAdapter.RecordViewHolder> {

    private List<String> records;
    private Context context;
    private Inter_Records inter;

    public StationRecardsAdapter(Context context, List<String> alldatas, Inter_Records inter) {
        this.context = context;
        this.records = alldatas;
        this.inter = inter;

    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_station_records, parent, false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, final int position) {
        holder.record.setText(records.get(position));
        // The click reads records at the position captured at bind time, so it reports whatever
        // string is at that index when the row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inter.OnRecordsClick(records.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return records == null ? 0 : records.size();
    }


    class RecordViewHolder extends RecyclerView.ViewHolder {
        public final TextView record;

        public RecordViewHolder(View v) {
            super(v);
            record = v.findViewById(R.id.tv_record);
        }
    }

    public interface Inter_Records {
        void OnRecordsClick(String record);
    }
}
