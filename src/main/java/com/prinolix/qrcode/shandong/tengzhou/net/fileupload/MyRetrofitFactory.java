/*
 * Builds the Retrofit instance used for file uploads, with Gson conversion and an OkHttp client.
 * That client logs HTTP traffic only when the app is debuggable.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.fileupload;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.valteren.whpe.qrcode.utils.ServerAddress;
import com.prinolix.qrcode.shandong.tengzhou.GYDZApplication;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyRetrofitFactory
{
    /**
     * Every call creates a new Retrofit and a new OkHttpClient with its own connection pool, so
     * callers that reuse one instance avoid repeating that setup.
     */
    public static Retrofit getRetrofit()
    {

        // cache(null) turns off OkHttp's response cache. The logging level is chosen once, when
        // this client is built, from the application's FLAG_DEBUGGABLE bit.
        return new Retrofit.Builder()
                .baseUrl(ServerAddress.of("https://api.example/AppServer/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder()
                                .cache(null)
                                .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                                    @Override
                                    public void log(String message) {
                                        // In a debuggable build BODY level writes the headers and
                                        // full request and response bodies to logcat at warning
                                        // level; a release build logs nothing.
                                        Log.w("MyRetrofitFactory", "LogInterceptor--: " + message);
                                    }
                                }).setLevel((GYDZApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                                        ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                                 .build())

                .build();

    }
}
