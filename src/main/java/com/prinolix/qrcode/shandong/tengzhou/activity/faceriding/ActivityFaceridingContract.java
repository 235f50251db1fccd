/*
 * Lets the user end the Alipay face deduction contract. The button asks for confirmation, then
 * sends an unbind request with pay way "01", and the reply is reported in a dialog. The click
 * listener assumes onCreatebindView has already bound btn_submit.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity.faceriding;

import android.widget.Button;

import com.valteren.whpe.qrcode.bean.request.UnBindPaytypeBody;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.net.action.UnbindLaterPaytypeAction;
import com.prinolix.qrcode.shandong.tengzhou.parent.NormalTitleActivity;

import java.util.ArrayList;

public class ActivityFaceridingContract extends NormalTitleActivity implements UnbindLaterPaytypeAction.Inter_UnbindLaterPaytype {

    private Button btn_submit;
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
        setContentView(R.layout.activity_faceriding_contract);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        setTitle(getString(R.string.aty_faceriding_contract_title));
        btn_submit.setOnClickListener(v -> {
            showTwoButtonAlertDialog("若您解绑支付宝人脸代扣，需重新开通刷脸乘车功能，是否确认进行解约？", view -> {
                showProgress();
                UnbindLaterPaytypeAction action = new UnbindLaterPaytypeAction(this, this);
                UnBindPaytypeBody body = new UnBindPaytypeBody();
                // Pay way "01" is the only field set on the request body.
                body.setPayWay("01");
                action.sendAction(body);
            });
        });
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
        btn_submit = findViewById(R.id.btn_submit);
    }

    @Override
    public void onUnbindLaterPaytypeSucces(ArrayList<String> getinfo) {
        dissmissProgress();
        try {
            String re_code = getinfo.get(0);
            if (re_code.equals("01")) {
                // The success text is displayed with showExceptionAlertDialog, the same dialog
                // used for the failure paths below.
                showExceptionAlertDialog(getString(R.string.app_success));
            } else {
                // Any code other than "01" is passed to checkAllUpadate with the full reply.
                checkAllUpadate(re_code,getinfo);
            }
        }catch (Exception ex){
            showExceptionAlertDialog();
        }
    }

    @Override
    public void onUnbindLaterPaytypeFaild(String resmsg) {
        dissmissProgress();
        showExceptionAlertDialog(resmsg);
    }
}
