/*
 * Final screen of the annual-review flow. getInstance packs the status message and the fee in fen
 * into arguments. init puts the message in the content text and shows either a plain success title
 * or the fee in yuan, and the button closes the host activity.
 */
package com.prinolix.qrcode.shandong.tengzhou.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.databinding.FrgCloudrechargecardSuccess2Binding;
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindFragment;

import java.math.BigDecimal;

/**
 * 年审结果: the message of the order status and the fee paid (fen), if any.
 */
public class FrgCardCarefulSuccess extends BaseBindFragment<FrgCloudrechargecardSuccess2Binding> {

    /**
     * money may be null, empty or "0" for a review with no fee.
     */
    public static FrgCardCarefulSuccess getInstance(String msg, String money) {
        FrgCardCarefulSuccess fragment = new FrgCardCarefulSuccess();
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        bundle.putString("money", money);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FrgCloudrechargecardSuccess2Binding initBinding() {
        return FrgCloudrechargecardSuccess2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(View view, Bundle bundle) {
        // With a null bundle, both texts keep their layout defaults.
        if (bundle != null) {
            getBinding().tvContent.setText(bundle.getString("msg"));
            String money = bundle.getString("money");
            // Empty or "0" shows the success string; otherwise fen become yuan, so "200" gives
            // "年审费用 2.00元".
            getBinding().tvTitles.setText(TextUtils.isEmpty(money) || "0".equals(money)
                    ? getString(R.string.seniorcardrefund_refundsuccess_success)
                    : "年审费用 " + new BigDecimal(money).movePointLeft(2) + "元");
        }
        // Finishes the whole host activity, not just this fragment.
        getBinding().btnSubmitSuccess.setOnClickListener(v -> mActivity.finish());
    }
}
