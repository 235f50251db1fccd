/*
 * Asks the server for stations near a coordinate and forwards the result or error message to
 * Inter_NearbyStatInfo. sendAction fills a request body, has NetWorkUtils derive a string and a
 * RequestBody from it, sends both through the shared Retrofit interface, and applies IOTransformer
 * before subscribing. The constructor parses stored parameter info from the ParentActivity, so
 * callers must pass one.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action;

import android.app.Activity;
import android.util.Pair;

import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LiveNearbyStationInfo;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.shandong.tengzhou.net.postbean.NearbyStationReqBody;
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity;
import com.prinolix.qrcode.shandong.tengzhou.toolbean.BaseResult;
import com.prinolix.qrcode.shandong.tengzhou.utils.IOTransformer;
import com.prinolix.qrcode.shandong.tengzhou.utils.NetWorkUtils;
import com.prinolix.qrcode.shandong.tengzhou.utils.RetrofitHolder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class NearbyStatInfoAction {
    public Activity activity;

    public Inter_NearbyStatInfo inter;
    private LoadQrcodeParamBean loadQrcodeParamBean = new LoadQrcodeParamBean();

    public interface Inter_NearbyStatInfo {
        void onQuerySuccess (BaseResult<LiveNearbyStationInfo> ackBean);
        void onQueryFaild (String err);
    }


    public NearbyStatInfoAction(Activity context, Inter_NearbyStatInfo inter) {
        this.inter = inter;
        activity = context;

        loadQrcodeParamBean = (LoadQrcodeParamBean) JsonComomUtils.parseAllInfo(
                ((ParentActivity) activity).sharePreferenceParam.getParamInfos(), loadQrcodeParamBean);
    }


    /**
     * lng is the longitude and lat the latitude, and both are sent as strings. They must be in the
     * coordinate system named by gpstype.
     */
    public void sendAction(double lng, double lat) {

        NearbyStationReqBody body = new NearbyStationReqBody();
        // City id, coordinate type "gcj" and a max distance of 1000 are fixed for every query;
        // only the point varies.
        body.setCityId("01154541");
        body.setGpstype("gcj");
        // Concatenation uses Double.toString, so 116.0 becomes "116.0" and very small values turn
        // into forms like "1.0E-4".
        body.setLat(lat + "");
        body.setLng(lng + "");
        body.setMaxDistance(1000);
        // The pair's first value and second value are passed to getNearbyStation in that order.
        Pair<String, RequestBody> pair =
                NetWorkUtils.getSignAndBod(body);

        RetrofitHolder.getInstance().getAppInterface()
                .getNearbyStation(pair.first, pair.second)
                .compose(new IOTransformer<BaseResult<LiveNearbyStationInfo>>())
                .subscribe(new Observer<BaseResult<LiveNearbyStationInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult<LiveNearbyStationInfo> value) {

                        // The whole BaseResult is passed on without checking any status inside it;
                        // callers must inspect it themselves.
                        inter.onQuerySuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Every stream error reaches the caller only as its message, which may be
                        // null.
                        inter.onQueryFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
