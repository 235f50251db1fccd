/*
 * Collects the annual-review fee for the card checked in the previous step. init shows the fee and
 * lists each prepay pay way from the stored QR parameters, and the pay button sends a unified pay
 * order with the fee, purpose, card number, chosen way and signed-in phone. On code "01", the
 * reply's merchant order number and the isPay flag are stored on the host activity before PayUtils
 * starts the provider. The provider is chosen by the pay way code captured at the tap.
 */
package com.prinolix.qrcode.shandong.tengzhou.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityCardCheck;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.PayUtils;
import com.prinolix.qrcode.shandong.tengzhou.databinding.FrgCardcarefulPayBinding;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.action.PayUnifyAction;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.LoadQrcodeParamBean;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.payunity.AlipayBean;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.payunity.UnionBean;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.payunity.WeichatBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindFragment;
import com.prinolix.qrcode.shandong.tengzhou.toolbean.PaytypeRechargeCardBean;
import com.prinolix.qrcode.shandong.tengzhou.view.adapter.RechargeCardPaytypeLvAdapter;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 年审缴费: the fee (activity.rechargemoney, fen), the prepay pay ways of the QR parameters, and
 * the pay button. The order's merchantOrderNo is kept on the activity, which queries it on return.
 */
public class FrgCardCarefulPay extends BaseBindFragment<FrgCardcarefulPayBinding> implements PayUnifyAction.PayUnifyCallBack {
    /** payPurpose of an annual-review fee order. */
    private static final String PAY_PURPOSE = "03";
    /**
     * Holds only the prepay ways, in the order the parameters list them, so positions match the
     * adapter's rows.
     */
    private final ArrayList<PaytypeRechargeCardBean> payTypes = new ArrayList<>();
    private RechargeCardPaytypeLvAdapter adapter;
    private ActivityCardCheck activity;
    /**
     * Set at the tap and read in onPayUnifySuccess, so the reply is matched to the way chosen for
     * that order.
     */
    private String payWay;

    @Override
    protected FrgCardcarefulPayBinding initBinding() {
        return FrgCardcarefulPayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(View view, Bundle bundle) {
        activity = (ActivityCardCheck) getActivity();
        // rechargemoney is fen as an integer string, so "1500" shows "15.00元"; a null or
        // non-numeric value throws here.
        getBinding().tvAmount.setText(new BigDecimal(activity.rechargemoney).movePointLeft(2) + "元");
        // Requires the activity's loaded QR parameters, and ways of any other type are left out.
        for (LoadQrcodeParamBean.PayWay way : activity.loadQrcodeParamBean.getCityQrParamConfig().getPayWay()) {
            if ("prepay".equals(way.getPayWayType())) {
                PaytypeRechargeCardBean bean = new PaytypeRechargeCardBean();
                bean.setPayWayCode(way.getPayWayCode());
                bean.setPayWayName(way.getPayWayName());
                payTypes.add(bean);
            }
        }
        adapter = new RechargeCardPaytypeLvAdapter(activity, payTypes);
        getBinding().lvPaytype.setAdapter(adapter);
        getBinding().lvPaytype.setOnItemClickListener((parent, v, position, id) -> {
            // The click only moves the adapter's selection; nothing is sent until the pay button
            // is pressed.
            adapter.setPaytypePosition(position);
            adapter.notifyDataSetChanged();
        });
        getBinding().btnSubmitPay.setOnClickListener(v -> {
            // When there is no prepay way at all, the not-open dialog is shown and no order is
            // created.
            if (payTypes.isEmpty()) {
                activity.showExceptionAlertDialog(getString(R.string.app_function_notopen), false);
                return;
            }
            payWay = adapter.getPaytypeCode();
            // The order uses the fee and card number that FrgCardCareful stored on the activity;
            // the last two arguments are sent empty.
            new PayUnifyAction(activity, this).sendAction(activity.rechargemoney, PAY_PURPOSE, activity.cardNo, payWay, CommonUtils.getLoginPhone(), "", "");
        });
    }

    @Override
    public void onPayUnifySuccess(ArrayList<String> getinfo) {
        try {
            // Codes other than "01" go to the activity's common handling, and no payment starts.
            if (!"01".equals(getinfo.get(0))) {
                activity.checkAllUpadate(getinfo.get(0), getinfo);
                return;
            }
            String data = getinfo.get(2);
            // A reply without merchantOrderNo throws JSONException and ends in the catch's generic
            // dialog.
            activity.merchantOderNo = new JSONObject(data).getString("merchantOrderNo");
            // Set before the provider starts, so the activity already knows an order is pending
            // when control returns.
            activity.isPay = true;
            // Both codes go through the same unionPay path with the reply's tn.
            if ("21".equals(payWay) || "24".equals(payWay)) {
                PayUtils.unionPay(activity, ((UnionBean) JsonComomUtils.parseAllInfo(data, new UnionBean())).getPayParam().getTn());
            } else if ("22".equals(payWay)) {
                // The result arrives later as a message on the activity's aliHandler, not here.
                PayUtils.aliPay(activity, ((AlipayBean) JsonComomUtils.parseAllInfo(data, new AlipayBean())).getPayParam().getOrderStr(), activity.aliHandler);
            } else if ("20".equals(payWay)) {
                PayUtils.weichatPay(activity, (WeichatBean) JsonComomUtils.parseAllInfo(data, new WeichatBean()));
            } else if ("23".equals(payWay)) {
                // The reply's payParam object is turned back into JSON text, the form unionAliPay
                // parses for merchantOrderNo.
                PayUtils.unionAliPay(activity, new JSONObject(data).getJSONObject("payParam").toString(), (code, msg) -> {
                });
            } else {
                // No provider was started, so the pending flag set above is undone.
                activity.isPay = false;
                activity.showExceptionAlertDialog(getString(R.string.app_function_notopen), false);
            }
        } catch (Exception e) {
            // Parse errors in any branch land here.
            activity.showExceptionAlertDialog();
        }
    }

    @Override
    public void onPayUnifyFailed(String resmsg) {
        // A failed request shows the server's message, while a bad reply gets the generic dialog.
        activity.showExceptionAlertDialog(resmsg);
    }
}
