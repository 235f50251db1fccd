/*
 * Shows live buses on one bus line relative to a chosen station. It sends a route query and turns
 * the answer into a horizontal station strip plus two text panels for the nearest approaching
 * buses, then repeats the query every 30 seconds until the activity is destroyed. The first query,
 * sent from onCreateInitView, uses the action and extras read in beforeLayout, and every result
 * arrives in onQuerySuccess or onQueryFaild. Station taps, the direction button and the refresh
 * button change lineId, targetOrder, sn or direction and query again. The timer always sends
 * whatever those fields hold at the moment it fires.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity.realtimebus;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.GlobalConfig;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.action.RouteStationInfoAction;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.TimeBusLineDetailBean;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.TimeBusLineDetailInfo;
import com.prinolix.qrcode.shandong.tengzhou.parent.CustomNormalTitleActivity;
import com.prinolix.qrcode.shandong.tengzhou.toolbean.BaseResult;
import com.prinolix.qrcode.shandong.tengzhou.utils.SizeUtil;
import com.prinolix.qrcode.shandong.tengzhou.utils.TimeUtils;
import com.prinolix.qrcode.shandong.tengzhou.view.CenterLayoutManager;
import com.prinolix.qrcode.shandong.tengzhou.view.adapter.StationLineLvAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Implements the frame-button click listener and the query callback interface, so the activity
 * itself receives each RouteStationInfoAction result.
 */
public class ActivityRealTimeBusShowBusInfo extends CustomNormalTitleActivity implements View.OnClickListener, RouteStationInfoAction.Inter_RouteStationInfo {
    private TextView tv_station_num;//无车信息
    private TextView busTime1;//第一辆公交到站时间
    private TextView busTime2;//第二辆公交到站时间
    private TextView tvTimeBus2;//"已到站"
    private TextView tvTimeBus1;//"已到站"
    private TextView busDis1;//公交离当前站的站数和距离
    private TextView busDis2;//公交离当前站的站数和距离
    private TextView tv_way;//路线名称
    private RecyclerView horizontalListView;
    private CenterLayoutManager layoutManager;
    private FrameLayout frame_changeDirection;
    private FrameLayout frame_refresh;
    /**
     * Null until the first successful result and empty when the last result listed no other line;
     * in both cases the direction button is refused.
     */
    private String otherlineId;//其他方向的线路id
    private String direction;//上、下行
    private String oldDirection;//上、下行
    /**
     * oldSN and oldTargetOrder keep the station from the launching intent; refresh copies them
     * back into sn and targetOrder, undoing any station tap or server correction.
     */
    private String oldSN;
    private int oldTargetOrder;
    /**
     * Name of the selected station; onQuerySuccess uses it to correct the target order, then
     * resets it from the station whose order matches.
     */
    private String sn;
    /**
     * Order of the selected station, -1 when the intent gave none; each bus's distance in stops is
     * measured against it.
     */
    private int targetOrder;
    private StationLineLvAdapter lineLvAdapter;
    private ArrayList<TimeBusLineDetailBean.StationsBean> routeStations = new ArrayList<>();//本车经过的站点信息
    private String lineId;//本车的线路id
    private String lineName;//线路名
    private ArrayList<TimeBusLineDetailBean.BusesBean> busInfo = new ArrayList<>();//运行车辆信息
    private String distance;
    private RelativeLayout rl_title;
    /**
     * Unlike the station and bus lists, this list is replaced by a new one in onQuerySuccess, so
     * the adapter only sees fresh roads after setRoadsBeans.
     */
    private ArrayList<TimeBusLineDetailBean.RoadsBean> roadsBeans = new ArrayList<>();
    private RouteStationInfoAction routeStationInfoAction;//查询线路站点车辆信息
    private ArrayList<String> arriveInfo = new ArrayList<>();

    /**
     * Subscription of the 30-second polling timer; disposing it in onDestroy stops further
     * queries.
     */
    private Disposable disposable;

    /**
     * Bus panels filled during the current response, from 0 to 2; setBusDetail picks panel 1 or 2
     * from it and refreshBusLlState shows panels by it.
     */
    private int busTextIndex = 0;
    private long startTime;
    /**
     * Display width in pixels, used to centre the target station in the strip.
     */
    private int screenWidth;

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 读取传入的线路id、目标站序、站名、距离和方向
     */
    @Override
    protected void beforeLayout() {
        super.beforeLayout();
        // targetOrder falls back to -1 and sn to an empty string when absent, and the old copies
        // start equal to them.
        lineId = getIntent().getExtras().getString("lineId");
        targetOrder = getIntent().getExtras().getInt("targetOrder", -1);
        oldTargetOrder = getIntent().getExtras().getInt("targetOrder", -1);
        sn = getIntent().getExtras().getString("sn", "");
        oldSN = getIntent().getExtras().getString("sn", "");
        distance = getIntent().getExtras().getString("distance");
        direction = getIntent().getExtras().getString("direction");
        oldDirection = getIntent().getExtras().getString("direction");
        // Created here because the first query in onCreateInitView sends through it; results come
        // back to this activity through the callback interface.
        routeStationInfoAction = new RouteStationInfoAction(this, this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_realtimebusshowbusinfo);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        // getSize fills the usable display size in pixels, and only the width is kept.
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        screenWidth = point.x;
        setMyTitleColor(R.color.transparency);
        setTitle(getString(R.string.realtimebushome_title));
        showProgress();
        // Sent at once with the device location and the intent's target order as text, so a
        // missing order goes out as "-1"; the station-name and sixth arguments are empty.
        routeStationInfoAction.sendAction(lineId, GlobalConfig.longitude, GlobalConfig.latitude, "" + targetOrder, "", "", direction);
        startTime = System.currentTimeMillis();
        //每30秒查询一次线路站点车辆信息
        Observable.interval(30, 30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Each tick reads lineId, targetOrder and direction afresh, so after a
                        // station tap, direction change or refresh the polling follows the new
                        // selection; the first tick comes 30 seconds after start.
                        routeStationInfoAction.sendAction(lineId, GlobalConfig.longitude, GlobalConfig.latitude, "" + targetOrder, "", "", direction);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
        TextView tv_more = findViewById(R.id.tv_more);
        tv_more.setText("时刻表");
        tv_more.setVisibility(View.VISIBLE);
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read at click time, so they reflect the latest successful response;
                // before one arrives, lineName is null and the bus list empty.
                Bundle bundle = new Bundle();
                bundle.putString("stationName", sn);
                bundle.putString("lineName", lineName);
                bundle.putSerializable("bus", busInfo);
                bundle.putInt("targetOrder", targetOrder);
                transAty(ActivityTimeBusTimeList.class, bundle);
            }
        });
        frame_changeDirection = findViewById(R.id.frame_changeDirection);
        frame_refresh = findViewById(R.id.frame_refresh);
        frame_changeDirection.setOnClickListener(this);
        frame_refresh.setOnClickListener(this);
        tv_station_num = findViewById(R.id.tv_station_num);
        busTime1 = findViewById(R.id.bus_time_1);
        busTime2 = findViewById(R.id.bus_time_2);
        tvTimeBus2 = findViewById(R.id.tv_bus_2);
        tvTimeBus1 = findViewById(R.id.tv_bus_1);
        busDis1 = findViewById(R.id.tv_bus_dis_1);
        busDis2 = findViewById(R.id.tv_bus_dis_2);
        tv_way = findViewById(R.id.tv_way);
        horizontalListView = findViewById(R.id.horizontal_list);
        layoutManager = new CenterLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        horizontalListView.setLayoutManager(layoutManager);
        // The adapter gets the same routeStations and busInfo objects that onQuerySuccess later
        // clears and refills.
        lineLvAdapter = new StationLineLvAdapter(ActivityRealTimeBusShowBusInfo.this, targetOrder, routeStations, busInfo, roadsBeans);
        lineLvAdapter.setTargetOrder(targetOrder);
        horizontalListView.setAdapter(lineLvAdapter);
        lineLvAdapter.setClickListener(new StationLineLvAdapter.BusClickListener() {
            @Override
            public void busNameClick(TimeBusLineDetailBean.StationsBean bean) {
                // A tapped station becomes the target: its own coordinates replace the device
                // location, its name is sent along, and the response recentres the strip on it.
                targetOrder = bean.getOrder();
                sn = bean.getSn();
                showProgress();
                startTime = System.currentTimeMillis();
                routeStationInfoAction.sendAction(lineId, bean.getLng(), bean.getLat(), bean.getOrder() + "", bean.getSn(), "", direction);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frame_changeDirection:
                // otherlineId stays empty or null until a successful response names another line,
                // so switching is refused with a toast.
                if (TextUtils.isEmpty(otherlineId)) {
                    ToastUtils.showToast(this, "不支持换向");
                    return;
                }
                // The location is compared as text with "0.0" on either axis; the dialog asks for
                // permission only when both fine and coarse location are denied on Android 6 or
                // later, otherwise it reports that locating failed.
                if (GlobalConfig.longitude.equals("0.0") || GlobalConfig.latitude.equals("0.0")) {
                    showAlertDialog(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && PackageManager.PERMISSION_GRANTED != checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) && PackageManager.PERMISSION_GRANTED != checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ? "请打开位置权限" : "获取位置信息失败", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    break;
                }
                tv_station_num.setText("无车");
                // Direction toggles between "0" and "1"; any value other than "0" becomes "0".
                if (direction.equals("0")) {
                    direction = "1";
                } else {
                    direction = "0";
                }
                showProgress();
                startTime = System.currentTimeMillis();
                // The other line is queried with no target order, but sn is kept, so
                // onQuerySuccess can re-query with the order of the same-named station on that
                // line.
                routeStationInfoAction.sendAction(otherlineId, GlobalConfig.longitude, GlobalConfig.latitude, "", "", "", direction);
                break;
            case R.id.frame_refresh:
                tv_station_num.setText("无车");
                showProgress();
                // Restores the launch station but queries the current lineId and direction, which
                // after a direction change belong to the other line.
                targetOrder = oldTargetOrder;
                sn = oldSN;
                startTime = System.currentTimeMillis();
                routeStationInfoAction.sendAction(lineId, GlobalConfig.longitude, GlobalConfig.latitude, oldTargetOrder + "", "", "", direction);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onQuerySuccess(BaseResult<TimeBusLineDetailInfo> getinfo) {
        try {
            // A false status shows the exception dialog and leaves the previous lists and panels
            // as they were.
            if (getinfo.getStatus()) {
                dissmissProgress();
                // Counter and panel texts are reset first so this response fills the panels
                // starting from the first.
                busTextIndex = 0;
                clearBusText();
                // The lists are emptied, and the strip told, before any early return below, so a
                // "not opened" or re-query response leaves the strip empty until the next full result.
                routeStations.clear();
                busInfo.clear();
                roadsBeans.clear();
                lineLvAdapter.notifyDataSetChanged();

                // The response is copied into a TimeBusLineDetailBean, the type whose inner lists
                // the adapter and timetable screen take; a non-numeric bus or station order makes
                // parseInt throw, which the catch below turns into the exception dialog after the
                // lists were already cleared.
                TimeBusLineDetailBean timeBusLineDetailBean = new TimeBusLineDetailBean();
                TimeBusLineDetailInfo info = getinfo.getInfo();
                timeBusLineDetailBean.setTargetOrder(info.getTargetOrder());
                TimeBusLineDetailBean.LineBean line = new TimeBusLineDetailBean.LineBean();
                line.setLineId(info.getLine().getLineId());
                line.setName(info.getLine().getName());
                line.setEndSn(info.getLine().getEndSn());
                line.setStartSn(info.getLine().getStartSn());
                line.setVersion("");
                timeBusLineDetailBean.setLine(line);
                timeBusLineDetailBean.setState(info.getState());

                ArrayList<TimeBusLineDetailBean.BusesBean> busesBeans = new ArrayList<>();
                for (TimeBusLineDetailInfo.BusesBean item : info.getBuses()) {
                    TimeBusLineDetailBean.BusesBean busesBean = new TimeBusLineDetailBean.BusesBean();
                    busesBean.setBusId(item.getBusId());
                    busesBean.setOrder(Integer.parseInt(item.getOrder()));
                    busesBean.setState(item.getState());
                    // Distance is stored as text and the travel time as the raw arrival timestamp.
                    busesBean.setDistanceToSc(item.getDistanceToSc() + "");
                    busesBean.setTravelTime(item.getArrivalTime());
                    busesBeans.add(busesBean);
                }
                timeBusLineDetailBean.setBuses(busesBeans);

                ArrayList<TimeBusLineDetailBean.OtherlinesBean> otherlinesBeans = new ArrayList<>();
                for (TimeBusLineDetailInfo.OtherlinesBean item : info.getOtherlines()) {
                    TimeBusLineDetailBean.OtherlinesBean otherlinesBean = new TimeBusLineDetailBean.OtherlinesBean();
                    otherlinesBean.setEndSn(item.getEndSn());
                    otherlinesBean.setStartSn(item.getStartSn());
                    otherlinesBean.setLineId(item.getLineId());
                    otherlinesBeans.add(otherlinesBean);
                }
                timeBusLineDetailBean.setOtherlines(otherlinesBeans);

                ArrayList<TimeBusLineDetailBean.StationsBean> stationsBeans = new ArrayList<>();
                for (TimeBusLineDetailInfo.StationsBean item : info.getStations()) {
                    TimeBusLineDetailBean.StationsBean stationsBean = new TimeBusLineDetailBean.StationsBean();
                    stationsBean.setSn(item.getSn());
                    stationsBean.setLat(item.getLat());
                    stationsBean.setLng(item.getLng());
                    stationsBean.setOrder(Integer.parseInt(item.getOrder()));
                    stationsBeans.add(stationsBean);
                }
                timeBusLineDetailBean.setStations(stationsBeans);
                // The list cleared above is the one the adapter still holds; this new list reaches
                // it only through setRoadsBeans, so after an early return the adapter keeps the
                // empty old list.
                roadsBeans = new ArrayList<>();
                for (TimeBusLineDetailInfo.RoadsBean item : info.getRoads()) {
                    TimeBusLineDetailBean.RoadsBean roadsBean = new TimeBusLineDetailBean.RoadsBean();
                    roadsBean.setTVL(item.getLevel());
                    roadsBeans.add(roadsBean);
                }
                timeBusLineDetailBean.setRoads(roadsBeans);

                // No stations: only the dialog is shown, so the strip and panels stay cleared.
                if (timeBusLineDetailBean.getStations().isEmpty()) {
                    showTitleAlertDialog("温馨提示", "未查询到站点信息", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    System.out.println("--------------->查询线路实际信息为空");
                    return;
                }
                // State -5 stops processing here, and the dialog's button closes the activity.
                if (timeBusLineDetailBean.getState() == -5) {
                    showTitleAlertDialog("温馨提示", "该线路暂未开通", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    return;
                }
                // The server's target order is adopted first and may then be corrected by the
                // station name below.
                targetOrder = timeBusLineDetailBean.getTargetOrder();
                // The server's targetOrder can differ from the order of the station named sn. In
                // that case the query is re-sent for the line that answered (after a direction
                // change that is the other line) with that station's order, and this response is
                // dropped. Only the first station with a matching name is checked.
                if (!TextUtils.isEmpty(sn)) {
                    //查询有sn,则按该站的站序重新查询
                    for (TimeBusLineDetailInfo.StationsBean item : getinfo.getInfo().getStations()) {
                        if (item.getSn().equals(sn)) {
                            if (!TextUtils.isEmpty(item.getOrder())) {
                                int normalTargetOrder = Integer.parseInt(item.getOrder());
                                if (targetOrder != normalTargetOrder) {
                                    targetOrder = normalTargetOrder;
                                    startTime = System.currentTimeMillis();
                                    routeStationInfoAction.sendAction(info.getLine().getLineId(), GlobalConfig.longitude, GlobalConfig.latitude, targetOrder + "", "", "", direction);
                                    return;
                                }
                            }
                            break;
                        }
                    }
                }
                // sn is set from the station whose order equals targetOrder, e.g. order 4 picks
                // the station with order "4"; if several match the last wins, and if none match sn
                // keeps its value.
                for (TimeBusLineDetailInfo.StationsBean item : getinfo.getInfo().getStations()) {
                    if (!TextUtils.isEmpty(item.getOrder()) && item.getOrder().equals(targetOrder + "")) {
                        sn = item.getSn();
                    }
                }
                tv_way.setText(timeBusLineDetailBean.getLine().getStartSn() + "-" + timeBusLineDetailBean.getLine().getEndSn());
                if (timeBusLineDetailBean.getBuses() == null || timeBusLineDetailBean.getBuses().size() == 0) {
                    showNoBus();
                } else {
                    // Buses are taken in response order and at most two fill panels; skipped buses
                    // use no panel.
                    for (int i = 0; i < info.getBuses().size(); i++) {
                        if (busTextIndex >= 2) {
                            break;
                        }
                        TimeBusLineDetailInfo.BusesBean item = info.getBuses().get(i);
                        //车辆离目标站的站数
                        int busStationNumbers = 0;
                        if (!TextUtils.isEmpty(item.getOrder())) {
                            // Stops between bus and target: targetOrder 8 and bus order 5 give 3.
                            // An empty order counts as 0 stops, i.e. at the target.
                            busStationNumbers = targetOrder - Integer.parseInt(item.getOrder());
                        }
                        //到站时间戳(秒)减去当前时间(秒),不足0按0计
                        long arrivalTime = item.getArrivalTime();
                        long travelTime = 0;
                        Date date = new Date();
                        // E.g. arrival 1000 with now at 970 seconds gives 30; an arrival already
                        // past gives 0.
                        if (arrivalTime - date.getTime() / 1000 >= 0) {
                            travelTime = (arrivalTime - date.getTime() / 1000);
                        }
                        Log.d("busTime", date.getTime() + "====" + arrivalTime);
                        String totalTimeStr = TimeUtils.secondToTime(travelTime);
                        int distanceToSc = item.getDistanceToSc();
                        // Metres become kilometres with two decimals, half up: 1234 gives
                        // "1.23km", and 1500 gives "1.5km" because doubleValue drops the trailing
                        // zero.
                        float distanceDouble = (float) distanceToSc / 1000;
                        String format = new BigDecimal(distanceDouble).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "km";
                        // Negative counts mean the bus has passed the target and are skipped. At 0
                        // the bus shows as arrived unless its state is "1", which is skipped; with
                        // state "1" the shown count is one less, so 1 becomes "即将到站" and 3 becomes
                        // "2站", while other states show the full count.
                        if (busStationNumbers >= 0) {
                            if (busStationNumbers == 0) {
                                if (!item.getState().equals("1")) {
                                    setBusDetail("0秒", "已到站", format);
                                }
                            } else {//公交车距离我至少1站
                                if (item.getState().equals("1")) {
                                    if (busStationNumbers == 1) {
                                        setBusDetail(totalTimeStr, "即将到站", format);
                                    } else {
                                        setBusDetail(totalTimeStr, busStationNumbers - 1 + "站", format);
                                    }
                                } else {
                                    setBusDetail(totalTimeStr, busStationNumbers + "站", format);
                                }
                            }
                        }
                    }
                    // If every bus was skipped the counter is still 0 and the no-bus text is
                    // shown.
                    refreshBusLlState();
                }
                // lineId follows the line that answered, so after a direction change the timer and
                // refresh query the other line.
                lineId = timeBusLineDetailBean.getLine().getLineId();
                lineName = timeBusLineDetailBean.getLine().getStartSn() + "-" + timeBusLineDetailBean.getLine().getEndSn();
                if (timeBusLineDetailBean.getOtherlines() == null || timeBusLineDetailBean.getOtherlines().size() == 0) {
                    otherlineId = "";
                } else {
                    // Only the first other line is kept for the direction button.
                    otherlineId = timeBusLineDetailBean.getOtherlines().get(0).getLineId();
                }
                // Refilled into the same list objects the adapter holds; the adapter is then
                // handed the lists and target again before redrawing.
                routeStations.addAll(timeBusLineDetailBean.getStations());
                busInfo.addAll(timeBusLineDetailBean.getBuses());
                lineLvAdapter.setBusInfo(busInfo);
                lineLvAdapter.setRoutStations(routeStations);
                lineLvAdapter.setTargetOrder(targetOrder);
                lineLvAdapter.setRoadsBeans(roadsBeans);
                lineLvAdapter.notifyDataSetChanged();
                // Scrolls to adapter position (targetOrder - 1) * 2, e.g. 4 for order 3, with its
                // start edge half a screen width minus 20dp in, which centres an item 40dp wide.
                layoutManager.scrollToPositionWithOffset((targetOrder - 1) * 2, (screenWidth / 2 - SizeUtil.dip2px(this, 40) / 2));
            } else {
                showExceptionAlertDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showExceptionAlertDialog();
        }
    }

    /**
     * Shows panels by how many setBusDetail filled: none shows the no-bus text, one shows only the
     * first panel, two show both; the counter never exceeds 2 because the fill loop stops there.
     */
    private void refreshBusLlState() {
        switch (busTextIndex) {
            case 0:
                showNoBus();
                break;
            case 1:
                findViewById(R.id.ll_bus_1).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_bus_2).setVisibility(View.INVISIBLE);
                tv_station_num.setVisibility(View.INVISIBLE);
                break;
            case 2:
                findViewById(R.id.ll_bus_1).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_bus_2).setVisibility(View.VISIBLE);
                tv_station_num.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Used both when the response lists no buses and when every listed bus was skipped.
     */
    private void showNoBus() {
        tv_station_num.setText("暂无车辆");
        tv_station_num.setVisibility(View.VISIBLE);
        findViewById(R.id.ll_bus_1).setVisibility(View.INVISIBLE);
        findViewById(R.id.ll_bus_2).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onQueryFaild(String resmsg) {
        dissmissProgress();
        ToastUtils.showToast(this, resmsg);
    }

    /**
     * Fills panel 1 when busTextIndex is 0, otherwise panel 2, and each call increments
     * busTextIndex once. An arrived bus shows only the arrival label; otherwise the time and
     * "stops/distance" show, e.g. "2站/1.23km", and a time text of "0秒" is shown as "--".
     */
    private void setBusDetail(String time, String stationNum, String distance) {
        if (stationNum.equals("已到站") && busTextIndex == 0) {
            busTime1.setVisibility(View.GONE);
            busDis1.setVisibility(View.GONE);
            tvTimeBus1.setVisibility(View.VISIBLE);
            tvTimeBus1.setText("已到站");
            busTextIndex++;
        } else if (stationNum.equals("已到站") && busTextIndex != 0) {
            busTime2.setVisibility(View.GONE);
            busDis2.setVisibility(View.GONE);
            tvTimeBus2.setVisibility(View.VISIBLE);
            tvTimeBus2.setText("已到站");
            busTextIndex++;
        } else {
            if (busTextIndex == 0) {
                busTime1.setVisibility(View.VISIBLE);
                busDis1.setVisibility(View.VISIBLE);
                tvTimeBus1.setVisibility(View.GONE);
                if (time.equals("0秒")) {
                    busTime1.setText("--");
                } else {
                    busTime1.setText(time);
                }
                busDis1.setText(stationNum + "/" + distance);
            } else {
                busTime2.setVisibility(View.VISIBLE);
                busDis2.setVisibility(View.VISIBLE);
                tvTimeBus2.setVisibility(View.GONE);
                if (time.equals("0秒")) {
                    busTime2.setText("--");
                } else {
                    busTime2.setText(time);
                }
                busDis2.setText(stationNum + "/" + distance);
            }
            busTextIndex++;
        }
    }

    /**
     * Resets only texts; which panels are visible is decided afterwards by refreshBusLlState or
     * showNoBus.
     */
    private void clearBusText() {
        busTime1.setText("/分");
        busDis1.setText("");
        busTime2.setText("/分");
        busDis2.setText("");
    }
}
