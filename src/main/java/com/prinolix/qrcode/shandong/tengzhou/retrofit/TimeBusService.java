/*
 * Retrofit interface for the bus endpoints: station and route search by name, routes by station
 * number, real-time line info, and stations by distance. Each endpoint is declared twice: once
 * returning a Call of a plain bean, and once returning an RxJava Observable of a BaseResult, whose
 * POST variants also send a sign header. Paths begin with a slash, so Retrofit resolves them
 * against the host root and drops the path part of the base URL.
 */
package com.prinolix.qrcode.shandong.tengzhou.retrofit;

import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LiveKeySearchInfo;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LiveNearbyStationInfo;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LiveStationLineEnty;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.TimeBusLineBean;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.TimeBusLineDetailBean;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.TimeBusLineDetailInfo;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.TimeBusSearchBean;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.TimeBusStationBean;
import com.prinolix.qrcode.shandong.tengzhou.toolbean.BaseResult;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TimeBusService {
    /**
     * The body is a ready-built RequestBody, so the caller picks its content type and encoding;
     * nothing here serializes a bean.
     */
    @POST("/bus/findStationAndRouteByName")
    Call<TimeBusSearchBean> getStationByStationName(@Body RequestBody body);

    /**
     * stationNo is sent as a URL query parameter; Retrofit leaves the parameter out entirely when
     * the value is null.
     */
    @GET("/bus/findRouteByStationNo")
    Call<TimeBusLineBean> getBusLineByStationNo(@Query("stationNo") String stationNo);


    @POST("/bus/getRealTimeBusInfo")
    Call<TimeBusLineDetailBean> getBusLineInfo(@Body RequestBody body);


    @POST("/bus/findStationByDistance")
    Call<TimeBusStationBean> getStationByDistance(@Body RequestBody body);

    // The calls the app makes (RetrofitHolder): signed JSON bodies (NetWorkUtils.getSignAndBod),
    // replies wrapped in BaseResult.
    @POST("/bus/findStationByDistance")
    Observable<BaseResult<LiveNearbyStationInfo>> getNearbyStation(@Header("sign") String sign, @Body RequestBody body);

    @POST("/bus/findStationAndRouteByName")
    Observable<BaseResult<LiveKeySearchInfo>> searchByKeyword(@Header("sign") String sign, @Body RequestBody body);

    /**
     * Unlike the other Observable calls, this GET sends no sign header, only the stationNo query.
     */
    @GET("/bus/findRouteByStationNo")
    Observable<BaseResult<LiveStationLineEnty>> queryByStationID(@Query("stationNo") String stationNo);

    @POST("/bus/getRealTimeBusInfo")
    Observable<BaseResult<TimeBusLineDetailInfo>> getRealTimeBusInfo(@Header("sign") String sign, @Body RequestBody body);
}
