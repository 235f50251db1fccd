/*
 * head(activity) is a shared builder: QueryInitAliParamAction and UnbindLaterPaytypeAction call it
 * as well, so a change to it alters all three requests. It reads CommonUtils.getQrcodeParamBean on
 * every call, so the param version follows whatever params are current at send time. sendAction
 * passes the caller's body unchanged and sends it on an IO thread.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action;

import android.app.Activity;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.QueryQrcardTypeListBody;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Queries the QR card types of a faceFlag with the signed-in user's status of each; the parsed
 * reply [code, msg, data] or the error message reaches inter on the UI thread.
 */
public class QueryQrcardTypeListAction {

    public interface Inter_QrcardTypeList {
        void onQueryQrcardTypeListSucces(ArrayList<String> getinfo);

        void onQueryQrcardTypeListFaild(String resmsg);
    }

    private final ParentActivity activity;
    private final Inter_QrcardTypeList inter;

    /**
     * Throws ClassCastException unless the activity is a ParentActivity.
     */
    public QueryQrcardTypeListAction(Activity activity, Inter_QrcardTypeList inter) {
        this.activity = (ParentActivity) activity;
        this.inter = inter;
    }

    /** The head every AppServer call of the face screens carries. */
    static Head head(ParentActivity activity) {
        // Package-private and static, so only classes in this package can reuse it, without an
        // instance.
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(activity.getLocalVersionName());
        head.setCityCode("01154541");
        head.setUid(activity.sharePreferenceLogin.getUid());
        head.setToken(activity.sharePreferenceLogin.getToken());
        // Evaluated per request, unlike QueryCardCarefulAction, which reads the param version once
        // in its constructor.
        head.setCityQrParamVersion(CommonUtils.getQrcodeParamBean().getCityQrParamConfig().getParamVersion());
        return head;
    }

    /**
     * Every respCode reaches onQueryQrcardTypeListSucces; onQueryQrcardTypeListFaild gets
     * e.getMessage() as is, which may be null.
     */
    public void sendAction(QueryQrcardTypeListBody body) {
        QrcodeRequest.Companion.getInstance("https://qrcode-api.example/AppServer/")
                .queryQrcardTypeList(head(activity), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> inter.onQueryQrcardTypeListSucces(JsonComomUtils.parseJson(info)),
                        e -> inter.onQueryQrcardTypeListFaild(e.getMessage()));
    }
}
