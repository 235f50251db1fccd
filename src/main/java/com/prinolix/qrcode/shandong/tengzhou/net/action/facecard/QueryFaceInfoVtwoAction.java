/*
 * Asks the server for the signed-in user's face card information and hands the parsed reply to a
 * listener on the UI thread. The constructor reads the QR parameter bean once from the activity's
 * stored parameters. sendAction then builds a request head from that bean and the login
 * preferences, and runs the call on a new thread. The observer's onNext or onError is then routed
 * to the matching listener method.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action.facecard;

import android.app.Activity;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.QueryFaceCardInfoVTwoBody;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class QueryFaceInfoVtwoAction {
    /**
     * Both fields are set only by the constructor and are read later from the network callbacks.
     * The activity must be a ParentActivity, because the constructor and sendAction both cast it.
     */
    public Activity activity;
    public QueryFaceInfoVtwoAction.Inter_QueryFaceInfoVtwo inter;

    /**
     * Both methods are called through runOnUiThread, so an implementation can update views
     * directly.
     */
    public interface Inter_QueryFaceInfoVtwo {
        public void onQueryFaceInfoVtwoFailed(String errormsg);

        public void onQueryFaceInfoVtwoSuccess(ArrayList<String> getinfo);

    }

    /**
     * This default instance is passed into parseAllInfo. The field then holds whatever that call
     * returns, cast to LoadQrcodeParamBean.
     */
    private LoadQrcodeParamBean loadQrcodeParamBean = new LoadQrcodeParamBean();

    public QueryFaceInfoVtwoAction(Activity activity, QueryFaceInfoVtwoAction.Inter_QueryFaceInfoVtwo inter) {
        this.inter = inter;
        this.activity = activity;
        loadQrcodeParamBean = (LoadQrcodeParamBean) JsonComomUtils.parseAllInfo(((ParentActivity) activity).sharePreferenceParam.getParamInfos(), loadQrcodeParamBean);
    }


    /**
     * The head is filled on the calling thread, so uid, token and app version are those stored at
     * the moment of the call. Each call starts its own thread and subscription.
     */
    public void sendAction() {
        final Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) activity).getLocalVersionName());
        head.setCityCode("01154541");
        head.setUid(((ParentActivity) activity).sharePreferenceLogin.getUid());
        head.setToken(((ParentActivity) activity).sharePreferenceLogin.getToken());
        // This version comes from the bean read in the constructor. Parameters saved after
        // construction are used only by a newly created action.
        head.setCityQrParamVersion(loadQrcodeParamBean.getCityQrParamConfig().getParamVersion());
        // No body fields are set here, so the user is identified only by the uid and token in the
        // head.
        final QueryFaceCardInfoVTwoBody queryFaceCardInfoVTwoBody = new QueryFaceCardInfoVTwoBody();
        new Thread(new Runnable() {
            @Override
            public void run() {
                QrcodeRequest.Companion.getInstance("https://api.example/AppServer/")
                        .queryFaceInfoV2(head, queryFaceCardInfoVTwoBody)
                        .subscribe(new Observer<String>() {
                            // The Disposable is not kept, so this class holds no handle for
                            // cancelling the request.
                            public void onSubscribe(Disposable d) {
                            }

                            public void onNext(final String getinfo) {
                                // The observer may run off the main thread, so both the JSON
                                // parsing and the listener call are posted to the UI thread.
                                activity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        ArrayList<String> list = JsonComomUtils.parseJson(getinfo);
                                        inter.onQueryFaceInfoVtwoSuccess(list);
                                    }
                                });
                            }

                            public void onError(final Throwable e) {
                                activity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        // getMessage() can be null for an exception created
                                        // without a message, and that null reaches the listener as
                                        // it is.
                                        inter.onQueryFaceInfoVtwoFailed(e.getMessage());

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
