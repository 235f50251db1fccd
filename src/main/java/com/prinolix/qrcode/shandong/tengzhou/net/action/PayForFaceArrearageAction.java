/*
 * Sends a caller-built face-payment arrearage body through the QrcodeRequest client on a new
 * background thread, and returns the outcome on the UI thread through Inter_PayForFaceArrearage.
 * The constructor parses stored parameter info from the ParentActivity, and sendAction reads the
 * city QR parameter version from it into the request head. The head also carries app data and the
 * current login uid and token.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action;

import android.app.Activity;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.PayforFaceArrearageBody;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class PayForFaceArrearageAction {
    public Activity activity;

    public Inter_PayForFaceArrearage inter;
    private LoadQrcodeParamBean loadQrcodeParamBean = new LoadQrcodeParamBean();

    public interface Inter_PayForFaceArrearage {
        void onPayForFaceArrearageSucces(ArrayList<String> ackBean);

        void onPayForFaceArrearageFaild(String err);
    }


    public PayForFaceArrearageAction(Activity context, Inter_PayForFaceArrearage inter) {
        this.inter = inter;
        activity = context;

        loadQrcodeParamBean = (LoadQrcodeParamBean) JsonComomUtils.parseAllInfo(
                ((ParentActivity) activity).sharePreferenceParam.getParamInfos(), loadQrcodeParamBean);
    }


    /**
     * The body is sent as the caller built it; this method fills only the head.
     */
    public void sendAction(PayforFaceArrearageBody payforFaceArrearageBody) {
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) activity).getLocalVersionName());
        head.setCityCode("01154541");
        head.setUid(((ParentActivity) activity).sharePreferenceLogin.getUid());
        head.setToken(((ParentActivity) activity).sharePreferenceLogin.getToken());
        // The version comes from the snapshot parsed in the constructor, not from freshly stored
        // parameters.
        head.setCityQrParamVersion(loadQrcodeParamBean.getCityQrParamConfig().getParamVersion());

        // Subscribing happens on a new thread, and results may come back there, so both callbacks
        // are posted with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                QrcodeRequest.Companion.getInstance("https://qrcode-api.example/AppServer/").payForFaceArrearage(head, payforFaceArrearageBody).subscribe(new Observer<String>() {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(final String getinfo) {

                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The response string is parsed into a list of strings on
                                        // the UI thread before the success callback gets it.
                                        ArrayList<String> slist = JsonComomUtils.parseJson(getinfo);

                                        inter.onPayForFaceArrearageSucces(slist);

                                    }
                                });

                            }

                            @Override
                            public void onError(final Throwable e) {

                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Any error is reduced to its message, which may be null.
                                        inter.onPayForFaceArrearageFaild(e.getMessage());
                                    }
                                });
                            }

                            @Override
                            public void onComplete() {

                            }
                        }
                );

            }
        }).start();

    }
}
