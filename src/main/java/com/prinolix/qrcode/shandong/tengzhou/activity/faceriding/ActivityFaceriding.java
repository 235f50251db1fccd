/*
 * Drives the face-riding screen. On every onStart it asks the server for card types flagged for
 * face use, and the first card's status picks one of four layouts. Each layout rebinds btn_submit
 * to a different next step. Cards that are not open go to registration. Cards needing a face check
 * or a signature request Alipay init params and are handed to Alipay by a deep link. An open card
 * exposes detail, arrearage, contract and switch-off actions. All three network callbacks expect a
 * list whose first element is the result code and whose third element is the JSON body, with "01"
 * meaning success.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity.faceriding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valteren.whpe.qrcode.bean.request.QueryInitAliparamBody;
import com.valteren.whpe.qrcode.bean.request.QueryQrcardTypeListBody;
import com.valteren.whpe.qrcode.bean.request.UnRegisterFaceBody;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.action.QueryInitAliParamAction;
import com.prinolix.qrcode.shandong.tengzhou.net.action.QueryQrcardTypeListAction;
import com.prinolix.qrcode.shandong.tengzhou.net.action.facecard.UnRegisterFaceInfoAction;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.GetInitAliParamBean;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.GetQrcardTypeListBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.NormalTitleActivity;
import com.prinolix.qrcode.shandong.tengzhou.toolbean.FaceridingRegisterInfoBean;

import java.util.ArrayList;

public class ActivityFaceriding extends NormalTitleActivity implements QueryQrcardTypeListAction.Inter_QrcardTypeList, QueryInitAliParamAction.Inter_QueryInitAliParam, UnRegisterFaceInfoAction.Inter_RegisterFaceInfo {

    private Button btn_submit;
    private ImageView iv_switch;
    private ImageView iv_contract;
    private ImageView iv_arrearage;
    private TextView tv_cardno;
    private RelativeLayout rl_isopen;

    @Override
    protected void afterLayout() {
        super.afterLayout();

    }

    @Override
    protected void beforeLayout() {
        super.beforeLayout();
    }

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_faceriding);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        setTitle(getString(R.string.aty_faceriding_title));
        // These listeners assume onCreatebindView has already assigned the views. The submit
        // handler set here is a default that the layout chosen by checkStatus replaces. The two
        // image listeners do nothing until the open-card layout sets real ones.
        btn_submit.setOnClickListener(v -> transAty(ActivityFaceridingRegister.class));
        iv_switch.setOnClickListener(v -> {

        });
        iv_contract.setOnClickListener(v -> {

        });
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
        btn_submit = findViewById(R.id.btn_submit);
        iv_switch = findViewById(R.id.iv_switch);
        iv_contract = findViewById(R.id.iv_contract);
        iv_arrearage = findViewById(R.id.iv_arrearage);
        tv_cardno = findViewById(R.id.tv_cardno);
        rl_isopen = findViewById(R.id.rl_isopen);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Querying on every onStart, rather than once at creation, refreshes the status when the
        // user comes back from registration, Alipay or a detail screen.
        requestQrcardTypeList();
    }

    private void requestQrcardTypeList() {
        showProgress();
        QueryQrcardTypeListAction action = new QueryQrcardTypeListAction(this, this);
        QueryQrcardTypeListBody body = new QueryQrcardTypeListBody();
        body.setFaceFlag("1");
        action.sendAction(body);
    }

    private void checkStatus(GetQrcardTypeListBean getQrcardTypeListBean) {
        // Only the first card of the reply is examined. An empty list throws here and is caught in
        // onQueryQrcardTypeListSucces, which shows the exception dialog.
        GetQrcardTypeListBean.QrCardTypeListBean qrCardTypeListBean = getQrcardTypeListBean.getQrCardTypeList().get(0);
        String qrcardStatus = qrCardTypeListBean.getQrcardStatus();
        // Status "9" and "4" share the not-open layout, "2" gets the open layout, "1" the
        // face-check layout and "5" the signing layout. The values are exclusive, so at most one
        // branch runs, and any other value leaves the screen unchanged. For example, status "4"
        // lands in refreshUINotopen.
        if (qrcardStatus.equals("9") || qrcardStatus.equals("4")) {
            refreshUINotopen(qrCardTypeListBean);
        }
        if (qrcardStatus.equals("2")) {
            refreshUIIsopen(qrCardTypeListBean);
        }
        if (qrcardStatus.equals("1")) {
            refreshUINeedcheckface(qrCardTypeListBean);
        }
        if (qrcardStatus.equals("5")) {
            refreshUINotsign(qrCardTypeListBean);
        }
    }

    /**
     * Hides the card details and turns the button into a request for Alipay init params for this
     * card type. The reply arrives in onQueryInitAliParamSucces, which opens Alipay.
     */
    private void refreshUINotsign(GetQrcardTypeListBean.QrCardTypeListBean allinfo) {
        rl_isopen.setVisibility(View.INVISIBLE);
        tv_cardno.setVisibility(View.INVISIBLE);
        rl_isopen.setVisibility(View.INVISIBLE);
        btn_submit.setText(getString(R.string.aty_faceriding_button_tosign));
        btn_submit.setOnClickListener(v -> {
            showProgress();
            QueryInitAliParamAction action = new QueryInitAliParamAction(this, this);
            QueryInitAliparamBody b = new QueryInitAliparamBody();
            b.setCardTypeCode(allinfo.getQrcardCode());
            action.sendAction(b);
        });
    }

    /**
     * Same flow as refreshUINotsign, differing only in the button label, so both signing and the
     * face check are finished inside Alipay.
     */
    private void refreshUINeedcheckface(GetQrcardTypeListBean.QrCardTypeListBean allinfo) {
        rl_isopen.setVisibility(View.INVISIBLE);
        tv_cardno.setVisibility(View.INVISIBLE);
        rl_isopen.setVisibility(View.INVISIBLE);
        btn_submit.setText(getString(R.string.aty_faceriding_button_toface));
        btn_submit.setOnClickListener(v -> {
            showProgress();
            QueryInitAliParamAction action = new QueryInitAliParamAction(this, this);
            QueryInitAliparamBody b = new QueryInitAliparamBody();
            b.setCardTypeCode(allinfo.getQrcardCode());
            action.sendAction(b);
        });
    }

    /**
     * Shows the card number and wires every open-card action. Viewing details passes the card code
     * as "qrcardcode", and the switch asks for confirmation before unregistering. The arrearage
     * screen gets the card number as "cardno", and the contract screen opens with no extras.
     */
    private void refreshUIIsopen(GetQrcardTypeListBean.QrCardTypeListBean allinfo) {
        rl_isopen.setVisibility(View.VISIBLE);
        tv_cardno.setVisibility(View.VISIBLE);
        tv_cardno.setText(allinfo.getCardNo());
        rl_isopen.setVisibility(View.VISIBLE);
        btn_submit.setText(getString(R.string.aty_faceriding_button_tosee));
        btn_submit.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putString("qrcardcode", allinfo.getQrcardCode());
            transAty(ActivityFaceridingCheckDetail.class, b);
        });
        iv_switch.setOnClickListener(v -> showTwoButtonAlertDialog("关闭后需重新开通该功能方可使用，是否关闭刷脸乘车服务？", v1 -> {
            showProgress();
            UnRegisterFaceInfoAction action = new UnRegisterFaceInfoAction(this, this);
            UnRegisterFaceBody b = new UnRegisterFaceBody();
            // The card number is sent as the face card id of the unregister request; the reply
            // goes to onUnRegisterFaceInfoSuccess.
            b.setFaceCardId(allinfo.getCardNo());
            action.sendAction(b);
        }));
        iv_arrearage.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putString("cardno", allinfo.getCardNo());
            transAty(ActivityFaceridinhArrearage.class, b);
        });
        iv_contract.setOnClickListener(v -> {
            transAty(ActivityFaceridingContract.class);
        });

    }

    /**
     * Wraps the card code in a FaceridingRegisterInfoBean under the "info" key for the
     * registration screen. This differs from the default handler in onCreateInitView, which opens
     * registration with no extras.
     */
    private void refreshUINotopen(GetQrcardTypeListBean.QrCardTypeListBean allinfo) {
        rl_isopen.setVisibility(View.INVISIBLE);
        tv_cardno.setVisibility(View.INVISIBLE);
        rl_isopen.setVisibility(View.INVISIBLE);
        btn_submit.setText(getString(R.string.aty_faceriding_button_toopen));
        btn_submit.setOnClickListener(v -> {
            Bundle b = new Bundle();
            FaceridingRegisterInfoBean bean = new FaceridingRegisterInfoBean();
            bean.setQrCardCode(allinfo.getQrcardCode());
            b.putSerializable("info", bean);
            transAty(ActivityFaceridingRegister.class, b);
        });
    }


    @Override
    public void onQueryQrcardTypeListSucces(ArrayList<String> getinfo) {
        dissmissProgress();
        try {
            String re_code = getinfo.get(0);
            if (re_code.equals("01")) {
                // Index 2 holds the JSON text, which is parsed into a fresh bean; a parse error or
                // a short list falls into the catch below.
                GetQrcardTypeListBean getQrcardTypeListBean = (GetQrcardTypeListBean) JsonComomUtils.parseAllInfo(getinfo.get(2), new GetQrcardTypeListBean());
                checkStatus(getQrcardTypeListBean);
            } else {
                //其它特殊状态处理
                checkAllUpadate(re_code, getinfo);
            }
        } catch (Exception ex) {
            showExceptionAlertDialog();
        }
    }

    @Override
    public void onQueryQrcardTypeListFaild(String resmsg) {
        dissmissProgress();
        showExceptionAlertDialog(resmsg);
    }

    @Override
    public void onQueryInitAliParamSucces(ArrayList<String> getinfo) {
        dissmissProgress();
        try {
            String re_code = getinfo.get(0);
            if (re_code.equals("01")) {
                GetInitAliParamBean getInitAliParamBean = (GetInitAliParamBean) JsonComomUtils.parseAllInfo(getinfo.get(2), new GetInitAliParamBean());
                // Only the query part is URI-encoded, so its own separators stay inside one value.
                // For example, a query "a=1&b=2" becomes "a%3D1%26b%3D2" in the outer URL. The
                // appId and page values are inserted unencoded.
                String uri = String.format("alipays://platformapi/startapp?appId=%s&page=%s&query=%s", getInitAliParamBean.getAppId(), getInitAliParamBean.getPagePath(), Uri.encode(getInitAliParamBean.getQuery()));
                Log.e("YC", "URI====" + uri);
                // If no installed app handles the alipays scheme, startActivity throws and the
                // catch shows the exception dialog.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            } else {
                checkAllUpadate(re_code, getinfo);
            }
        } catch (Exception ex) {
            showExceptionAlertDialog();
        }
    }

    @Override
    public void onQueryInitAliParamFaild(String resmsg) {
        dissmissProgress();
        // Unlike the card-list failure, this failure and the unregister failure below only toast
        // the server message.
        ToastUtils.showToast(resmsg);
    }

    @Override
    public void onUnRegisterFaceInfoSuccess(ArrayList<String> getinfo) {
        dissmissProgress();
        try {
            String re_code = getinfo.get(0);
            if (re_code.equals("01")) {
                // After the user dismisses the success dialog, the card list is requested again,
                // so the screen moves to whatever layout the new status maps to.
                showAlertDialog("关闭乘车成功", v -> requestQrcardTypeList());
            } else {
                checkAllUpadate(re_code, getinfo);
            }
        } catch (Exception ex) {
            showExceptionAlertDialog();
        }
    }

    @Override
    public void onUnRegisterFaceInfoFailed(String resmsg) {
        dissmissProgress();
        ToastUtils.showToast(resmsg);
    }
}
