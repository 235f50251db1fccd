/*
 * Shows mixed search results in which each StationSearchBean is either a line (type 0) or, for any
 * other type, a station. The row icon and text depend on that type, and a tap passes the bean back
 * through Inter_Search.
 */
package com.prinolix.qrcode.shandong.tengzhou.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.StationSearchBean;

import java.util.List;

public class StationSearchAdapter extends RecyclerView.Adapter<StationSearchAdapter.SearchViewHolder> {

    private List<StationSearchBean> records;
    private Context context;
    private Inter_Search inter;

    public StationSearchAdapter(Context context, List<StationSearchBean> alldatas, Inter_Search inter) {
        this.context = context;
        this.records = alldatas;
        this.inter = inter;

    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_route_search, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, final int position) {
        final StationSearchBean searchBean=records.get(position);
        // Line rows show the name with "路" added unless it already contains that character, so
        // "12" becomes "12路" and a name that has it is kept as is; both detail texts are hidden.
        if(searchBean.getType()==0){
            holder.iv_temp.setImageDrawable(context.getResources().getDrawable(R.drawable.red_line));
            holder.tv_nearSta.setVisibility(View.GONE);
            holder.tv_line_msg.setVisibility(View.GONE);
            holder.tv_way.setText(searchBean.getName() +(searchBean.getName().contains("路")?"":"路"));
        }else {
            // Any non-zero type is drawn as a station showing getSn instead of the name; only
            // tv_line_msg is hidden in this branch.
            holder.iv_temp.setImageDrawable(context.getResources().getDrawable(R.drawable.red_station));
            holder.tv_line_msg.setVisibility(View.GONE);
            holder.tv_way.setText(searchBean.getSn());
        }

        // The bean is captured at bind time, so the tap reports this row's object even if
        // positions shift later.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inter.OnSearchClick(searchBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return records == null ? 0 : records.size();
    }


    class SearchViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_way;

        public final TextView tv_nearSta;
        public final TextView tv_line_msg;
        public final ImageView iv_temp;


        public SearchViewHolder(View v) {
            super(v);
            iv_temp= v.findViewById(R.id.iv_temp);
            tv_way= v.findViewById(R.id.tv_way);
            tv_nearSta= v.findViewById(R.id.tv_nearSta);
            tv_line_msg= v.findViewById(R.id.tv_line_msg);
        }
    }

    public interface Inter_Search {
        void OnSearchClick(StationSearchBean searchBean);
    }
}
