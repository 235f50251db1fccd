/*
 * Submits a card application to the QR code app server through QrcodeRequest.cardCareful and
 * reports the parsed response to Inter_cardcareful. The constructor parses the stored parameter
 * infos into a LoadQrcodeParamBean. That bean's parameter version goes into every request Head,
 * together with the login uid, the token and the app version. Each sendAction fills a
 * CardCarefulRequestBody and starts a new Thread that subscribes to the request. It switches back
 * to the UI thread with runOnUiThread before parsing the response or calling the listener. Any
 * value reaching onNext is reported as success; only errors reach onCarefulFailed.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.CardCarefulRequestBody;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CardCarefulAction {
    /**
     * Replaced in the constructor. This empty instance is only passed to parseAllInfo, and the
     * object it returns is cast back and kept.
     */
    private LoadQrcodeParamBean loadQrcodeParamBean=new LoadQrcodeParamBean();

    //卡片申请结果回传接口
    public interface Inter_cardcareful {
        /**
         * Receives the list that JsonComomUtils.parseJson builds from the raw response string.
         */
        void onCarefulSuccess(ArrayList<String> infolist);

        void onCarefulFailed(String errMsg);
    }

    public Inter_cardcareful inter;
    /**
     * Declared as Activity but cast to ParentActivity in the constructor and in both sendAction
     * methods. Passing any other Activity throws ClassCastException.
     */
    public Activity activity;

    public CardCarefulAction(Activity act, Inter_cardcareful inter_cardcareful) {
        inter = inter_cardcareful;
        activity = act;
        // Reads the parameter infos cached in the activity's sharePreferenceParam. The resulting
        // bean must hold a CityQrParamConfig, because sendAction reads its parameter version for
        // the Head.
        loadQrcodeParamBean = (LoadQrcodeParamBean) JsonComomUtils.parseAllInfo(((ParentActivity)act).sharePreferenceParam.getParamInfos(), loadQrcodeParamBean);
    }

    /**
     * checkbox true sends type "OLD", false sends "CARE".
     */
    public void sendAction(boolean checkbox, String name, String idCard, String cardNo) {
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) activity).getLocalVersionName());
        head.setCityCode("01154541");
        head.setUid(((ParentActivity) activity).sharePreferenceLogin.getUid());
        head.setToken(((ParentActivity) activity).sharePreferenceLogin.getToken());
        head.setCityQrParamVersion(loadQrcodeParamBean.getCityQrParamConfig().getParamVersion());
        final CardCarefulRequestBody cardCarefulRequestBody = new CardCarefulRequestBody();
        cardCarefulRequestBody.setType(checkbox?"OLD":"CARE");
        cardCarefulRequestBody.setName(name);
        cardCarefulRequestBody.setIDCard(idCard);
        cardCarefulRequestBody.setCardNo(cardNo);
        // No scheduler is set on the Observable, so the subscription starts on this new thread.
        // The callbacks below post their work back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                QrcodeRequest.Companion.getInstance("https://qrcode.example/AppServer/")
                        .cardCareful(head, cardCarefulRequestBody)
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(final String getinfo) {
                                // Logs the raw response at error level before handing it to the UI
                                // thread.
                                LogUtils.e("年审=" + getinfo);
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Parsing and the listener call both run on the UI thread,
                                        // inside the posted Runnable.
                                        ArrayList<String> infolist = JsonComomUtils.parseJson(getinfo);
                                        inter.onCarefulSuccess(infolist);
                                    }
                                });
                            }

                            @Override
                            public void onError(final Throwable e) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        inter.onCarefulFailed(e.getMessage());
                                    }
                                });
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }).start();
    }

    /**
     * This variant is for applications that also carry a learning section and front and credential
     * image URLs. The type is sent exactly as given rather than chosen from a checkbox.
     */
    public void sendAction(
            String type,
            String name,
            String idCard,
            String cardNo,
            String school,
            String frontImage,
            String credentialsImage
    ) {
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) activity).getLocalVersionName());
        head.setCityCode("01154541");
        head.setUid(((ParentActivity) activity).sharePreferenceLogin.getUid());
        head.setToken(((ParentActivity) activity).sharePreferenceLogin.getToken());
        head.setCityQrParamVersion(loadQrcodeParamBean.getCityQrParamConfig().getParamVersion());
        final CardCarefulRequestBody cardCarefulRequestBody = new CardCarefulRequestBody();
        cardCarefulRequestBody.setType(type);
        cardCarefulRequestBody.setName(name);
        cardCarefulRequestBody.setIDCard(idCard);
        cardCarefulRequestBody.setCardNo(cardNo);
        // The school argument fills the learning section field of the body.
        cardCarefulRequestBody.setLearningSection(school);
        cardCarefulRequestBody.setFrontImageUrl(frontImage);
        cardCarefulRequestBody.setCredentialsImageUrl(credentialsImage);
        new Thread(new Runnable() {
            @Override
            public void run() {
                QrcodeRequest.Companion.getInstance("https://qrcode.example/AppServer/")
                        .cardCareful(head, cardCarefulRequestBody)
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(final String info) {
                                // Uses the same hand-off to the UI thread as the checkbox variant,
                                // written with lambdas and without the log line.
                                activity.runOnUiThread(() -> {
                                    ArrayList<String> infolist = JsonComomUtils.parseJson(info);
                                    inter.onCarefulSuccess(infolist);
                                });
                            }

                            @Override
                            public void onError(final Throwable e) {
                                // The Throwable's message may be null and is passed to the
                                // listener unchanged.
                                activity.runOnUiThread(() -> {
                                    inter.onCarefulFailed(e.getMessage());
                                });
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }).start();
    }
}
