package com.prinolix.qrcode.shandong.tengzhou.utils;

import com.prinolix.qrcode.shandong.tengzhou.retrofit.MyRetrofitFactory;
import com.prinolix.qrcode.shandong.tengzhou.retrofit.TimeBusService;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Hands out the bus server's interface, with replies as RxJava Observables.
 */
public class RetrofitHolder {
    private static final RetrofitHolder instance = new RetrofitHolder();

    public static RetrofitHolder getInstance() {
        return instance;
    }

    /** Made on each call from MyRetrofitFactory, so it follows the server address of the moment. */
    public TimeBusService getAppInterface() {
        return MyRetrofitFactory.getRetrofit().newBuilder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(TimeBusService.class);
    }
}
