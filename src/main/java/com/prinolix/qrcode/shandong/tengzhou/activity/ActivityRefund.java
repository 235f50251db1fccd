/*
 * Lets the user apply for a refund of up to the balance passed in the starting intent. The submit
 * button checks that the amount is numeric and that a reason is given, then compares the amount
 * with the balance. It converts the amount to hundredths and sends an ApplyRefundBody through
 * ApplyRefundAction. The result arrives in the two callbacks at the end.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valteren.whpe.qrcode.bean.request.ApplyRefundBody;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommUtils;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.action.ApplyRefundAction;
import com.prinolix.qrcode.shandong.tengzhou.parent.NormalTitleActivity;

import java.math.BigDecimal;

public class ActivityRefund extends NormalTitleActivity implements ApplyRefundAction.Inter_ApplyRefundInfo {
    private EditText etAmount, etReason;
    private Button btSumit;
    /**
     * These come from intent extras in onCreateInitView. balance is both shown and used as the
     * upper limit, and qrcardNo goes into the request.
     */
    private String balance, truebalance, qrcardNo;
    private TextView tvBalance;

    @Override
    protected void afterLayout() {
        super.afterLayout();
    }

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.layout_activity_refund);
        setTitle("申请退款");
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        Intent intent = getIntent();
        balance = intent.getStringExtra("balance");
        truebalance = intent.getStringExtra("truebalance");
        qrcardNo = intent.getStringExtra("qrcardNo");
        tvBalance.setText("可退金额：" + balance + "元");
        // One action instance is created here and reused for every submit click.
        final ApplyRefundAction applyRefundAction = new ApplyRefundAction(this, this);

        btSumit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = etAmount.getText().toString().trim();
                String reason = etReason.getText().toString().trim();
                if (!CommUtils.isNumeric(amount) || TextUtils.isEmpty(reason)) {
                    ToastUtils.showToast("请填写金额和原因");
                    return;
                }
                // The limit is balance with its first character removed, parsed as a double; an
                // amount above it opens a dialog and nothing is sent.
                if (Double.parseDouble(amount) > Double.parseDouble(balance.substring(1, balance.length()))) {
                    showDialogBySure("最大可退金额为：" + balance + "元");
                    return;
                }
                //amount转换成以分传输
                String amountFen = new BigDecimal(amount).multiply(new BigDecimal(String.valueOf(100))).intValue() + "";
                // The login phone is taken from the shared login preferences; the fourth argument
                // is fixed at "0".
                ApplyRefundBody body = new ApplyRefundBody(amountFen, reason, sharePreferenceLogin.getLoginPhone(), "0", qrcardNo);
                applyRefundAction.sendAction(body);
            }
        });

    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
        etAmount = findViewById(R.id.et_refunds_amount);
        etReason = findViewById(R.id.et_reason);
        btSumit = findViewById(R.id.bt_submit);
        tvBalance = findViewById(R.id.tv_balance);
    }

    @Override
    public void onApplyRefundSuccess(JsonObject getinfo) {
        // On success, a dialog confirms the submission and closes the screen when its button is
        // pressed.
        showAlertDialog("申请已提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onApplyRefundFaild(String resmsg) {
        dissmissProgress();
        showDialogBySure(resmsg);
    }

}
