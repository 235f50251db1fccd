/*
 * Shows the timetable for one line at one station. It reads the station name, line name, target
 * order and a serialized bus list from the intent extras. Then it keeps only the buses that have
 * not yet passed that station and hands them, together with the order, to BusTimeListAdapter.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity.realtimebus;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.TimeBusLineDetailBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.CustomNormalTitleActivity;
import com.prinolix.qrcode.shandong.tengzhou.view.adapter.BusTimeListAdapter;

import java.util.ArrayList;

/**
 * 时刻表的列表
 */

public class ActivityTimeBusTimeList extends CustomNormalTitleActivity {

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_bus_time_list_layout);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        setMyTitleColor(R.color.transparency);
        setTitle("时刻表");
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
        // The intent must carry extras including a "bus" ArrayList; without them, getExtras or the
        // log call fails with a null pointer. A missing "targetOrder" reads as 0, so only buses
        // with order 0 or below can pass the filter.
        Bundle bundle = getIntent().getExtras();
        String stationName = bundle.getString("stationName");
        String lineName = bundle.getString("lineName");
        int order = bundle.getInt("targetOrder");
        ArrayList<TimeBusLineDetailBean.BusesBean> busList = (ArrayList<TimeBusLineDetailBean.BusesBean>) bundle.getSerializable("bus");
        Log.d("timebus", "" + busList.toString() + "size" + busList.size());
        TextView tv_stationName = findViewById(R.id.tv_station_name);
        tv_stationName.setText(stationName);

        TextView tv_lineName = findViewById(R.id.tv_line_name);
        tv_lineName.setText(lineName);
        RecyclerView rcv_bus_time = findViewById(R.id.rv_time_bus);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        rcv_bus_time.setLayoutManager(linearLayoutManager);
        // keep buses before the target station, and those at it that have not yet left
        ArrayList<TimeBusLineDetailBean.BusesBean> buses = new ArrayList<>();
        // For example, with order 5, buses at orders 3, 5 with state "1", 5 with state "0", and 7
        // leave only 3 and the second 5. A null state at the target order would throw.
        for(TimeBusLineDetailBean.BusesBean bus : busList){
            if(bus.getOrder()<order){
                buses.add(bus);
            }else if(bus.getOrder() == order){
                if(!bus.getState().equals("1")){
                    buses.add(bus);
                }
            }

        }
        // The adapter receives both the filtered list and the target order.
        BusTimeListAdapter busTimeListAdapter = new BusTimeListAdapter(buses,order);
        rcv_bus_time.setAdapter(busTimeListAdapter);

    }
}
