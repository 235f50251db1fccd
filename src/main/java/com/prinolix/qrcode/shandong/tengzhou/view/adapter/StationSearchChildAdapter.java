/*
 * Lists bus lines for a searched station, each row giving the line name, its direction and a live
 * status text. The status comes from the line's state, and for state 0 from the first entry of
 * stnStates. A tap passes the whole LinesBean to Inter_Child.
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
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.TimeBusLineBean;

import java.util.List;

public class StationSearchChildAdapter extends RecyclerView.Adapter<StationSearchChildAdapter.ChildViewHolder> {

    private List<TimeBusLineBean.LinesBean> lines;
    private Context context;
    private Inter_Child inter;

    public StationSearchChildAdapter(Context context, List<TimeBusLineBean.LinesBean> alldatas, Inter_Child inter) {
        this.context = context;
        this.lines = alldatas;
        this.inter = inter;

    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_realtimebushome_son, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, final int position) {
        final TimeBusLineBean.LinesBean dataBean=lines.get(position);
        // "路" is added only when the name lacks it, so "3" becomes "3路".
        holder.tv_route.setText(dataBean.getLine().getName().contains("路")?dataBean.getLine().getName():(dataBean.getLine().getName()+"路"));
        // The direction is the line's end station name after the "方向：" prefix.
        holder.tv_next.setText("方向："+dataBean.getLine().getEndSn());
        List<TimeBusLineBean.LinesBean.StnStatesBean> stnStates=dataBean.getStnStates();
        // With no stop states the row reads "无车" whatever the line state is, which also keeps the
        // get(0) below from running on an empty list.
        if(stnStates==null||stnStates.size()==0){
            holder.iv_station_no.setText("无车");
        }else{
        switch (dataBean.getState()){
            case 0:
                // For a running line only the first stop state counts. Its value is cast to int;
                // 0, -1 and -2 pick fixed messages, and any other number n shows as n followed by
                // "站", so 3 gives "3站".
                switch ((int)dataBean.getStnStates().get(0).getValue()){
                    case 0:
                        holder.iv_station_no.setText("即将到站");
                        break;
                    case -1:
                        holder.iv_station_no.setText("已到站");
                        break;
                    case -2:
                        holder.iv_station_no.setText("无车");
                        break;
                    default:
                        holder.iv_station_no.setText((int)dataBean.getStnStates().get(0).getValue()+"站");
                }
                break;
            // All states other than 0 map straight to fixed messages without reading stnStates.
            case -1:
                holder.iv_station_no.setText("等待发车");
                break;
            case 1:
                holder.iv_station_no.setText("线路已变更");
                break;
            case 2:
                holder.iv_station_no.setText("站点已变更");
                break;
            case -2:
                holder.iv_station_no.setText("暂时失联");
                break;
            case -3:
                holder.iv_station_no.setText("末班已过");
                break;
            case -4:
                holder.iv_station_no.setText("首班未发");
                break;
            case -5:
                holder.iv_station_no.setText("暂未开通");
                break;
            // Unknown states clear the text, so a recycled row does not keep an older status.
            default:
                holder.iv_station_no.setText("");
                break;
        }
        }

        // dataBean is captured per bind, so the tap reports this row's line.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inter.OnSearchClick(dataBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return lines == null ? 0 : lines.size();
    }


    class ChildViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_next;

        public final TextView tv_route;
        public final TextView iv_station_no;
        public final ImageView iv_colect;


        public ChildViewHolder(View v) {
            super(v);
            iv_colect= v.findViewById(R.id.iv_colect);
            tv_route= v.findViewById(R.id.tv_route);
            tv_next= v.findViewById(R.id.tv_next);
            iv_station_no= v.findViewById(R.id.iv_station_no);
        }
    }

    public interface Inter_Child {
        void OnSearchClick(TimeBusLineBean.LinesBean linesBean);
    }
}
