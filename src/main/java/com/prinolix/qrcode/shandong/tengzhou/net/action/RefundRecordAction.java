/*
 * sendAction fills a Head with login uid and token, version name, the current time and the param
 * version from CommonUtils, then sends the caller's GetRefundRecordBody on an IO thread. The reply
 * arrives already typed as Ack; onNext checks respCode itself and turns a successful Ack back into
 * a Gson JsonObject for the caller. onSubscribe stores nothing, so the activity's addDisposable
 * never sees this request.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.ack.Ack;
import com.valteren.whpe.qrcode.bean.request.GetRefundRecordBody;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.DateTimeFormatUtil;
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Queries the refund records of one refund type. "01" hands the whole reply {respCode, respMsg, data}
 * to the caller, any other code its message; the caller dismisses its own progress.
 */
public class RefundRecordAction {

    //退款记录查询结果回传接口
    public interface Inter_ApplyRefundInfo {
        void onApplyRefundRecordSuccess(JsonObject jsonObject);

        void onApplyRefundRecordFaild(String errMsg);
    }

    public Inter_ApplyRefundInfo inter;
    public ParentActivity activity;

    /**
     * Takes a ParentActivity directly, so no cast is needed.
     */
    public RefundRecordAction(ParentActivity act, Inter_ApplyRefundInfo inter_applyRefundInfo) {
        inter = inter_applyRefundInfo;
        activity = act;
    }

    public void sendAction(GetRefundRecordBody body) {
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(activity.getLocalVersionName());
        head.setCityCode("01154541");
        head.setUid(activity.sharePreferenceLogin.getUid());
        head.setToken(activity.sharePreferenceLogin.getToken());
        // QueryQrcardTypeListAction.head sets no current time; this request does, formatted by
        // DateTimeFormatUtil.getCurrentDateTime2.
        head.setCurrentTime(DateTimeFormatUtil.getCurrentDateTime2());
        head.setCityQrParamVersion(CommonUtils.getQrcodeParamBean().getCityQrParamConfig().getParamVersion());
        QrcodeRequest.Companion.getInstance("https://qrcode.example/AppServer/")
                .queryRefundRecord(head, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Ack>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Ack info) {
                        // Written as "01".equals so a null respCode goes to the failure path
                        // instead of throwing.
                        if ("01".equals(info.getRespCode())) {
                            // A new Gson turns the Ack's fields into a JsonObject, so the caller
                            // reads the reply's fields by key.
                            inter.onApplyRefundRecordSuccess(new Gson().toJsonTree(info).getAsJsonObject());
                        } else {
                            // respMsg is passed as is and may be null.
                            inter.onApplyRefundRecordFaild(info.getRespMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() may be null here as well.
                        inter.onApplyRefundRecordFaild(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
