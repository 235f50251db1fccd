/*
 * Sends a message-board command through the QrcodeRequest client on a new background thread, and
 * hands the result back on the UI thread through Inter_MessageOnline. The constructor parses
 * stored parameter info from the ParentActivity, and sendAction later reads the city QR parameter
 * version from that parsed bean. The request head carries app data and the login uid and token,
 * and which body fields get filled depends on cmdType.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action;

import android.app.Activity;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.QuerySuggestRequestBody;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MessageOnlineAction {
    public Activity activity;

    public Inter_MessageOnline inter;
    private LoadQrcodeParamBean loadQrcodeParamBean = new LoadQrcodeParamBean();

    public interface Inter_MessageOnline {
        void onQuerySuccess (ArrayList<String> ackBean);
        void onQueryFaild (String err);
    }


    public MessageOnlineAction(Activity context, Inter_MessageOnline inter) {
        this.inter = inter;
        activity = context;

        // The parsed bean is a snapshot; sendAction reads its param version from it, so parameters
        // saved after construction are not seen by this instance.
        loadQrcodeParamBean = (LoadQrcodeParamBean) JsonComomUtils.parseAllInfo(
                ((ParentActivity) activity).sharePreferenceParam.getParamInfos(), loadQrcodeParamBean);
    }


    public void sendAction(int id,String content, String cmdType) {

        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) activity).getLocalVersionName());
        head.setCityCode("01154541");
        // uid and token are read per call, so each request uses the current login.
        head.setUid(((ParentActivity) activity).sharePreferenceLogin.getUid());
        head.setToken(((ParentActivity) activity).sharePreferenceLogin.getToken());
        head.setCityQrParamVersion(loadQrcodeParamBean.getCityQrParamConfig().getParamVersion());

        head.setCmdType(cmdType);

        QuerySuggestRequestBody querySuggestRequestBody = new QuerySuggestRequestBody();
        querySuggestRequestBody.setPhoneNum(CommonUtils.getLoginPhone());
        // content is set only for "submitSuggest" and id only for "updateSuggest"; any other
        // cmdType sends just the phone number, anonymous flag and type code.
        if ("submitSuggest".equals(cmdType)) {
            querySuggestRequestBody.setContent(content);
        }
        if ("updateSuggest".equals(cmdType)) {
            querySuggestRequestBody.setId(id);
        }
        // Every command sends anonymous flag "0" and type code "messageBoard".
        querySuggestRequestBody.setAnonymousFlag("0");
        querySuggestRequestBody.setTypeCode("messageBoard");

        // The observer may be called on this worker thread, so each result is posted with
        // runOnUiThread before inter is touched.
        new Thread(new Runnable() {
            @Override
            public void run() {
                QrcodeRequest.Companion.getInstance("https://qrcode-api.example/AppServer/").messageNew(head, querySuggestRequestBody).subscribe(new Observer<String>() {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(final String getinfo) {

                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The raw response string is turned into a list of strings
                                        // on the UI thread, and that list is what callers receive.
                                        ArrayList<String> slist = JsonComomUtils.parseJson(getinfo);
                                        inter.onQuerySuccess(slist);
                                    }
                                });

                            }

                            @Override
                            public void onError(final Throwable e) {

                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // getMessage() may be null, so callers must accept a null
                                        // error text.
                                        inter.onQueryFaild(e.getMessage());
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
