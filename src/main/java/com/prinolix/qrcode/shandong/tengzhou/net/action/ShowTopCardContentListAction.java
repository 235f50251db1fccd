/*
 * Wraps a ShowNewsContentListAction whose listener simply forwards both callbacks to the caller's
 * Inter_ShowCardContentList. sendAction builds only the showTopCardContentList call and passes it
 * to that action's send, reusing its head, body, disposable handling and "01" check.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.action;

import android.app.Activity;

import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListAckBody;

/**
 * Asks for the top-card carousel of a page. Same request and reply as the news list.
 */
public class ShowTopCardContentListAction {
    private final ShowNewsContentListAction action;

    public interface Inter_ShowCardContentList {
        void onShowCardContentListSucces(QueryNewsListAckBody getinfo);

        void onShowCardContentListFaild(String resmsg);
    }

    public ShowTopCardContentListAction(Activity activity, Inter_ShowCardContentList inter) {
        // The adapter is needed because send always reports through Inter_ShowNewsContentList.
        action = new ShowNewsContentListAction(activity, new ShowNewsContentListAction.Inter_ShowNewsContentList() {
            @Override
            public void onShowNewsContentListSucces(QueryNewsListAckBody getinfo) {
                inter.onShowCardContentListSucces(getinfo);
            }

            @Override
            public void onShowNewsContentListFaild(String resmsg) {
                inter.onShowCardContentListFaild(resmsg);
            }
        });
    }

    public void sendAction(String pageCode, String phoneNum, String contentId) {
        QrcodeRequest request = QrcodeRequest.Companion.getInstance("https://qrcode.example/AppServer/");
        // So a non-"01" reply, or a "01" reply with empty data, reaches
        // onShowCardContentListFaild.
        action.send(request.showTopCardContentList(action.head(), ShowNewsContentListAction.body(pageCode, phoneNum, contentId)));
    }
}
