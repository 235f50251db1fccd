/*
 * Builds a Retrofit instance for the app server that converts JSON through Gson. It uses an OkHttp
 * client with no response cache and a logging interceptor at BODY level, so the headers and bodies
 * of each request and reply pass to the logger. Each call to getRetrofit builds a new client and
 * Retrofit rather than reusing one.
 */
package com.prinolix.qrcode.shandong.tengzhou.retrofit;

import android.util.Log;

import com.blankj.ALog;

import com.valteren.whpe.qrcode.utils.ServerAddress;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyRetrofitFactory {
    public static Retrofit getRetrofit() {
        //设置网络请求Log拦截器
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // 过长的消息不输出内容
                Log.i("MyRetrofitFactory", "LogInterceptor--: " + message.length());
                if (message != null && message.length() < 100000) {
                    ALog.w("MyRetrofitFactory", "LogInterceptor--: " + message);
                }
            }
        });

        return new Retrofit.Builder()
                        .baseUrl(ServerAddress.of("https://qrcode-server.example/AppServer/"))
                        // 设置JSON格式转换工厂
                        .addConverterFactory(GsonConverterFactory.create())
                        // client
                        .client(new OkHttpClient.Builder().cache(null)
                                .addInterceptor(logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY))
                                .build())
                        .build();
    }
}
