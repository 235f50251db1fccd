/*
 * sendAction gets the request client, builds a Head from login uid, token and version name and a
 * body from the three arguments, then hands the resulting call to send. send subscribes on an IO
 * thread, observes on the main thread and gives the Disposable to the activity.
 * ShowTopCardContentListAction reuses head, body and send through its own inner instance, so
 * changes here affect both lists.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action;

import android.app.Activity;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListAckBody;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.QueryNewsListRequestBody;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.parent.ParentActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Asks for the content list of a page ("homePage" news, "helpPage" help). A "01" reply reaches the
 * listener as its QueryNewsListAckBody on the UI thread; any other code, or a failed request, as
 * its message.
 */
public class ShowNewsContentListAction {
    /**
     * Package-private; head and send read it, also when ShowTopCardContentListAction calls them.
     */
    final ParentActivity activity;
    private final Inter_ShowNewsContentList inter;

    public interface Inter_ShowNewsContentList {
        void onShowNewsContentListSucces(QueryNewsListAckBody getinfo);

        void onShowNewsContentListFaild(String resmsg);
    }

    public ShowNewsContentListAction(Activity activity, Inter_ShowNewsContentList inter) {
        this.activity = (ParentActivity) activity;
        this.inter = inter;
    }

    public void sendAction(String pageCode, String phoneNum, String contentId) {
        QrcodeRequest request = QrcodeRequest.Companion.getInstance("https://qrcode.example/AppServer/");
        send(request.showNewsContentList(head(), body(pageCode, phoneNum, contentId)));
    }

    Head head() {
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(activity.getLocalVersionName());
        head.setCityCode("01154541");
        head.setUid(activity.sharePreferenceLogin.getUid());
        head.setToken(activity.sharePreferenceLogin.getToken());
        return head;
    }

    /**
     * Static, as it needs no activity; each argument is copied onto the body as given, null
     * included.
     */
    static QueryNewsListRequestBody body(String pageCode, String phoneNum, String contentId) {
        QueryNewsListRequestBody body = new QueryNewsListRequestBody();
        body.setPageCode(pageCode);
        body.setPhoneNum(phoneNum);
        body.setContentId(contentId);
        return body;
    }

    /** Also used by ShowTopCardContentListAction, which differs only in the call. */
    void send(Observable<String> call) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the activity before any reply is delivered.
                        activity.addDisposable(d);
                    }

                    @Override
                    public void onNext(String info) {
                        ArrayList<String> list = JsonComomUtils.parseJson(info);
                        // Only a "01" respCode gets its data parsed; parseJsonToBean returns null
                        // for empty data, so a "01" reply without data still fails.
                        QueryNewsListAckBody body = "01".equals(list.get(0))
                                ? JsonComomUtils.parseJsonToBean(list.get(2), QueryNewsListAckBody.class) : null;
                        // Trace: respCode "02" with respMsg "busy" gives the list ["02", "busy",
                        // ""] and onShowNewsContentListFaild("busy"); respCode "01" with an object
                        // in data gives the parsed body to the success callback.
                        if (body == null) {
                            // Never null, since parseJson gives "" for a missing respMsg;
                            // String.valueOf changes nothing here.
                            inter.onShowNewsContentListFaild(String.valueOf(list.get(1)));
                        } else {
                            inter.onShowNewsContentListSucces(body);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null exception message becomes the text "null".
                        inter.onShowNewsContentListFaild(String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
