/*
 * Sends a refund application to the QR code app server and reports the outcome through
 * Inter_ApplyRefundInfo. Each sendAction builds a request Head from several values: the activity's
 * login uid and token, the app version, the current time and the parameter version cached by
 * CommonUtils. It then shows the activity's progress indicator and subscribes to
 * QrcodeRequest.applyRefund. The indicator is dismissed in onNext and in onError before the
 * listener is called. Response code "01" is the only success; any other code, and any transport
 * error, goes to onApplyRefundFaild.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action;

import com.google.gson.JsonObject;
import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.ack.Ack;
import com.valteren.whpe.qrcode.bean.request.ApplyRefundBody;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.DateTimeFormatUtil;
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ApplyRefundAction {

    //申请退款结果回传接口
    public interface Inter_ApplyRefundInfo {
        void onApplyRefundSuccess(JsonObject jsonObject);

        /**
         * Receives the server's response message, or the Throwable's message for transport errors;
         * the latter can be null.
         */
        void onApplyRefundFaild(String errMsg);
    }

    public Inter_ApplyRefundInfo inter;
    /**
     * The activity supplies the login preferences, the version name and the progress indicator
     * used by both sendAction methods.
     */
    public ParentActivity activity;

    public ApplyRefundAction(ParentActivity act, Inter_ApplyRefundInfo inter_applyRefundInfo) {
        inter = inter_applyRefundInfo;
        activity = act;
    }

    /**
     * Takes the refund amount in yuan as a decimal string and sends it in fen. A non-numeric
     * amount makes parseDouble throw NumberFormatException before any progress indicator is shown.
     */
    public void sendAction(String refundAmont, String refundReason, String phonoNumber) {
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(activity.getLocalVersionName());
        head.setCityCode("01154541");
        head.setUid(activity.sharePreferenceLogin.getUid());
        head.setToken(activity.sharePreferenceLogin.getToken());
        head.setCurrentTime(DateTimeFormatUtil.getCurrentDateTime2());
        head.setCityQrParamVersion(CommonUtils.getQrcodeParamBean().getCityQrParamConfig().getParamVersion());
        Double yuan = Double.parseDouble(refundAmont);//元
        // Rounding keeps the amount exact. For example, "0.29" times 100 gives 28.999999999999996;
        // Math.round turns that into 29 fen, where an (int) cast alone would give 28.
        int fen=(int) Math.round(yuan*100);//分
        ApplyRefundBody applyRefundBody = new ApplyRefundBody(fen+"", refundReason, phonoNumber);
        activity.showProgress();
        // subscribeOn(io) runs the HTTP call off the main thread. observeOn(mainThread) delivers
        // onNext and onError on the main thread, so the progress indicator and the listener are
        // touched from the UI thread.
        QrcodeRequest.Companion.getInstance("https://qrcode.example/AppServer/")
                .applyRefund(head, applyRefundBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Ack>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(final Ack info) {
                        activity.dissmissProgress();
                        if (info.getRespCode().equals("01")) {
                            inter.onApplyRefundSuccess(info.getData());
                        } else {
                            inter.onApplyRefundFaild(info.getRespMsg());
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // The indicator is dismissed on failure too, so it does not stay up after
                        // a transport error.
                        activity.dissmissProgress();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                inter.onApplyRefundFaild(e.getMessage());
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

        /**
         * This variant takes a prebuilt body, so the caller decides the amount's units. It also
         * treats response code "27" separately from other failures.
         */
        public void sendAction(ApplyRefundBody applyRefundBody) {
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(activity.getLocalVersionName());
        head.setCityCode("01154541");
        head.setUid(activity.sharePreferenceLogin.getUid());
        head.setToken(activity.sharePreferenceLogin.getToken());
        head.setCurrentTime(DateTimeFormatUtil.getCurrentDateTime2());
        head.setCityQrParamVersion(CommonUtils.getQrcodeParamBean().getCityQrParamConfig().getParamVersion());
        activity.showProgress();
        QrcodeRequest.Companion.getInstance("https://qrcode.example/AppServer/")
                .applyRefund(head, applyRefundBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Ack>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final Ack info) {
                        activity.dissmissProgress();
                        if (info.getRespCode().equals("01")) {
                            inter.onApplyRefundSuccess(info.getData());
                        } else if (info.getRespCode().equals("27")) {
                            // The "27-" prefix lets the listener tell this code apart from other
                            // failure messages by inspecting the text.
                            inter.onApplyRefundFaild(27+"-"+info.getRespMsg());
                        } else {
                            inter.onApplyRefundFaild(info.getRespMsg());
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        activity.dissmissProgress();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                inter.onApplyRefundFaild(e.getMessage());
                            }
                        });
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
