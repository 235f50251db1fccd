/*
 * The constructor reads the stored param JSON from the activity's sharePreferenceParam into a
 * LoadQrcodeParamBean once; sendAction then builds a Head from login uid, token, version name and
 * that bean's param version, and sends the query on an IO thread. Because the bean is read at
 * construction, params stored later are not seen by an existing instance. Every parsed reply,
 * whatever its respCode, goes to onQueryCarefulSucces.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action;

import android.app.Activity;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.QueryCardCarefulRequestBody;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Queries the signed-in user's annual reviews (the user is the Head's uid and token); the parsed
 * reply goes to inter on the UI thread.
 */
public class QueryCardCarefulAction {
    /**
     * Default kept when the stored JSON is empty, since parseAllInfo then returns this same
     * object.
     */
    private LoadQrcodeParamBean loadQrcodeParamBean = new LoadQrcodeParamBean();

    public interface Inter_querycardcareful {
        void onQueryCarefulSucces(ArrayList<String> infolist);

        void onQueryCarefulFaild(String errMsg);
    }

    public Inter_querycardcareful inter;
    public Activity activity;

    public QueryCardCarefulAction(Activity act, Inter_querycardcareful inter) {
        this.inter = inter;
        activity = act;
        // Also casts act to ParentActivity, so any other activity throws ClassCastException.
        loadQrcodeParamBean = (LoadQrcodeParamBean) JsonComomUtils.parseAllInfo(((ParentActivity) act).sharePreferenceParam.getParamInfos(), loadQrcodeParamBean);
    }

    public void sendAction() {
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) activity).getLocalVersionName());
        head.setCityCode("01154541");
        head.setUid(((ParentActivity) activity).sharePreferenceLogin.getUid());
        head.setToken(((ParentActivity) activity).sharePreferenceLogin.getToken());
        head.setCityQrParamVersion(loadQrcodeParamBean.getCityQrParamConfig().getParamVersion());
        // Unlike the actions that wrap it in String.valueOf, onQueryCarefulFaild may receive null
        // when the exception has no message.
        QrcodeRequest.Companion.getInstance("https://qrcode.example/AppServer/")
                .queryCardCareful(head, new QueryCardCarefulRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> inter.onQueryCarefulSucces(JsonComomUtils.parseJson(info)),
                        e -> inter.onQueryCarefulFaild(e.getMessage()));
    }
}
