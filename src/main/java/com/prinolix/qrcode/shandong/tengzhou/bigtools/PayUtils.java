package com.prinolix.qrcode.shandong.tengzhou.bigtools;

import android.app.Activity;
import android.os.Handler;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.payunity.WeichatBean;
import com.prinolix.qrcode.shandong.tengzhou.rx.RxBus;
import com.prinolix.qrcode.shandong.tengzhou.toolbean.WechatPayEvent;

import java.util.HashMap;
import java.util.Map;

import paystandin.PayStandIn;

/**
 * Starts the payment of an order with its provider and hands the answer back the way the screens
 * read it: UnionPay in onActivityResult (extra "pay_result"), Alipay as handler message what 1 with
 * the result map ("9000" = paid), WeChat as a WechatPayEvent on RxBus (errorCode -2 = cancelled),
 * UMS through the callback ("0000" = paid).
 */
public class PayUtils {
    public interface PayCallback {
        void onResult(String code, String msg);
    }

    public static void unionPay(Activity activity, String tn) {
        PayStandIn.start(activity, tn, null);
    }

    public static void aliPay(Activity activity, String orderStr, Handler handler) {
        PayStandIn.start(activity, orderStr, paid -> {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", paid ? "9000" : "6001");
            result.put("memo", paid ? "" : "用户取消");
            handler.sendMessage(handler.obtainMessage(1, result));
        });
    }

    public static void weichatPay(Activity activity, WeichatBean bean) {
        PayStandIn.start(activity, bean.getPayParam().getPrepayId(), paid ->
                RxBus.getDefault().post(new WechatPayEvent(paid, paid ? 0 : -2, paid ? "" : "支付取消")));
    }

    /** UMS: payParam is the order's pay parameter as JSON. */
    public static void unionAliPay(Activity activity, String payParam, PayCallback callback) {
        JsonElement order = JsonParser.parseString(payParam).getAsJsonObject().get("merchantOrderNo");
        PayStandIn.start(activity, order == null ? null : order.getAsString(), paid ->
                callback.onResult(paid ? "0000" : "1000", paid ? "支付成功" : "支付取消"));
    }

    public static void unionWechat(Activity activity, String payParam, PayCallback callback) {
        unionAliPay(activity, payParam, callback);
    }
}
