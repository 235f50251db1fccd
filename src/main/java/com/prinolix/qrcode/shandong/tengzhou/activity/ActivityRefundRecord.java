/*
 * Lists the user's refund records, either balance refunds (QR-code riding) or deposit refunds
 * (face riding), chosen by the isdeposite flag. The intent's "type" extra sets aty_type, which
 * fixes the flag and decides whether the tab selector is shown. Each tab click, and the initial
 * load, calls requestRefundRecord, which sends the login phone and a refund type taken from the
 * flag. The JSON reply is parsed in two stages and passed to refreshUI, which fills the adapter
 * with at most 20 rows. Rows read the same flag to pick their labels and icon.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valteren.whpe.qrcode.bean.request.GetRefundRecordBody;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.MyDrawableUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.action.RefundRecordAction;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.RefundRecordDataBean;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.RefundRecordsListBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseRecyclerAdapter;
import com.prinolix.qrcode.shandong.tengzhou.parent.NormalTitleActivity;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ActivityRefundRecord extends NormalTitleActivity implements RefundRecordAction.Inter_ApplyRefundInfo {
    private RelativeLayout rl_qrcode, rl_face;
    private TextView tv_qrcode, tv_face;
    private View v_qrcode, v_face;
    /**
     * True for deposit refunds, false for balance refunds; it drives both the request's refund
     * type and the labels of every bound row.
     */
    private boolean isdeposite = false;
    private RecyclerView rl_content;
    private ImageView iv_noinfo;
    private BaseRecyclerAdapter mAdapter;
    private LinearLayout ll_select;
    /**
     * Screen mode: "1" is deposit only, "0" is balance only, and "3" is both with tabs. It stays
     * "3" when the type extra is missing or empty.
     */
    private String aty_type = "3";

    @Override
    protected void afterLayout() {
        super.afterLayout();
    }

    @Override
    protected void beforeLayout() {
        super.beforeLayout();
        String type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            aty_type = type;
        }
    }

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_refundrecord);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        setTitle(getString(R.string.refundrecord_title));
        // The three checks are independent; a type outside "0", "1" and "3" matches none of them,
        // which leaves the selector as the layout declares it and the flag false.
        if (aty_type.equals("1")) {
            ll_select.setVisibility(View.GONE);
            isdeposite = true;
        }
        if (aty_type.equals("0")) {
            ll_select.setVisibility(View.GONE);
            isdeposite = false;
        }
        if (aty_type.equals("3")) {
            ll_select.setVisibility(View.VISIBLE);
            isdeposite = false;
        }
        ArrayList<RefundRecordsListBean.ListBean> mlist = new ArrayList<>();
        rl_content.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new BaseRecyclerAdapter<RefundRecordsListBean.ListBean>(R.layout.item_refundrecord, mlist) {
            @Override
            public void convert(BindingViewHolder holder, RefundRecordsListBean.ListBean item, int position) {
                TextView tv_type = holder.getView(R.id.tv_type);
                TextView tv_time = holder.getView(R.id.tv_time);
                TextView tv_depositetype = holder.getView(R.id.tv_depositetype);
                TextView tv_amount = holder.getView(R.id.tv_amount);
                TextView tv_status = holder.getView(R.id.tv_status);
                // The refund amount is divided by 100 for display, so 1500 shows as "15元".
                tv_amount.setText(new BigDecimal(item.getRefundAmount()).divide(new BigDecimal(100)).toString() + "元");
                String auditStatus = item.getAuditStatus();
                // Audit statuses "0" and "1" both read as in progress, "2" as failed and "3" as
                // done; any other value sets no text.
                if (auditStatus.equals("0")) {
                    tv_status.setText("退款中");
                } else if (auditStatus.equals("1")) {
                    tv_status.setText("退款中");
                } else if (auditStatus.equals("2")) {
                    tv_status.setText("退款失败");
                } else if (auditStatus.equals("3")) {
                    tv_status.setText("退款完成");
                }
                // createTime is treated as epoch milliseconds and shown down to the minute.
                tv_time.setText(TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
                // Labels and icon follow the current tab flag rather than any field of the record.
                if (!isdeposite) {
                    tv_depositetype.setText("刷码乘车");
                    tv_type.setText("余额退款");
                    tv_type.setCompoundDrawablesWithIntrinsicBounds(MyDrawableUtils.getDrawble(ActivityRefundRecord.this, R.drawable.refundrecord_balance), null, null, null);
                } else {
                    tv_depositetype.setText("刷脸乘车");
                    tv_type.setText("押金退款");
                    tv_type.setCompoundDrawablesWithIntrinsicBounds(MyDrawableUtils.getDrawble(ActivityRefundRecord.this, R.drawable.refundrecord_deposite), null, null, null);
                }
            }
        };
        rl_content.setAdapter(mAdapter);
        // The face tab switches to deposit refunds, highlights itself, greys the QR-code tab and
        // reloads; the QR-code handler below does the reverse.
        rl_face.setOnClickListener(v -> {
            isdeposite = true;
            tv_face.setTextColor(MyDrawableUtils.getColor(ActivityRefundRecord.this, R.color.app_theme));
            v_face.setVisibility(View.VISIBLE);
            tv_qrcode.setTextColor(MyDrawableUtils.getColor(ActivityRefundRecord.this, R.color.comon_text_black_most));
            v_qrcode.setVisibility(View.GONE);
            requestRefundRecord();
        });
        rl_qrcode.setOnClickListener(v -> {
            isdeposite = false;
            tv_qrcode.setTextColor(MyDrawableUtils.getColor(ActivityRefundRecord.this, R.color.app_theme));
            v_qrcode.setVisibility(View.VISIBLE);
            tv_face.setTextColor(MyDrawableUtils.getColor(ActivityRefundRecord.this, R.color.comon_text_black_most));
            v_face.setVisibility(View.GONE);
            requestRefundRecord();
        });
        // The first load uses the flag already set from aty_type above.
        requestRefundRecord();
    }

    private void requestRefundRecord() {
        showProgress();
        RefundRecordAction refundRecordAction = new RefundRecordAction(this, this);
        GetRefundRecordBody body = new GetRefundRecordBody(sharePreferenceLogin.getLoginPhone());
        // Refund type "1" requests deposit refunds and "0" requests balance refunds, both for the
        // logged-in phone.
        if (isdeposite) {
            body.setRefundType("1");
        } else {
            body.setRefundType("0");
        }
        refundRecordAction.sendAction(body);
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
        tv_face = findViewById(R.id.tv_face);
        tv_qrcode = findViewById(R.id.tv_qrcode);
        v_face = findViewById(R.id.v_face);
        v_qrcode = findViewById(R.id.v_qrcode);
        rl_content = findViewById(R.id.rl_content);
        rl_qrcode = findViewById(R.id.rl_qrcode);
        rl_face = findViewById(R.id.rl_face);
        ll_select = findViewById(R.id.ll_select);
        iv_noinfo = findViewById(R.id.iv_noinfo);
    }

    @Override
    public void onApplyRefundRecordSuccess(JsonObject getinfo) {
        dissmissProgress();
        Gson parseGson = new Gson();
        try {
            // The reply is parsed twice: first the whole object into RefundRecordDataBean, then
            // its data field into the list bean.
            RefundRecordDataBean bean = parseGson.fromJson(getinfo.toString(), RefundRecordDataBean.class);
            RefundRecordsListBean recordsBean = parseGson.fromJson(bean.getData(), RefundRecordsListBean.class);
            refreshUI(recordsBean);
        } catch (Exception e) {
            // Any parse failure shows the generic exception message.
            showExceptionAlertDialog(getString(R.string.app_alertdialog_exception_msg));
        }
    }

    private void refreshUI(RefundRecordsListBean getRefundRecordBean) {
        //更新数据
        if (getRefundRecordBean.list == null || getRefundRecordBean.list.size() == 0) {
            rl_content.setVisibility(View.GONE);
            iv_noinfo.setVisibility(View.VISIBLE);
            return;
        } else {
            rl_content.setVisibility(View.VISIBLE);
            iv_noinfo.setVisibility(View.GONE);
        }
        // At most 20 records are shown; from a list of 30, only indexes 0 to 19 reach the adapter.
        if (getRefundRecordBean.list.size() > 20) {
            mAdapter.setNewData(getRefundRecordBean.list.subList(0, 20));
        } else {
            mAdapter.setNewData(getRefundRecordBean.list);
        }

    }

    @Override
    public void onApplyRefundRecordFaild(String resmsg) {
        // Failure also dismisses the progress before showing the server's message.
        dissmissProgress();
        showExceptionAlertDialog(resmsg);
    }
}
