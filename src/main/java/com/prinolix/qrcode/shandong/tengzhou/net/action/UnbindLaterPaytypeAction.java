/*
 * sendAction sends the caller's UnBindPaytypeBody with the Head from
 * QueryQrcardTypeListAction.head, so it carries the same login fields and current param version as
 * the face-screen calls. The raw reply goes through JsonComomUtils.parseJson, so every respCode
 * reaches onUnbindLaterPaytypeSucces and the caller has to check it.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action;

import android.app.Activity;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.UnBindPaytypeBody;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/** Unbinds a pay-later way (payWay "01": Alipay withholding); reply [code, msg, data] on the UI thread. */
public class UnbindLaterPaytypeAction {

    public interface Inter_UnbindLaterPaytype {
        void onUnbindLaterPaytypeSucces(ArrayList<String> getinfo);

        void onUnbindLaterPaytypeFaild(String resmsg);
    }

    private final ParentActivity activity;
    private final Inter_UnbindLaterPaytype inter;

    /**
     * Throws ClassCastException unless the activity is a ParentActivity.
     */
    public UnbindLaterPaytypeAction(Activity activity, Inter_UnbindLaterPaytype inter) {
        this.activity = (ParentActivity) activity;
        this.inter = inter;
    }

    /**
     * onUnbindLaterPaytypeFaild gets e.getMessage() as is, which may be null.
     */
    public void sendAction(UnBindPaytypeBody body) {
        QrcodeRequest.Companion.getInstance("https://qrcode-api.example/AppServer/")
                .unbindLaterPaytype(QueryQrcardTypeListAction.head(activity), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> inter.onUnbindLaterPaytypeSucces(JsonComomUtils.parseJson(info)),
                        e -> inter.onUnbindLaterPaytypeFaild(e.getMessage()));
    }
}
