package com.prinolix.qrcode.shandong.tengzhou.net.action;

import android.app.Activity;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.QueryInitAliparamBody;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Asks for the Alipay mini-program link (appId, pagePath, query) that signs the withholding
 * contract or runs the face check of a card type; reply [code, msg, data] on the UI thread.
 */
public class QueryInitAliParamAction {

    public interface Inter_QueryInitAliParam {
        void onQueryInitAliParamSucces(ArrayList<String> getinfo);

        void onQueryInitAliParamFaild(String resmsg);
    }

    private final ParentActivity activity;
    private final Inter_QueryInitAliParam inter;

    public QueryInitAliParamAction(Activity activity, Inter_QueryInitAliParam inter) {
        this.activity = (ParentActivity) activity;
        this.inter = inter;
    }

    public void sendAction(QueryInitAliparamBody body) {
        QrcodeRequest.Companion.getInstance("https://qrcode-api.example/AppServer/")
                .queryInitAliParam(QueryQrcardTypeListAction.head(activity), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> inter.onQueryInitAliParamSucces(JsonComomUtils.parseJson(info)),
                        e -> inter.onQueryInitAliParamFaild(e.getMessage()));
    }
}
