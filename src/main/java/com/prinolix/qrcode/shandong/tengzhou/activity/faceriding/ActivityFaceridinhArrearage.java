/*
 * Lists a face card's unpaid face rides and pays them with one Alipay order. requestArrears asks
 * for every record with payPurpose "22". The success callback keeps only the rides with this card
 * number and status "failed", and shows their count and total in fen as yuan. Submitting asks the
 * server for a payment order for the card and hands its orderStr to PayUtils.aliPay. The result
 * comes back on aliHandler, and a "9000" status triggers a fresh query.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity.faceriding;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valteren.whpe.qrcode.bean.request.PayforFaceArrearageBody;
import com.valteren.whpe.qrcode.bean.request.QueryConsumeRecordRequestBody;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.DateUtils;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.PayUtils;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils;
import com.prinolix.qrcode.shandong.tengzhou.databinding.ActivityFaceridingArrearageBinding;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.action.ConsumeRecordNewAction;
import com.prinolix.qrcode.shandong.tengzhou.net.action.PayForFaceArrearageAction;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.GetConsumeRecordNewAction;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.GetConsumeRecordNewAction.ConsumeDataListBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseRecyclerAdapter;
import com.prinolix.qrcode.shandong.tengzhou.parent.NormalTitleActivity;
import com.prinolix.qrcode.shandong.tengzhou.utils.CalculateUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * Face riding arrears of one face card (extra "cardno"): its face rides (payPurpose "22") whose
 * withholding failed, their count and total, and paying them all with one Alipay order.
 */
public class ActivityFaceridinhArrearage extends NormalTitleActivity implements ConsumeRecordNewAction.Inter_ConsumeRecordNew, PayForFaceArrearageAction.Inter_PayForFaceArrearage {
    private ActivityFaceridingArrearageBinding binding;
    /**
     * Read in beforeLayout, so it is set before onCreateInitView filters or pays with it.
     */
    private String cardno;
    /**
     * The adapter is built on this same list, and it is cleared and refilled on each query.
     */
    private final ArrayList<ConsumeDataListBean> arrears = new ArrayList<>();
    private BaseRecyclerAdapter<ConsumeDataListBean> adapter;
    // Alipay answers with what 1 and its result map; "9000" means paid.
    private final Handler aliHandler = new Handler(Looper.getMainLooper(), msg -> {
        if ("9000".equals(((Map<?, ?>) msg.obj).get("resultStatus"))) {
            ToastUtils.showToast("补缴成功");
            // The list is fetched again so that paid rides drop out and the button state updates.
            requestArrears();
        } else {
            ToastUtils.showToast("支付取消");
        }
        return true;
    });

    @Override
    protected void beforeLayout() {
        cardno = getIntent().getStringExtra("cardno");
    }

    @Override
    protected void setActivityLayout() {
        binding = ActivityFaceridingArrearageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreateInitView() {
        setTitle(getString(R.string.aty_faceriding_arrearage_title));
        adapter = new BaseRecyclerAdapter<ConsumeDataListBean>(R.layout.item_faceriding_arrearage, arrears) {
            @Override
            public void convert(BindingViewHolder holder, ConsumeDataListBean item, int position) {
                holder.setText(R.id.tv_time, DateUtils.getNowtext(item.getTradeTime()));
                // unitPrice is in fen and is divided by 100 for the yuan shown.
                holder.setText(R.id.tv_amount, CalculateUtil.divideTwoDecimalPlaces(item.getUnitPrice(), 100) + "元");
            }
        };
        binding.rlContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rlContent.setAdapter(adapter);
        binding.btnSubmit.setOnClickListener(v -> {
            showProgress();
            PayforFaceArrearageBody body = new PayforFaceArrearageBody();
            // Only the card number is sent, so the server decides which rides the order covers.
            body.setCardNo(cardno);
            new PayForFaceArrearageAction(this, this).sendAction(body);
        });
        requestArrears();
    }

    private void requestArrears() {
        showProgress();
        QueryConsumeRecordRequestBody body = new QueryConsumeRecordRequestBody();
        // The query filters by purpose only. Filtering by card and status happens on the client.
        body.setPayPurpose("22");
        new ConsumeRecordNewAction(this, this).sendAction(body);
    }

    @Override
    public void onConsumeRecordNewSucces(ArrayList<String> getinfo) {
        dissmissProgress();
        try {
            if (!getinfo.get(0).equals("01")) {
                checkAllUpadate(getinfo.get(0), getinfo);
                return;
            }
            GetConsumeRecordNewAction bean = (GetConsumeRecordNewAction) JsonComomUtils.parseAllInfo(getinfo.get(2), new GetConsumeRecordNewAction());
            // Clearing first stops the re-query after a payment from listing rides twice.
            arrears.clear();
            int total = 0;
            for (ConsumeDataListBean ride : bean.getConsumeDataList()) {
                // For example, card A failed 200, card A paid 200 and card B failed 300 give, for
                // card A, 1 ride and a total of 200 fen, shown as 200/100 yuan.
                if (ride.getCardNo().equals(cardno) && "failed".equals(ride.getOrderStatus())) {
                    arrears.add(ride);
                    total += ride.getUnitPrice();
                }
            }
            adapter.setNewData(arrears);
            binding.tvNum.setText("欠费笔数：" + arrears.size() + "笔");
            binding.tvAmount.setText("欠费金额：" + CalculateUtil.divideTwoDecimalPlaces(total, 100) + "元");
            // With no arrears the pay button is disabled.
            binding.btnSubmit.setEnabled(!arrears.isEmpty());
        } catch (Exception e) {
            showExceptionAlertDialog();
        }
    }

    @Override
    public void onConsumeRecordNewFaild(String errMsg) {
        dissmissProgress();
        showExceptionAlertDialog(errMsg);
    }

    @Override
    public void onPayForFaceArrearageSucces(ArrayList<String> getinfo) {
        dissmissProgress();
        try {
            if (getinfo.get(0).equals("01")) {
                // The order string sits at payParam.orderStr inside the JSON in element 2. A
                // missing key throws into the catch below.
                PayUtils.aliPay(this, new JSONObject(getinfo.get(2)).getJSONObject("payParam").getString("orderStr"), aliHandler);
            } else {
                checkAllUpadate(getinfo.get(0), getinfo);
            }
        } catch (Exception e) {
            showExceptionAlertDialog();
        }
    }

    @Override
    public void onPayForFaceArrearageFaild(String err) {
        dissmissProgress();
        showExceptionAlertDialog(err);
    }
}
