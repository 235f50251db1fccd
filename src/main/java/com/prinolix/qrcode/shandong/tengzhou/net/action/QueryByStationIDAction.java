package com.prinolix.qrcode.shandong.tengzhou.net.action;

import android.app.Activity;

import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LiveStationLineEnty;
import com.prinolix.qrcode.shandong.tengzhou.toolbean.BaseResult;
import com.prinolix.qrcode.shandong.tengzhou.utils.IOTransformer;
import com.prinolix.qrcode.shandong.tengzhou.utils.RetrofitHolder;

/**
 * Asks for the lines through one station with their nearest buses; the result (whatever its
 * status) or the failure message reaches Inter_QueryByStationID on the main thread.
 */
public class QueryByStationIDAction {
    public Activity activity;
    public Inter_QueryByStationID inter;

    public interface Inter_QueryByStationID {
        void onQueryByStationIDSuccess(BaseResult<LiveStationLineEnty> getinfo);

        void onQueryByStationIDFaild(String resmsg);
    }

    public QueryByStationIDAction(Activity context, Inter_QueryByStationID inter) {
        this.activity = context;
        this.inter = inter;
    }

    public void sendAction(String stationId) {
        RetrofitHolder.getInstance().getAppInterface()
                .queryByStationID(stationId)
                .compose(new IOTransformer<BaseResult<LiveStationLineEnty>>())
                .subscribe(inter::onQueryByStationIDSuccess, e -> inter.onQueryByStationIDFaild(e.getMessage()));
    }
}
