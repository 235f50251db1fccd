/*
 * Sends a face unbinding request with a body the caller supplies, and reports the outcome to a
 * listener on the UI thread. The constructor loads the QR parameter bean from the activity's saved
 * parameters. sendAction builds the request head from that bean and the login preferences, then
 * makes the call on a fresh thread. The success and failure callbacks are posted back through
 * runOnUiThread.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action.facecard;

import android.app.Activity;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.UnRegisterFaceBody;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * <p/>
 * 人脸解绑
 */
public class UnRegisterFaceInfoAction {
    /**
     * Set once by the constructor. The activity must be a ParentActivity, since it is cast to that
     * type to reach preferences and the version name.
     */
    public Activity activity;
    public UnRegisterFaceInfoAction.Inter_RegisterFaceInfo inter;

    /**
     * On success the listener receives the reply string parsed into a list, and on failure it
     * receives the error message. Both arrive on the UI thread.
     */
    public interface Inter_RegisterFaceInfo {
        public void onUnRegisterFaceInfoFailed(String errormsg);

        public void onUnRegisterFaceInfoSuccess(ArrayList<String> getinfo);

    }

    /**
     * Overwritten in the constructor with the cast result of parseAllInfo, which is given this
     * default instance.
     */
    private LoadQrcodeParamBean loadQrcodeParamBean = new LoadQrcodeParamBean();

    public UnRegisterFaceInfoAction(Activity activity, UnRegisterFaceInfoAction.Inter_RegisterFaceInfo inter) {
        this.inter = inter;
        this.activity = activity;
        loadQrcodeParamBean = (LoadQrcodeParamBean) JsonComomUtils.parseAllInfo(((ParentActivity) activity).sharePreferenceParam.getParamInfos(), loadQrcodeParamBean);
    }


    /**
     * The body is declared final because the worker thread's Runnable captures it. The caller
     * fills it in before calling. The head's uid and token are read now, on the calling thread.
     */
    public void sendAction(final UnRegisterFaceBody unRegisterFaceBody) {
        final Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) activity).getLocalVersionName());
        head.setCityCode("01154541");
        head.setUid(((ParentActivity) activity).sharePreferenceLogin.getUid());
        head.setToken(((ParentActivity) activity).sharePreferenceLogin.getToken());
        // The parameter version is taken from the bean as it was read at construction time.
        head.setCityQrParamVersion(loadQrcodeParamBean.getCityQrParamConfig().getParamVersion());
        new Thread(new Runnable() {
            @Override
            public void run() {
                QrcodeRequest.Companion.getInstance("https://api.example/AppServer/")
                        .unRegisterFace(head, unRegisterFaceBody)
                        .subscribe(new Observer<String>() {
                            public void onSubscribe(Disposable d) {
                            }

                            // Parsing runs inside the posted Runnable, so it happens on the UI
                            // thread before onUnRegisterFaceInfoSuccess is called.
                            public void onNext(final String getinfo) {
                                activity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        ArrayList<String> list = JsonComomUtils.parseJson(getinfo);
                                        inter.onUnRegisterFaceInfoSuccess(list);

                                    }
                                });
                            }

                            public void onError(final Throwable e) {
                                activity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        // The message may be null for exceptions without one, and
                                        // it is forwarded unchanged.
                                        inter.onUnRegisterFaceInfoFailed(e.getMessage());

                                    }
                                });
                            }

                            public void onComplete() {
                            }
                        });
            }
        }).start();
    }
}
