/*
 * Queries consumption records from the QR code app server and passes the parsed result to
 * Inter_ConsumeRecordNew. The constructor parses the stored parameter infos into a
 * LoadQrcodeParamBean. sendAction builds the Head from that bean and from the login preferences.
 * It then subscribes to QrcodeRequest.queryConsumeRecord on a new Thread and posts each outcome to
 * the UI thread with runOnUiThread. Every value reaching onNext is parsed and reported as success;
 * only errors take the failure path.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action;

import android.app.Activity;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.QueryConsumeRecordRequestBody;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ConsumeRecordNewAction {
    private LoadQrcodeParamBean loadQrcodeParamBean=new LoadQrcodeParamBean();

    //消费记录查询结果回传接口
    public interface Inter_ConsumeRecordNew {
        void onConsumeRecordNewSucces(ArrayList<String> infolist);

        void onConsumeRecordNewFaild(String errMsg);
    }

    public Inter_ConsumeRecordNew inter;
    /**
     * Must be a ParentActivity, because the constructor and sendAction cast it to reach the
     * preferences and the version name.
     */
    public Activity activity;

    public ConsumeRecordNewAction(Activity act, Inter_ConsumeRecordNew inter_consumeRecordNew) {
        inter = inter_consumeRecordNew;
        activity = act;
        // The bean parsed here must contain a CityQrParamConfig, because sendAction reads its
        // parameter version.
        loadQrcodeParamBean = (LoadQrcodeParamBean) JsonComomUtils.parseAllInfo(((ParentActivity)act).sharePreferenceParam.getParamInfos(), loadQrcodeParamBean);
    }

    /**
     * The caller builds the whole query body, which goes to queryConsumeRecord as given. No
     * progress indicator is shown while the request runs.
     */
    public void sendAction(QueryConsumeRecordRequestBody requestBody) {
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) activity).getLocalVersionName());
        head.setCityCode("01154541");
        head.setUid(((ParentActivity) activity).sharePreferenceLogin.getUid());
        head.setToken(((ParentActivity) activity).sharePreferenceLogin.getToken());
        head.setCityQrParamVersion(loadQrcodeParamBean.getCityQrParamConfig().getParamVersion());
        // The subscription starts on this new thread because no scheduler is set on the
        // Observable.
        new Thread(new Runnable() {
            @Override
            public void run() {
                QrcodeRequest.Companion.getInstance("https://qrcode.example/AppServer/")
                        .queryConsumeRecord(head, requestBody)
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(final String getinfo) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The response is parsed on the UI thread just before the
                                        // listener is called.
                                        ArrayList<String> infolist = JsonComomUtils.parseJson(getinfo);
                                        inter.onConsumeRecordNewSucces(infolist);
                                    }
                                });
                            }

                            @Override
                            public void onError(final Throwable e) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The error's message may be null and is forwarded to the
                                        // listener as is.
                                        inter.onConsumeRecordNewFaild(e.getMessage());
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
}
