/*
 * sendAction fills a Head from the activity's version name and stored login uid and token, sends
 * the version check on an IO thread, and registers the subscription with the activity through
 * addDisposable. The raw reply string passes through JsonComomUtils.parseJson before reaching the
 * listener, so every respCode, error codes included, arrives through onCheckVersionSucces; only a
 * failed request reaches onCheckVersionFaild.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action;

import android.app.Activity;

import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity;
import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.CheckVersionRequestBody;
import com.valteren.whpe.qrcode.bean.request.Head;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the server for the newest app version; the reply reaches the listener on the UI thread as
 * [code, msg, data {version, url}], a failed request as its message.
 */
public class CheckVersionCodeAction {
    private final ParentActivity activity;
    private final Inter_CheckVersioninfo inter;

    public interface Inter_CheckVersioninfo {
        void onCheckVersionSucces(ArrayList<String> getinfo);

        void onCheckVersionFaild(String resmsg);
    }

    /**
     * Throws ClassCastException unless the activity is a ParentActivity.
     */
    public CheckVersionCodeAction(Activity activity, Inter_CheckVersioninfo inter) {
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
        // String.valueOf turns a null exception message into the text "null" instead of passing
        // null.
        activity.addDisposable(QrcodeRequest.Companion.getInstance("https://qrcode.example/AppServer/")
                .checkVersion(head, new CheckVersionRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> inter.onCheckVersionSucces(JsonComomUtils.parseJson(info)),
                        e -> inter.onCheckVersionFaild(String.valueOf(e.getMessage()))));
    }
}
