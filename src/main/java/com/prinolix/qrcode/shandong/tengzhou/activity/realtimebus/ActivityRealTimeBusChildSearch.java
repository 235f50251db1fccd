/*
 * Shows the bus lines that serve one station, along with live arrival status, and opens a line's
 * detail screen when a row is tapped. The station id and name come from the launching intent's
 * extras. onStart, and the refresh button, send a query by station id. The success callback turns
 * each returned live line into a TimeBusLineBean.LinesBean and hands the list to a
 * StationSearchChildAdapter. The adapter calls OnSearchClick back with the tapped line, which
 * builds a status text and passes it on with the line id, direction and station.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity.realtimebus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.net.action.QueryByStationIDAction;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LiveStationLineEnty;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.TimeBusLineBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.CustomNormalTitleActivity;
import com.prinolix.qrcode.shandong.tengzhou.toolbean.BaseResult;
import com.prinolix.qrcode.shandong.tengzhou.view.adapter.StationSearchChildAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's row-click callback and the query's result callbacks, so this activity
 * both receives and displays the station query.
 */
public class ActivityRealTimeBusChildSearch extends CustomNormalTitleActivity implements StationSearchChildAdapter.Inter_Child, QueryByStationIDAction.Inter_QueryByStationID {

    private TextView tv_station, tv_refresh, tv_recentDistance;
    private RecyclerView rv_search_child;
    private StationSearchChildAdapter childAdapter;
    /**
     * Station name and number, taken from the extras "sn" and "sId". The number is the query key
     * and the name is shown in the header.
     */
    private String curStationName, curStationNo;
    /**
     * A new action is built for every query. The refresh click only queries when one already
     * exists, which is the case once onStart has run.
     */
    private QueryByStationIDAction queryByStationIDAction;

    private RelativeLayout rl_title;

    @Override
    protected void afterLayout() {
        super.afterLayout();
    }

    @Override
    protected void beforeLayout() {
        super.beforeLayout();
        // getExtras() is dereferenced directly, so the launching intent must carry extras holding
        // these keys.
        curStationNo = getIntent().getExtras().getString("sId");
        curStationName = getIntent().getExtras().getString("sn");
    }

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_realtimebuschildsearch);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        setMyTitleColor(R.color.transparency);
        setTitle("站点信息");
        tv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the onStart query with a fresh action and shows progress until a success
                // or failure callback dismisses it.
                if (queryByStationIDAction != null) {
                    showProgress();
                    queryByStationIDAction = new QueryByStationIDAction(ActivityRealTimeBusChildSearch.this, ActivityRealTimeBusChildSearch.this);
                    queryByStationIDAction.sendAction(curStationNo);
                }
            }
        });
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
        tv_station = findViewById(R.id.tv_station);
        tv_refresh = findViewById(R.id.tv_refresh);
        tv_recentDistance = findViewById(R.id.tv_recentDistance);

        tv_station.setText(curStationName);
        rv_search_child = findViewById(R.id.rv_search_child);
        initListView();
    }

    private void initListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_search_child.setLayoutManager(layoutManager);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs each time the activity becomes visible, so coming back from the detail
        // screen refreshes the arrival data.
        showProgress();
        queryByStationIDAction = new QueryByStationIDAction(this, this);
        queryByStationIDAction.sendAction(curStationNo);
    }

    @Override
    public void OnSearchClick(TimeBusLineBean.LinesBean dataBean) {
        Bundle bundle = new Bundle();

        // The default stays when the line has no station states, when state is 0 with value -2, or
        // when the state matches no case.
        String distance = "无车";
        List<TimeBusLineBean.LinesBean.StnStatesBean> stnStates = dataBean.getStnStates();
        if (stnStates != null && stnStates.size() != 0) {
            // The state is copied from the live station state in onQueryByStationIDSuccess. For
            // example, state 0 with a first value of 3 gives "3站", while state -3 gives "末班已过"
            // whatever the value is.
            switch (dataBean.getState()) {
                case 1:
                    distance = "线路已变更";
                    break;

                case 2:
                    distance = "站点已变更";
                    break;

                case -1:
                    distance = "等待发车";
                    break;

                case -2:
                    distance = "暂时失联";
                    break;

                case -5:
                    distance = "暂未开通";
                    break;

                case -4:
                    distance = "首班未发";
                    break;

                case -3:
                    distance = "末班已过";
                    break;

                case 0:
                    // value: -1 arrived, 0 arriving soon, -2 leaves "无车", otherwise stations away
                    int value = stnStates.get(0).getValue();
                    if (value == -1) {
                        distance = "已到站";
                    } else if (value == 0) {
                        distance = "即将到站";
                    } else if (value != -2) {
                        distance = value + "站";
                    }
                    break;

                default:
                    break;
            }
        }

        // The detail screen receives the line id, station name, status text and direction. It also
        // receives the target order when one exists.
        bundle.putString("lineId", dataBean.getLine().getLineId());
        bundle.putString("sn", curStationName);
        // Without a target station the order is left out, so the line screen finds the station by name.
        if (dataBean.getTargetStation() != null) bundle.putInt("targetOrder", dataBean.getTargetStation().getOrder());
        bundle.putString("distance", distance);
        bundle.putString("direction", dataBean.getLine().getDirection());
        transAty(ActivityRealTimeBusShowBusInfo.class, bundle);
    }

    @Override
    public void onQueryByStationIDSuccess(BaseResult<LiveStationLineEnty> getinfo) {
        dissmissProgress();
        try {
            // A false status does nothing beyond dismissing the progress shown earlier, so the
            // list keeps whatever it showed before.
            if (getinfo.getStatus()) {
                TimeBusLineBean timeBusLineBean = new TimeBusLineBean();
                // Each live line becomes one LinesBean. The line fields are always copied, while
                // the target station and station state are copied only when present.
                for (LiveStationLineEnty.LinesBean liveLine : getinfo.getInfo().getLines()) {
                    TimeBusLineBean.LinesBean busLine = new TimeBusLineBean.LinesBean();
                    TimeBusLineBean.LinesBean.LineBean lineBean = new TimeBusLineBean.LinesBean.LineBean();
                    lineBean.setEndSn(liveLine.getLine().getEndSn());
                    lineBean.setStartSn(liveLine.getLine().getStartSn());
                    lineBean.setLineId(liveLine.getLine().getLineId());
                    lineBean.setName(liveLine.getLine().getName());
                    lineBean.setDirection(liveLine.getLine().getDirection());
                    lineBean.setPrice(liveLine.getLine().getPrice());

                    busLine.setLine(lineBean);
                    if (liveLine.getTargetStation() != null) {
                        TimeBusLineBean.LinesBean.TargetStationBean targetStationBean = new TimeBusLineBean.LinesBean.TargetStationBean();
                        // The live order arrives as a string. An empty one leaves the order unset,
                        // and a non-numeric one throws NumberFormatException, which the catch
                        // below turns into the exception dialog.
                        if (!TextUtils.isEmpty(liveLine.getTargetStation().getOrder())) {
                            targetStationBean.setOrder(Integer.parseInt(liveLine.getTargetStation().getOrder()));
                        }
                        targetStationBean.setSn(liveLine.getTargetStation().getSn());
                        targetStationBean.setSId(liveLine.getTargetStation().getSId());
                        busLine.setTargetStation(targetStationBean);
                    }
                    // The live state feeds three places: the line's own state, which OnSearchClick
                    // switches on, a one-element stnStates list holding only the value, and a full
                    // StnStateBean with bus, time, distance and licence. A line without a live
                    // state gets no stnStates, so tapping it shows "无车".
                    if (liveLine.getStnState() != null) {
                        TimeBusLineBean.LinesBean.StnStatesBean stnStatesBean = new TimeBusLineBean.LinesBean.StnStatesBean();
                        busLine.setState(liveLine.getStnState().getState());
                        stnStatesBean.setValue(liveLine.getStnState().getValue());

                        TimeBusLineBean.LinesBean.StnStateBean stnStateBean = new TimeBusLineBean.LinesBean.StnStateBean();
                        stnStateBean.setState(liveLine.getStnState().getState());
                        stnStateBean.setValue(liveLine.getStnState().getValue());
                        stnStateBean.setBusId(liveLine.getStnState().getBusId());
                        stnStateBean.setTravelTime(liveLine.getStnState().getTravelTime());
                        stnStateBean.setDistance(liveLine.getStnState().getDistance());
                        stnStateBean.setLicence(liveLine.getStnState().getLicence());

                        busLine.setStnState(stnStateBean);

                        ArrayList<TimeBusLineBean.LinesBean.StnStatesBean> stnStates = new ArrayList<>();
                        stnStates.add(stnStatesBean);
                        busLine.setStnStates(stnStates);
                    }
                    timeBusLineBean.getLines().add(busLine);
                }
                // An empty result only logs a message and leaves the current adapter in place, so
                // the previous list stays on screen.
                if (timeBusLineBean.getLines() == null | timeBusLineBean.getLines().size() == 0) {
                    System.out.println("--------------->查询线路实际信息为空");
                } else {
                    // Every non-empty result replaces the adapter, and rows tapped afterwards
                    // report lines from this newest list.
                    childAdapter = new StationSearchChildAdapter(ActivityRealTimeBusChildSearch.this, timeBusLineBean.getLines(), ActivityRealTimeBusChildSearch.this);
                    rv_search_child.setAdapter(childAdapter);
                    childAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            // Any exception thrown while mapping or binding is shown as a dialog, and the list is
            // not updated.
            showExceptionAlertDialog();
        }
    }

    @Override
    public void onQueryByStationIDFaild(String resmsg) {
        dissmissProgress();
    }

}
