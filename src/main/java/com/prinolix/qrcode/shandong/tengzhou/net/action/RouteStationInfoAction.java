package com.prinolix.qrcode.shandong.tengzhou.net.action;

import android.app.Activity;
import android.util.Pair;

import com.prinolix.qrcode.shandong.tengzhou.net.getbean.TimeBusLineDetailInfo;
import com.prinolix.qrcode.shandong.tengzhou.net.postbean.TimeBusReqBody;
import com.prinolix.qrcode.shandong.tengzhou.toolbean.BaseResult;
import com.prinolix.qrcode.shandong.tengzhou.utils.IOTransformer;
import com.prinolix.qrcode.shandong.tengzhou.utils.NetWorkUtils;
import com.prinolix.qrcode.shandong.tengzhou.utils.RetrofitHolder;

import okhttp3.RequestBody;

/**
 * Asks for one line in real time (stations, road segments, buses) around a target station; the
 * result (whatever its status) or the failure message reaches Inter_RouteStationInfo on the main
 * thread.
 */
public class RouteStationInfoAction {
    public Activity activity;
    public Inter_RouteStationInfo inter;

    public interface Inter_RouteStationInfo {
        void onQuerySuccess(BaseResult<TimeBusLineDetailInfo> getinfo);

        void onQueryFaild(String resmsg);
    }

    public RouteStationInfoAction(Activity context, Inter_RouteStationInfo inter) {
        this.activity = context;
        this.inter = inter;
    }

    /**
     * targetOrder is the station's place on the line (1 first); "" or "-1" lets the server choose,
     * by stationName or else by the place lng/lat.
     */
    public void sendAction(String lineId, String lng, String lat, String targetOrder, String stationName,
                           String nextStationName, String direction) {
        TimeBusReqBody body = new TimeBusReqBody();
        body.setCityId("01154541");
        body.setGpstype("gcj");
        body.setLineId(lineId);
        body.setLng(lng);
        body.setLat(lat);
        body.setTargetOrder(targetOrder.isEmpty() ? null : Integer.valueOf(targetOrder));
        body.setStationName(stationName);
        body.setNextStationName(nextStationName);
        body.setDirection(direction);
        Pair<String, RequestBody> pair = NetWorkUtils.getSignAndBod(body);
        RetrofitHolder.getInstance().getAppInterface()
                .getRealTimeBusInfo(pair.first, pair.second)
                .compose(new IOTransformer<BaseResult<TimeBusLineDetailInfo>>())
                .subscribe(inter::onQuerySuccess, e -> inter.onQueryFaild(e.getMessage()));
    }
}
