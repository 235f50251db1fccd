/*
 * Lets the user search bus lines and stations by keyword. The same RecyclerView first lists the
 * saved search history from StationRecordsDao, then shows results. Each search goes through a new
 * TimeBusSearchAction, which reports back through onQuerySuccess or onQueryFaild. A successful
 * reply is copied into a TimeBusSearchBean and then flattened into searchBeans: lines become type
 * 0 and stations type 1. A tapped result opens either the line's bus screen or a station search,
 * carrying the GlobalConfig coordinates. onCreateInitView sets listeners on views that
 * onCreatebindView looks up, so the base class must call onCreatebindView first.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity.realtimebus;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.GlobalConfig;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils;
import com.prinolix.qrcode.shandong.tengzhou.helper.StationRecordsDao;
import com.prinolix.qrcode.shandong.tengzhou.net.action.QueryByStationIDAction;
import com.prinolix.qrcode.shandong.tengzhou.net.action.TimeBusSearchAction;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LiveKeySearchInfo;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.StationSearchBean;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.TimeBusSearchBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.CustomNormalTitleActivity;
import com.prinolix.qrcode.shandong.tengzhou.toolbean.BaseResult;
import com.prinolix.qrcode.shandong.tengzhou.view.adapter.StationRecardsAdapter;
import com.prinolix.qrcode.shandong.tengzhou.view.adapter.StationSearchAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */

public class ActivityRealTimeBusStationSearch extends CustomNormalTitleActivity implements View.OnClickListener, TimeBusSearchAction.Inter_TimeBusSearch, StationRecardsAdapter.Inter_Records, StationSearchAdapter.Inter_Search {


    /**
     * Source of every typed search; its text is trimmed before use, and the cancel button empties
     * it.
     */
    private EditText et_input;
    private TextView tv_record, tv_refresh;
    private RelativeLayout rl_title;
    private TextView tv_cancel;
    private ImageView iv_delete;
    private Button btn_query;
    private int parentPos;

    private RecyclerView rv_record_and_station;
    private QueryByStationIDAction queryByStationIDAction;
    private StationRecordsDao recordsDao;
    /**
     * Read from the DAO once, in onCreatebindView; later additions and deletions in the DAO are
     * not reflected in this list.
     */
    private List<String> searchRecordsList;
    private StationRecardsAdapter recordAdapter;
    private StationSearchAdapter searchAdapter;
    /**
     * Backing list of searchAdapter. It is created eagerly so the cancel button can check its size
     * before any search. It is cleared and refilled on each successful search and emptied by
     * cancel.
     */
    private List<StationSearchBean> searchBeans = new ArrayList<>();
    /**
     * Term of the most recent request. onQuerySuccess saves it to history, so it must be set
     * before each sendAction.
     */
    private String stationName;

    private TextView tv_nomore_data;
    /**
     * Replaced by a new instance for every search, whether typed or tapped in the history.
     */
    private TimeBusSearchAction timeBusSearchAction;

    @Override
    protected void afterLayout() {
        super.afterLayout();
        readLocation();
    }

    /**
     * Puts the device's last known location into GlobalConfig, which the bus screens send, when a
     * location permission is granted. Without one, or with no known location, it stays "0.0".
     */
    private void readLocation() {
        // Either location permission is enough; the method returns only when both are denied.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers are tried, in the order the manager returns them. The first one
        // with a non-null last fix wins, and no new fix is requested.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                GlobalConfig.longitude = String.valueOf(location.getLongitude());
                GlobalConfig.latitude = String.valueOf(location.getLatitude());
                return;
            }
        }
    }

    @Override
    protected void beforeLayout() {
        super.beforeLayout();
    }

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_realtimebusstationsearch);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        setMyTitleColor(R.color.transparency);
        setTitle(getString(R.string.realtimebussearch_title));
        btn_query.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        tv_refresh.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        // Pressing Enter in the box runs the same search as the query button.
        et_input.setOnKeyListener(onKeyListener);

    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
        // History is loaded before the views are found, because initListView, called at the end of
        // this method, needs both.
        recordsDao = new StationRecordsDao(this);
        searchRecordsList = recordsDao.getRecordsList();
        btn_query = findViewById(R.id.btn_query);
        iv_delete = findViewById(R.id.iv_delete);
        tv_nomore_data = findViewById(R.id.tv_nomore_data);
        tv_refresh = findViewById(R.id.tv_refresh);
        tv_record = findViewById(R.id.tv_record);
        tv_cancel = findViewById(R.id.tv_cancel);
        et_input = findViewById(R.id.et_input);
        // Returning false leaves editor actions to the default handling; the search on Enter comes
        // from onKeyListener.
        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return false;
            }
        });

        rv_record_and_station = findViewById(R.id.rv_record_and_station);
        initListView();
    }


    /**
     * With no history, returns early, leaving the RecyclerView without an adapter. Otherwise it
     * binds the history adapter and turns tv_nomore_data into a "clear history" button.
     */
    private void initListView() {
        if (searchRecordsList == null || searchRecordsList.size() == 0) {
            Log.e("StationRecord","暂无历史纪录");
            return;
        }

        recordAdapter = new StationRecardsAdapter(this, searchRecordsList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_record_and_station.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_record_and_station.setAdapter(recordAdapter);
        recordAdapter.notifyDataSetChanged();
        tv_nomore_data.setVisibility(View.VISIBLE);
        tv_nomore_data.setText("清空搜索记录");
        // Clearing deletes the records in the DAO and hides the list. searchRecordsList and
        // recordAdapter keep their old entries.
        tv_nomore_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordsDao.deleteAllRecords();
                rv_record_and_station.setVisibility(View.GONE);
            }
        });
    }

    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only Enter key-down is consumed. Key-up and every other key return false, so the
            // EditText still handles ordinary typing.
            if (keyCode == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                // Enter hides the soft keyboard and starts the search
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                searchRoute();
                return true;
            }
            return false;
        }
    };


    /**
     * Blank or whitespace-only input shows a toast and sends nothing. Otherwise the trimmed text,
     * for example "  K1 " becoming "K1", is stored in stationName and sent.
     */
    public void searchRoute() {
        if (TextUtils.isEmpty(et_input.getText().toString().trim())) {
            ToastUtils.showToast(this, "请输入线路再查询");
            return;
        }
        stationName = et_input.getText().toString().trim();
        timeBusSearchAction = new TimeBusSearchAction(this, this);
        timeBusSearchAction.sendAction(stationName);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The query button and tv_refresh both re-run the search with whatever the box holds
            // now.
            case R.id.btn_query:
                searchRoute();
                break;
            // Deletes all saved records and hides the list. tv_nomore_data is shown in its place.
            case R.id.iv_delete:
                recordsDao.deleteAllRecords();
                rv_record_and_station.setVisibility(View.GONE);
                tv_nomore_data.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_refresh:
                searchRoute();
                break;
            // Empties the input and the shown results. The adapter is only notified if a search
            // has created it.
            case R.id.tv_cancel:
                et_input.setText("");
                if (searchBeans.size() != 0) {
                    searchBeans.clear();
                    if (searchAdapter != null) {
                        searchAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }

    }

    /**
     * The term is saved to history before the status is checked, so searches with a false status
     * are still recorded. stationName is the term last searched, typed or tapped in the history.
     */
    @Override
    public void onQuerySuccess(BaseResult<LiveKeySearchInfo> getinfo) {
        // Runs for every reply that reaches this callback, whether or not its status is true.
        dissmissProgress();
        if (stationName != null) {
            recordsDao.addRecords(stationName);
        }
        try {
            // When the status is false, nothing but the history save happens, and the screen stays
            // as it was.
            if (getinfo.getStatus()) {
                // Switches the shared RecyclerView from history mode to results mode before the
                // data is read.
                tv_nomore_data.setVisibility(View.GONE);
                rv_record_and_station.setVisibility(View.VISIBLE);
                iv_delete.setVisibility(View.GONE);
                tv_record.setText("搜索结果");
                // Emptied first so repeated searches do not stack results from earlier terms.
                searchBeans.clear();
                if (searchAdapter != null) {
                    searchAdapter.notifyDataSetChanged();
                }
                TimeBusSearchBean timeBusSearchBean = new TimeBusSearchBean();
                LiveKeySearchInfo bean = getinfo.getInfo();
                timeBusSearchBean.setLineCount(bean.getLineCount());
                List<TimeBusSearchBean.LinesBean> linesBeanList = new ArrayList<>();
                for (LiveKeySearchInfo.LinesBean linesBean : bean.getLines()) {
                    TimeBusSearchBean.LinesBean searchLine = new TimeBusSearchBean.LinesBean();
                    searchLine.setLineId(linesBean.getLineId());
                    // A missing direction is defaulted to "0", written back into the response
                    // line, and carried into the bundle built by OnSearchClick. For example, null
                    // becomes "0".
                    if (linesBean.getDirection() == null || linesBean.getDirection().isEmpty()) {
                        linesBean.setDirection("0");
                    }
                    searchLine.setDirection(linesBean.getDirection());
                    searchLine.setStartSn(linesBean.getStartSn());
                    searchLine.setEndSn(linesBean.getEndSn());
                    searchLine.setName(linesBean.getName());
                    linesBeanList.add(searchLine);
                }
                timeBusSearchBean.setLines(linesBeanList);

                List<TimeBusSearchBean.StationsBean> stationsBeanList = new ArrayList<>();
                // Only the station id and name are copied for stations.
                for (LiveKeySearchInfo.StationsBean stationsBean : bean.getStations()) {
                    TimeBusSearchBean.StationsBean searchStation = new TimeBusSearchBean.StationsBean();
                    searchStation.setSId(stationsBean.getSId());
                    searchStation.setSn(stationsBean.getSn());
                    stationsBeanList.add(searchStation);
                }
                timeBusSearchBean.setStations(stationsBeanList);

                // Nothing found: toast and return. By now the result views are already shown and
                // searchBeans is emptied, its adapter told.
                if (timeBusSearchBean.getLines() == null && timeBusSearchBean.getStations() == null) {
                    ToastUtils.showToast(this, "没有搜索到相关站点或路线");
                    return;
                }

                // Both lists were just set from new ArrayLists, so this size check is what catches
                // a reply with no matches.
                if (timeBusSearchBean.getLines().size() == 0 && timeBusSearchBean.getStations().size() == 0) {
                    ToastUtils.showToast(this, "没有搜索到相关站点或路线");
                    return;
                }

                // Lines are added first as type 0 entries, then stations as type 1; OnSearchClick
                // branches on this type.
                if (timeBusSearchBean.getLines() != null) {
                    for (int i = 0; i < timeBusSearchBean.getLines().size(); i++) {
                        TimeBusSearchBean.LinesBean lineBean = timeBusSearchBean.getLines().get(i);
                        StationSearchBean stationSearchBean = new StationSearchBean();
                        stationSearchBean.setType(0);
                        stationSearchBean.setDirection(lineBean.getDirection());
                        stationSearchBean.setEndSn(lineBean.getEndSn());
                        stationSearchBean.setLineId(lineBean.getLineId());
                        stationSearchBean.setLineNo(lineBean.getLineNo());
                        stationSearchBean.setName(lineBean.getName());
                        stationSearchBean.setStartSn(lineBean.getStartSn());
                        searchBeans.add(stationSearchBean);
                    }
                }

                if (timeBusSearchBean.getStations() != null) {
                    for (int i = 0; i < timeBusSearchBean.getStations().size(); i++) {
                        TimeBusSearchBean.StationsBean stationBean = timeBusSearchBean.getStations().get(i);
                        StationSearchBean stationSearchBean = new StationSearchBean();
                        stationSearchBean.setType(1);
                        stationSearchBean.setsId(stationBean.getSId());
                        stationSearchBean.setSn(stationBean.getSn());
                        searchBeans.add(stationSearchBean);
                    }
                }

                // A new results adapter replaces the history adapter in the same RecyclerView.
                // Nothing in this screen puts the history adapter back.
                searchAdapter = new StationSearchAdapter(this, searchBeans, this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                rv_record_and_station.setLayoutManager(linearLayoutManager);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                rv_record_and_station.setAdapter(searchAdapter);
                searchAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            showExceptionAlertDialog();
        }
    }

    @Override
    public void onQueryFaild(String resmsg) {
        // On failure, the server message is shown, nothing is saved to history, and the list stays
        // as it was.
        dissmissProgress();
        ToastUtils.showToast(this, resmsg);
    }

    /**
     * Searches the history entry as it is. The input box is not updated.
     */
    @Override
    public void OnRecordsClick(String record) {
        stationName = record;
        timeBusSearchAction = new TimeBusSearchAction(this, this);
        timeBusSearchAction.sendAction(record);
    }


    @Override
    public void OnSearchClick(StationSearchBean searchBean) {
        // A null item is ignored. Type 0 opens the line's bus screen with lineId and direction.
        // Any other type opens a station search with sId and sn. Both carry the current
        // GlobalConfig coordinates.
        if (searchBean == null) return;
        if (searchBean.getType() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("lineId",searchBean.getLineId());
            bundle.putString("lng", GlobalConfig.longitude);
            bundle.putString("lat", GlobalConfig.latitude);
            bundle.putString("direction", searchBean.getDirection());
            transAty(ActivityRealTimeBusShowBusInfo.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("lng", GlobalConfig.longitude);
            bundle.putString("lat", GlobalConfig.latitude);
            bundle.putString("sId", searchBean.getsId());
            bundle.putString("sn", searchBean.getSn());
            transAty(ActivityRealTimeBusChildSearch.class, bundle);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
