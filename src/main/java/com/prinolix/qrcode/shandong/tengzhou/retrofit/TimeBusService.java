package com.prinolix.qrcode.shandong.tengzhou.retrofit;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The leading slash makes each path resolve from the host root. The AppServer/ segment of the base
 * URL is therefore not part of these requests.
 */
public interface TimeBusService {
    @POST("/bus/findStationAndRouteByName")
    Call<TimeBusSearchBean> getStationByStationName(@Body RequestBody body);

    @GET("/bus/findRouteByStationNo")
    Call<TimeBusLineBean> getBusLineByStationNo(@Query("stationNo") String stationNo);


    @POST("/bus/getRealTimeBusInfo")
    Call<TimeBusLineInfoBean> getBusLineInfo(@Body RequestBody body);


    @POST("/bus/findStationByDistance")
    Call<TimeBusStationBean> getStationByDistance(@Body RequestBody body);

}
