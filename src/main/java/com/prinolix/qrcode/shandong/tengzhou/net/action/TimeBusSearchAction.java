/*
 * sendAction puts the keyword into the stationName field of a TimeBusReqBody along with the fixed
 * cityId, lets NetWorkUtils.getSignAndBod turn it into a pair, and sends both parts through
 * RetrofitHolder's app interface. IOTransformer is applied to the call before subscribing.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action;

import android.app.Activity;
import android.util.Pair;

import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LiveKeySearchInfo;
import com.prinolix.qrcode.shandong.tengzhou.net.postbean.TimeBusReqBody;
import com.prinolix.qrcode.shandong.tengzhou.toolbean.BaseResult;
import com.prinolix.qrcode.shandong.tengzhou.utils.IOTransformer;
import com.prinolix.qrcode.shandong.tengzhou.utils.NetWorkUtils;
import com.prinolix.qrcode.shandong.tengzhou.utils.RetrofitHolder;

import okhttp3.RequestBody;

/**
 * Searches bus lines and stations by a keyword; the result (whatever its status) or the failure
 * message reaches Inter_TimeBusSearch on the main thread.
 */
public class TimeBusSearchAction {
    public Activity activity;
    public Inter_TimeBusSearch inter;

    public interface Inter_TimeBusSearch {
        void onQuerySuccess(BaseResult<LiveKeySearchInfo> getinfo);

        void onQueryFaild(String resmsg);
    }

    public TimeBusSearchAction(Activity context, Inter_TimeBusSearch inter) {
        this.activity = context;
        this.inter = inter;
    }

    /**
     * An empty keyword is sent as is.
     */
    public void sendAction(String keyword) {
        // Only cityId and stationName are set; every other field keeps the value a new
        // TimeBusReqBody has.
        TimeBusReqBody body = new TimeBusReqBody();
        body.setCityId("01154541");
        body.setStationName(keyword);
        Pair<String, RequestBody> pair = NetWorkUtils.getSignAndBod(body);
        // onQueryFaild may receive null when the exception carries no message.
        RetrofitHolder.getInstance().getAppInterface()
                .searchByKeyword(pair.first, pair.second)
                .compose(new IOTransformer<BaseResult<LiveKeySearchInfo>>())
                .subscribe(inter::onQuerySuccess, e -> inter.onQueryFaild(e.getMessage()));
    }
}
