/*
 * Holds the annual-review check form inside ActivityCardCheck. check validates the name, card
 * number and ID number, shows the activity's progress and sends the review request with the
 * activity's card type. The reply comes back through the Inter_cardcareful callbacks, which hide
 * the progress. On code "01", the card number, fee and platform order id are stored on the
 * activity, which then shows either the payment step or the finished status.
 */
package com.prinolix.qrcode.shandong.tengzhou.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityCardCheck;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.IDUtils;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils;
import com.prinolix.qrcode.shandong.tengzhou.databinding.FrgCardCarefulBinding;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.action.CardCarefulAction;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.CardCarefulBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindFragment;

import java.util.ArrayList;

/**
 * 年审信息核对 for every card type but STUDENT: name, ID number, card number.
 */
public class FrgCardCareful extends BaseBindFragment<FrgCardCarefulBinding> implements CardCarefulAction.Inter_cardcareful {
    /**
     * The host activity, cast in init, so the fragment must be attached to an ActivityCardCheck.
     */
    private ActivityCardCheck activity;
    /**
     * The card number as sent, after any 19-character trim, kept so onCarefulSuccess can hand it
     * to the activity.
     */
    private String card;

    @Override
    protected FrgCardCarefulBinding initBinding() {
        return FrgCardCarefulBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(View view, Bundle bundle) {
        activity = (ActivityCardCheck) getActivity();
        // Submitting only goes through check, which stops at the first failed field with a toast.
        getBinding().btnSubmit.setOnClickListener(v -> check());
    }

    /**
     * The student form's checks, in its order: name, card number (7, 16 or 19; 19 drops its first
     * 3), ID number.
     */
    private void check() {
        String name = getBinding().etCradcarefulName.getText().toString();
        String idCard = getBinding().etCradcarefulIdcard.getText().toString();
        card = getBinding().etCradcarefulCard.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(card)) {
            ToastUtils.showToast(R.string.frg_cardcareful_card_hint);
            return;
        }
        if (!(card.length() == 7 || card.length() == 16 || card.length() == 19)) {
            ToastUtils.showToast("请输入正确的卡号");
            return;
        }
        // For example, "1234567890123456789" becomes "4567890123456789", the 16-character form.
        if (card.length() == 19) {
            card = card.substring(3);
        }
        // IDUtils.isID requires 18 characters with a valid month, day and check character, so
        // shorter numbers are rejected here.
        if (TextUtils.isEmpty(idCard) || !IDUtils.isID(idCard)) {
            ToastUtils.showToast(R.string.frg_cardcareful_idcard_hint_correct);
            return;
        }
        activity.showProgress();
        // cardType comes from the host activity, so the same form serves each non-student card
        // type.
        new CardCarefulAction(activity, this).sendAction(activity.cardType, name, idCard, card, null, null, null);
    }

    @Override
    public void onCarefulSuccess(ArrayList<String> getinfo) {
        activity.dissmissProgress();
        try {
            // getinfo holds the result code at index 0 and the JSON payload at index 2.
            String code = getinfo.get(0);
            if (!code.equals("01")) {
                // Other codes are left to the activity's common handling.
                activity.checkAllUpadate(code, getinfo);
                return;
            }
            // A missing or malformed payload throws here and ends in the catch's exception dialog.
            CardCarefulBean carefulBean = (CardCarefulBean) JsonComomUtils.parseAllInfo(getinfo.get(2), new CardCarefulBean());
            activity.cardNo = card;
            // The fee is text in fen; FrgCardCarefulPay reads it, and it must parse as an integer
            // below.
            activity.rechargemoney = carefulBean.getReviewAmount();
            activity.platOrderId = carefulBean.getPlateOrderId();
            // A fee goes to payment; none means the review is submitted.
            if (Integer.parseInt(activity.rechargemoney) != 0) {
                // A non-zero fee such as "1500" leads to payment, while "0" goes straight to the
                // success status.
                activity.showCardcarefulPay();
            } else {
                activity.showOrderStatus("NS_SUCCESS");
            }
        } catch (Exception e) {
            // Any failure while reading the reply, including a fee that is not a number, shows the
            // generic exception dialog.
            activity.showExceptionAlertDialog();
        }
    }

    @Override
    public void onCarefulFailed(String resmsg) {
        activity.dissmissProgress();
        // The server's message is not shown here; every failure gets the same request-error text.
        ToastUtils.showToast(R.string.app_request_exception_msg);
    }
}
