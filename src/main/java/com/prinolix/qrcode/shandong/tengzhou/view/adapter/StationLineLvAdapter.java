/*
 * Draws a bus route as a horizontal strip in which even positions are stations and odd positions
 * are the road segments between them, so n stations give 2n-1 cells. Each bind picks a station
 * from routStations by position/2, colours its left and right road halves from the roadsBeans
 * traffic levels through getRoadColor, and styles cells before, at or after targetOrder
 * differently. Buses from busInfo are then matched to the cell by order: state "0" buses sit on
 * the station cell and state "1" buses on the road cell that follows it. The three lists and
 * targetOrder can be replaced by setters between binds.
 */
package com.prinolix.qrcode.shandong.tengzhou.view.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.TimeBusLineDetailBean;

import java.util.List;

/**
 * RecyclerView的适配器
 */
public class StationLineLvAdapter extends RecyclerView.Adapter<StationLineLvAdapter.ViewHolder> {
    private Context context;
    private List<TimeBusLineDetailBean.BusesBean> busInfo;
    private List<TimeBusLineDetailBean.StationsBean> routStations;
    private Handler mHandler;
    private BusClickListener clickListener;
    /**
     * Measured width of the most recently bound road cell, exposed by getWidth; it stays 0 until a
     * road cell has been bound.
     */
    private int width;

    //定义一个接口
    public interface BusClickListener {
        public void busNameClick(TimeBusLineDetailBean.StationsBean stationsBean);
    }

    public int getWidth() {
        return width;
    }

    public void setRoutStations(List<TimeBusLineDetailBean.StationsBean> routStations) {
        this.routStations = routStations;
    }

    public void setBusInfo(List<TimeBusLineDetailBean.BusesBean> busInfo) {
        this.busInfo = busInfo;
    }

    /**
     * Zero-based index of the highlighted station, compared with positions as targetOrder*2, so
     * index 3 highlights position 6.
     */
    private int targetOrder;

    @Override
    public StationLineLvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bus_line_station_mid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // 0 for a station cell and 1 for a road cell; for example, position 7 is the road between
        // stations 3 and 4, counted from zero.
        int side = position % 2;
        if (side == 0) {
            //公交站显示为图标

            TimeBusLineDetailBean.StationsBean stationBean = routStations.get(position / 2);
            int leftRoadIndex = position > 0 ? position / 2 - 1:0;//每个站点都按左边的道路设置颜色，然而最左边第一个没有
            // Every view state is set again on each bind because holders are recycled between
            // station and road cells; the bus logo starts hidden and only the bus loop below shows
            // it.
            holder.rl_buslogo.setVisibility(View.INVISIBLE);
            holder.v_station_left.setVisibility(View.VISIBLE);
            holder.v_station_right.setVisibility(View.VISIBLE);
            holder.iv_station_mid.setVisibility(View.VISIBLE);
            holder.tv_station_name.setVisibility(View.VISIBLE);
            // The label is the one-based station number joined to its name, so position 4 shows
            // "3" followed by the name.
            holder.tv_station_name.setText((position / 2 + 1) + stationBean.getSn());
            holder.tv_station_name.setTextColor(context.getResources().getColor(R.color.comon_text_black_most));
            // A tap hands this station to the listener given to setClickListener.
            holder.tv_station_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.busNameClick(stationBean);
                }
            });
            // The outer road half of the first and last station is hidden so the line stops at the
            // ends; with 10 stations the last station is position 18.
            if (position == 0) {
                holder.v_station_left.setVisibility(View.INVISIBLE);
            } else if (position == routStations.size() * 2 - 2) {
                holder.v_station_right.setVisibility(View.INVISIBLE);
            }
            // Stations before the target get the gray station drawable and the plain bus icon, the
            // target gets its own drawable and highlight text colour, and later stations get the
            // red drawable and the gray bus icon.
            if (position == targetOrder*2) {
                holder.iv_station_mid.setImageDrawable(context.getResources().getDrawable(R.drawable.station_current));
                holder.iv_station_bus.setImageDrawable(context.getResources().getDrawable(R.drawable.bus_icon_gray));
                holder.tv_station_name.setTextColor(context.getResources().getColor(R.color.aty_current_station));
            } else if (position < targetOrder*2) {
                holder.iv_station_mid.setImageDrawable(context.getResources().getDrawable(R.drawable.station_gray));
                holder.iv_station_bus.setImageDrawable(context.getResources().getDrawable(R.drawable.bus_icon));
            } else if (position > targetOrder*2) {
                holder.iv_station_bus.setImageDrawable(context.getResources().getDrawable(R.drawable.bus_icon_gray));
                holder.iv_station_mid.setImageDrawable(context.getResources().getDrawable(R.drawable.station_red));
            }

            // The left half uses the road ending at this station (index position/2-1, held at 0
            // for the first station). The right half uses the road starting here, or neutral level
            // 3 when roadsBeans has no entry; with 10 stations and 9 roads, the last station's
            // right half is neutral.
            holder.v_station_left.setBackgroundColor(getRoadColor(roadsBeans.get(leftRoadIndex).getTVL()));
            if ((position / 2 > roadsBeans.size() - 1))
                holder.v_station_right.setBackgroundColor(getRoadColor(3));
            else
                holder.v_station_right.setBackgroundColor(getRoadColor(roadsBeans.get(position / 2).getTVL()));
        } else {
            //中间,显示为道路
            holder.rl_buslogo.setVisibility(View.INVISIBLE);//默认不显示公交
            holder.v_station_left.setVisibility(View.VISIBLE);
            holder.v_station_right.setVisibility(View.VISIBLE);
            holder.iv_station_mid.setVisibility(View.GONE);
            holder.tv_station_name.setVisibility(View.INVISIBLE);

            // An odd position never equals targetOrder*2, so one of these two branches always sets
            // the bus icon.
            if (position < targetOrder*2) {
                holder.iv_station_bus.setImageDrawable(context.getResources().getDrawable(R.drawable.bus_icon));
            } else if (position > targetOrder*2) {
                holder.iv_station_bus.setImageDrawable(context.getResources().getDrawable(R.drawable.bus_icon_gray));
            }
            // For an odd position this gives position/2, so position 7 reads road 3; an index
            // outside roadsBeans falls back to neutral level 3 for both halves.
            int roadsBeanIndex = (position + 1) / 2 - 1;
            if (roadsBeanIndex >= 0 && roadsBeanIndex <= roadsBeans.size() - 1) {
                int roadLevel = roadsBeans.get(roadsBeanIndex).getTVL();
                holder.v_station_left.setBackgroundColor(getRoadColor(roadLevel));
                holder.v_station_right.setBackgroundColor(getRoadColor(roadLevel));
            }else {
                holder.v_station_left.setBackgroundColor(getRoadColor(3));
                holder.v_station_right.setBackgroundColor(getRoadColor(3));
            }
            // Recorded here so callers can read a road cell's width after it is bound.
            width=holder.itemView.getMeasuredWidth();
        }
        // Counts matching buses on this cell: one bus shows only the logo, two or more also show
        // the count, so three matching buses leave "3" in tv_bus_num.
        int bus_count = 0;
        for (int j = 0; j < busInfo.size(); j++) {
            if (side == 0) {
                if (busInfo.get(j).getState().equals("0") &&
                        routStations.get(position / 2).getOrder() == busInfo.get(j).getOrder()) {
                    holder.rl_buslogo.setVisibility(View.VISIBLE);
                    bus_count = bus_count + 1;
                    if (bus_count < 2) {
                        holder.tv_bus_num.setVisibility(View.INVISIBLE);
                    } else {
                        holder.tv_bus_num.setVisibility(View.VISIBLE);
                        holder.tv_bus_num.setText(bus_count + "");
                    }
                }
            } else {
                // For a road cell position/2 is the station on its left, so a state "1" bus whose
                // order equals that station's order is drawn on the road leaving it.
                if (busInfo.get(j).getState().equals("1") &&
                        routStations.get(position / 2).getOrder() == busInfo.get(j).getOrder()) {
                    holder.rl_buslogo.setVisibility(View.VISIBLE);
                    bus_count = bus_count + 1;
                    if (bus_count < 2) {
                        holder.tv_bus_num.setVisibility(View.INVISIBLE);
                    } else {
                        holder.tv_bus_num.setVisibility(View.VISIBLE);
                        holder.tv_bus_num.setText(bus_count + "");
                    }
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null or empty station list yields no cells instead of -1.
        return routStations == null || routStations.isEmpty() ? 0 : routStations.size() * 2 - 1;//10站：记录公交站点+道路，则需返回19（10*2-1）
    }

    //根据传递路况等级返回颜色
    private int getRoadColor(int tvl) {
        // Levels other than 0, 1 and 2 get the plain line colour; callers pass 3 when no road data
        // covers a cell.
        switch (tvl) {
            case 2://拥堵
                return context.getResources().getColor(R.color.aty_current_station);
            case 1://缓慢
                return context.getResources().getColor(R.color.aty_custombus_orderinfo_ticketsnumpromt);
            case 0://畅通
                return context.getResources().getColor(R.color.aty_custombus_dotgreen);
            case 3:
            default://其他等级：不渲染路况颜色
                return context.getResources().getColor(R.color.aty_timebus_line);

        }
    }

    /**
     * Traffic segments, where entry i is read as the road between station i and station i+1.
     */
    private List<TimeBusLineDetailBean.RoadsBean> roadsBeans;

    /**
     * The setters only replace references; the strip is redrawn after the caller notifies the
     * adapter.
     */
    public void setRoadsBeans(List<TimeBusLineDetailBean.RoadsBean> roadsBeans) {
        this.roadsBeans = roadsBeans;
    }

    /**
     * curruentStationPosition is stored unchanged as the zero-based index that onBindViewHolder
     * uses, unlike the value given to setTargetOrder.
     */
    public StationLineLvAdapter(Context context, int curruentStationPosition, List<TimeBusLineDetailBean.StationsBean> routStations, List<TimeBusLineDetailBean.BusesBean> busInfo, List<TimeBusLineDetailBean.RoadsBean> roadsBeansr) {
        this.context = context;
        this.routStations = routStations;
        this.busInfo = busInfo;
        this.targetOrder = curruentStationPosition;//遍历使用的是坐标（0开始），而非站点顺序
        this.roadsBeans = roadsBeansr;
    }

    /**
     * Takes a one-based station order and stores it zero-based, so passing 1 highlights position
     * 0.
     */
    public void setTargetOrder(int targetOrder) {
        this.targetOrder = targetOrder - 1;
    }

    public void setClickListener(BusClickListener listener) {
        this.clickListener = listener;
    }


    /**
     * Looks up the item views once per holder, so each bind only sets their state.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {//类似于getview里面的view
        RelativeLayout rl_buslogo;
        TextView tv_bus_num;
        ImageView iv_station_bus;
        View v_station_left;
        View v_station_right;
        ImageView iv_station_mid;
        TextView tv_station_name;

        public ViewHolder(View convertView) {
            super(convertView);
            rl_buslogo = convertView.findViewById(R.id.rl_buslogo);
            tv_bus_num = convertView.findViewById(R.id.tv_bus_num);
            iv_station_bus = convertView.findViewById(R.id.iv_station_bus);
            v_station_left = convertView.findViewById(R.id.v_station_left);
            v_station_right = convertView.findViewById(R.id.v_station_right);
            iv_station_mid = convertView.findViewById(R.id.iv_station_mid);
            tv_station_name = convertView.findViewById(R.id.tv_station_name);
        }
    }
}
