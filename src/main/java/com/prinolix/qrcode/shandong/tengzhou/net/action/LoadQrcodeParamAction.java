/*
 * sendAction builds a Head from the activity's version name and stored login uid and token, then
 * subscribes an explicit Observer to the parameter request on an IO thread. onSubscribe hands the
 * Disposable to the activity before any reply arrives; onNext parses the raw string with
 * JsonComomUtils.parseJson, so any respCode lands in onLoadqrcodeparamSucces. Unlike
 * QueryCardCarefulAction and the face-screen calls, this Head carries no CityQrParamVersion.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action;

import android.app.Activity;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.LoadQrcodeParamRequestBody;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Loads the city's QR code parameters. The reply reaches the listener on the UI thread as
 * [code, msg, data]; a failed request reaches it as its message.
 */
public class LoadQrcodeParamAction {
    private final ParentActivity activity;
    private final Inter_loadqrcodeparam inter;

    public interface Inter_loadqrcodeparam {
        void onLoadqrcodeparamSucces(ArrayList<String> getinfo);

        void onLoadqrcodeparamFaild(String error_msg);
    }

    /**
     * Throws ClassCastException unless the activity is a ParentActivity.
     */
    public LoadQrcodeParamAction(Activity activity, Inter_loadqrcodeparam inter) {
        this.activity = (ParentActivity) activity;
        this.inter = inter;
    }

    public void sendAction() {
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(activity.getLocalVersionName());
        head.setCityCode("01154541");
        head.setUid(activity.sharePreferenceLogin.getUid());
        head.setToken(activity.sharePreferenceLogin.getToken());
        QrcodeRequest.Companion.getInstance("https://qrcode.example/AppServer/")
                .loadQrcodeParam(head, new LoadQrcodeParamRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Lets the activity's addDisposable see the subscription as soon as it
                        // starts, before onNext or onError can run.
                        activity.addDisposable(d);
                    }

                    @Override
                    public void onNext(String info) {
                        inter.onLoadqrcodeparamSucces(JsonComomUtils.parseJson(info));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null exception message becomes the text "null".
                        inter.onLoadqrcodeparamFaild(String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
