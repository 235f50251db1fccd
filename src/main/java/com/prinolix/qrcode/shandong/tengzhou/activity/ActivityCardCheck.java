/*
 * Hosts the card annual-review flow in the single fl_content container. onCreateInitView picks a
 * title from the cardType extra and shows either the student or the general review fragment, and
 * showCardcarefulPay and showSuccess swap in the payment and result fragments. frg_mark names the
 * fragment on screen; together with isPay it decides whether returning to this screen, through
 * onStart or onActivityResult, queries the payment order for merchantOderNo. The public fields
 * hold state that the hosted fragments can read and set.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.LogUtils;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils;
import com.prinolix.qrcode.shandong.tengzhou.fragment.FrgCardCareful;
import com.prinolix.qrcode.shandong.tengzhou.fragment.FrgCardCarefulPay;
import com.prinolix.qrcode.shandong.tengzhou.fragment.FrgCardCarefulSuccess;
import com.prinolix.qrcode.shandong.tengzhou.fragment.FrgStudentCardCareful;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.action.QueryOrderPayAction;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.GetOrderPayBean;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.NormalTitleActivity;

import java.util.ArrayList;

public class ActivityCardCheck extends NormalTitleActivity implements QueryOrderPayAction.Inter_Queryorderpayinfo {
    /**
     * Read from the launching intent; it is null when the extra is absent, which gives the
     * old-card title and the general review fragment.
     */
    public String cardType;
    public LoadQrcodeParamBean loadQrcodeParamBean = new LoadQrcodeParamBean();
    public String rechargemoney = "";
    public String platOrderId = "";
    private FrgCardCareful frgCardCareful;
    private FrgCardCarefulPay frgCardCarefulPay;
    private FrgCardCarefulSuccess frgCardCarefulSuccess;
    private FrgStudentCardCareful frgStudentCardCareful;
    public String cardNo = "";
    public String merchantOderNo = "";
    /**
     * Compared with string resources, except for the student screen, which uses a literal.
     */
    public String frg_mark = "";
    /**
     * Gates the payment-order query; requestOrderRecharge clears it, so each payment is queried
     * once.
     */
    public boolean isPay = false;
    /**
     * Only logs; no message is acted on.
     */
    public Handler aliHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtils.e("支付宝支付回调");
        }
    };

    @Override
    protected void afterLayout() {
        super.afterLayout();
    }

    @Override
    protected void beforeLayout() {
        super.beforeLayout();
        // Stored parameters are parsed into the bean here, and cardType is read here because
        // onCreateInitView depends on it.
        loadQrcodeParamBean = (LoadQrcodeParamBean) JsonComomUtils.parseAllInfo(sharePreferenceParam.getParamInfos(), loadQrcodeParamBean);
        cardType = getIntent().getStringExtra("cardType");
    }

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_cloudrechargecard);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        // STUDENT uses a literal title, and null or unknown types fall back to the old-card title.
        if (TextUtils.equals("OLD", cardType)) {
            setTitle(getString(R.string.aty_careful_old_card_title));
        } else if (TextUtils.equals("RETIRED_STAFF", cardType)) {
            setTitle(getString(R.string.aty_careful_retire_staff_card_title));
        } else if (TextUtils.equals("STAFF", cardType)) {
            setTitle(getString(R.string.aty_careful_staff_card_title));
        } else if (TextUtils.equals("CARE", cardType)) {
            setTitle(getString(R.string.aty_careful_care_card_title));
        } else if (TextUtils.equals("STUDENT", cardType)) {
            setTitle("小学生卡年审");
        } else {
            //默认为老年卡
            setTitle(getString(R.string.aty_careful_old_card_title));
        }

        if (TextUtils.equals("STUDENT", cardType)) {
            showStudentCardCareful();
        } else {
            showCardcareful();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.e("银联-支付宝支付回调");

        //查询支付订单结果
        if (frg_mark.equals(getString(R.string.cardcareful_mark_cardcarefulpay)) && isPay) {
            // Both this and onActivityResult run the query on return from a payment app; whichever
            // runs first clears isPay, so the other does nothing.
            requestOrderRecharge();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("银联-云闪付支付回调");
        //查询支付订单结果
        if (frg_mark.equals(getString(R.string.cardcareful_mark_cardcarefulpay)) && isPay) {
            requestOrderRecharge();
        }

        // Results are forwarded to the student fragment only for STUDENT cards and only once that
        // fragment exists.
        if (TextUtils.equals("STUDENT", cardType) && frgStudentCardCareful != null) {
            frgStudentCardCareful.onActivityResult(requestCode, resultCode, data);
        }


    }

    /**
     * 显示学生卡年审界面
     */
    public void showStudentCardCareful() {
        frg_mark = "frgStudentCardCareful";
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The review fragments are created once and reused, while the payment and success
        // fragments are recreated on every call.
        if (frgStudentCardCareful == null) {
            frgStudentCardCareful = new FrgStudentCardCareful();
        }
        transaction.replace(R.id.fl_content, frgStudentCardCareful);
        // commitAllowingStateLoss lets the swap happen even after the activity's state was saved,
        // such as while returning from another app, but then the change is not restored with that
        // state.
        transaction.commitAllowingStateLoss();
    }


    /**
     * 显示年审界面
     */
    public void showCardcareful() {
        frg_mark = getString(R.string.cardcareful_mark_cardcareful);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (frgCardCareful == null) {
            frgCardCareful = new FrgCardCareful();
        }
        transaction.replace(R.id.fl_content, frgCardCareful);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示支付界面
     */
    public void showCardcarefulPay() {
        frg_mark = getString(R.string.cardcareful_mark_cardcarefulpay);
        setTitle(getString(R.string.payhtml_title));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        frgCardCarefulPay = new FrgCardCarefulPay();
        transaction.replace(R.id.fl_content, frgCardCarefulPay);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 显示成功界面
     */
    public void showSuccess() {
        frg_mark = getString(R.string.cardcareful_mark_cardcarefulsuccess);
        setTitle(getString(R.string.seniorcardrefund_refundsuccess_success));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        frgCardCarefulSuccess = new FrgCardCarefulSuccess();
        transaction.replace(R.id.fl_content, frgCardCarefulSuccess);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 显示成功界面
     */
    public void showSuccess(String msg) {
        frg_mark = getString(R.string.cardcareful_mark_cardcarefulsuccess);
        setTitle(getString(R.string.seniorcardrefund_refundsuccess_success));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // This variant passes the message and rechargemoney to the success fragment.
        frgCardCarefulSuccess = FrgCardCarefulSuccess.getInstance(msg, rechargemoney);
        transaction.replace(R.id.fl_content, frgCardCarefulSuccess);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
    }

    private void requestOrderRecharge() {
        isPay = false;
        // The query is sent only if no progress dialog is already showing; isPay is cleared in
        // either case.
        if (!progressIsShow()) {
            showProgress();
            QueryOrderPayAction action = new QueryOrderPayAction(this, this);
            // Queries the gateway by merchant order number, with the current mPage and 25 results
            // per page.
            action.sendAction("gateway", "merchantOrderNo", merchantOderNo, mPage, 25);
        }
    }

    /**
     * 支付订单查询成功
     *
     * @param getinfo
     */
    @Override
    public void onQueryorderpaySucces(ArrayList<String> getinfo) {
        // The order number is cleared as soon as the answer arrives, before it is parsed.
        merchantOderNo = "";
        dissmissProgress();
        try {
            String orderresult = getinfo.get(0);
            if (orderresult.equals("01")) {
                GetOrderPayBean orderPayBean = (GetOrderPayBean) JsonComomUtils.parseAllInfo(getinfo.get(2), new GetOrderPayBean());
                // No matching order counts as failed and ends in the failure toast; more than one
                // is treated as an error; exactly one passes its status on.
                if (orderPayBean.getOrderList().size() == 0) {
                    showOrderStatus("failed");
                    return;
                }
                if (orderPayBean.getOrderList().size() > 1) {
                    showExceptionAlertDialog();
                    return;
                }

                GetOrderPayBean.OrderListBean payBean = orderPayBean.getOrderList().get(0);
                showOrderStatus(payBean.getOrderStatus());
            } else {
                checkAllUpadate(orderresult, getinfo);
            }
        } catch (Exception e) {
            // Any parse error, including a null bean or order list, ends in the exception dialog.
            showExceptionAlertDialog();
        }

    }

    /**
     * 支付订单查询失败
     *
     * @param resmsg
     */
    @Override
    public void onQueryorderpayFaild(String resmsg) {
        merchantOderNo = "";
        dissmissProgress();
        showExceptionAlertDialog(resmsg);
    }

    /**
     * 显示支付结果
     *
     * @param orderStatus
     */
    public void showOrderStatus(String orderStatus) {
        // success, unknown, submitSuccess and NS_SUCCESS each open the success fragment with their
        // own message. Every other status, for example failed, only shows a toast and leaves the
        // current fragment in place.
        if (TextUtils.equals(orderStatus, "success")) {
            showSuccess(getString(R.string.cloudrecharge_toast_cloud_success));
        } else if (TextUtils.equals(orderStatus, "unknown")) {
            showSuccess(getString(R.string.cloudrecharge_toast_cloud_unknown));
        } else if (TextUtils.equals(orderStatus, "submitSuccess")) {
            showSuccess(getString(R.string.cloudrecharge_toast_cloud_submit_success));
        } else if (TextUtils.equals(orderStatus, "NS_SUCCESS")) {
            showSuccess("您的审核资料已提交，我们会尽快为您审核，您可以在年审记录里查看进度，审核通过后，需在车载机补登。");
        } else {
            ToastUtils.showToast(this, getString(R.string.cloudrecharge_toast_cloud_failed));
        }
    }
}
