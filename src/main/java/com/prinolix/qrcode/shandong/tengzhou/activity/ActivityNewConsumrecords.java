/*
 * Shows the user's consumption records in a vertical list with two tabs, QR-code riding and face
 * riding, chosen by the isqrcode flag. Each tab click restyles the tabs, flips the flag and calls
 * requestConsumeRecord, which sends a query whose pay purpose follows the flag. The reply comes
 * back through the ConsumeRecordNewAction callbacks. A reply with code "01" is parsed and passed
 * to refreshUI, which fills the shared adapter with at most 20 rows or shows the empty image
 * instead. The same flag also decides the ride-type label each row is drawn with.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valteren.whpe.qrcode.bean.request.QueryConsumeRecordRequestBody;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.MyDrawableUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.action.ConsumeRecordNewAction;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.GetConsumeRecordNewAction;
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseRecyclerAdapter;
import com.prinolix.qrcode.shandong.tengzhou.parent.NormalTitleActivity;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ActivityNewConsumrecords extends NormalTitleActivity implements ConsumeRecordNewAction.Inter_ConsumeRecordNew {
    private RelativeLayout rl_qrcode, rl_face;
    private TextView tv_qrcode, tv_face;
    private View v_qrcode, v_face;
    /**
     * Selects the tab: true for QR-code records, false for face records. It is read both when
     * building the request and when binding each row, so it must be set before
     * requestConsumeRecord is called.
     */
    private boolean isqrcode = true;
    private RecyclerView rl_content;
    private ImageView iv_noinfo;
    /**
     * Created once in onCreateInitView with an empty list; refreshUI replaces its data on each
     * successful reply.
     */
    private BaseRecyclerAdapter mAdapter;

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
        setContentView(R.layout.activity_newconsumrecords);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        setTitle(getString(R.string.consumrecords_type_consum));
        rl_content.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The first query is for the QR-code tab, since isqrcode starts as true.
        requestConsumeRecord();
        ArrayList<GetConsumeRecordNewAction.ConsumeDataListBean> mlist = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<GetConsumeRecordNewAction.ConsumeDataListBean>(R.layout.item_newconsumrecords, mlist) {
            @Override
            public void convert(BindingViewHolder holder, GetConsumeRecordNewAction.ConsumeDataListBean item, int position) {
                TextView tv_type = holder.getView(R.id.tv_type);
                TextView tv_time = holder.getView(R.id.tv_time);
                TextView tv_amount = holder.getView(R.id.tv_amount);
                TextView tv_status = holder.getView(R.id.tv_status);
                TextView tv_paytype = holder.getView(R.id.tv_paytype);
                TextView tv_cardno = holder.getView(R.id.tv_cardno);
                // Only pay way codes "00" (balance) and "01" (face withhold) are named; any other
                // code shows no pay type.
                if (item.getPayWay().equals("00")) {
                    tv_paytype.setText(getString(R.string.app_balance));
                } else if (item.getPayWay().equals("01")) {
                    tv_paytype.setText(getString(R.string.app_alipay_facewithhold));
                } else {
                    tv_paytype.setText("");
                }
                // The unit price is divided by 100 with BigDecimal, so no float rounding appears:
                // 250 shows as "2.5元" and 1000 as "10元".
                tv_amount.setText(new BigDecimal(item.getUnitPrice()).divide(new BigDecimal(100)).toString() + "元");
                tv_cardno.setText(item.getCardNo());
                // Only "success", "failed" and "waitNotify" are mapped; any other status shows
                // no status.
                if (item.getOrderStatus().equals("success")) {
                    tv_status.setText(getString(R.string.app_paysuccess));
                } else if (item.getOrderStatus().equals("failed")) {
                    tv_status.setText(getString(R.string.app_payfaild));
                } else if (item.getOrderStatus().equals("waitNotify")) {
                    tv_status.setText(getString(R.string.app_paywait));
                } else {
                    tv_status.setText("");
                }
                tv_time.setText(item.getTradeTime());
                // The ride-type label comes from the tab flag at bind time, not from any field of
                // the record.
                if (isqrcode) {
                    tv_type.setText("刷码乘车");
                } else {
                    tv_type.setText("刷脸乘车");
                }

            }
        };
        rl_content.setAdapter(mAdapter);
        // Switching tabs highlights the chosen tab with the theme color and its underline, greys
        // the other tab, and reloads the list for the new flag.
        rl_face.setOnClickListener(v -> {
            isqrcode = false;
            tv_face.setTextColor(MyDrawableUtils.getColor(ActivityNewConsumrecords.this, R.color.app_theme));
            v_face.setVisibility(View.VISIBLE);
            tv_qrcode.setTextColor(MyDrawableUtils.getColor(ActivityNewConsumrecords.this, R.color.comon_text_black_most));
            v_qrcode.setVisibility(View.GONE);
            requestConsumeRecord();
        });
        // Does the reverse of the face tab handler, setting the flag back to true before
        // reloading.
        rl_qrcode.setOnClickListener(v -> {
            isqrcode = true;
            tv_qrcode.setTextColor(MyDrawableUtils.getColor(ActivityNewConsumrecords.this, R.color.app_theme));
            v_qrcode.setVisibility(View.VISIBLE);
            tv_face.setTextColor(MyDrawableUtils.getColor(ActivityNewConsumrecords.this, R.color.comon_text_black_most));
            v_face.setVisibility(View.GONE);
            requestConsumeRecord();
        });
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
        iv_noinfo = findViewById(R.id.iv_noinfo);
    }

    private void requestConsumeRecord() {
        showProgress();
        ConsumeRecordNewAction action = new ConsumeRecordNewAction(this, this);
        QueryConsumeRecordRequestBody body = new QueryConsumeRecordRequestBody();
        // Pay purpose "01" queries QR-code records and "22" queries face records; the flag is read
        // at send time.
        if (isqrcode) {
            body.setPayPurpose("01");
        } else {
            body.setPayPurpose("22");
        }
        action.sendAction(body);
    }

    @Override
    public void onConsumeRecordNewSucces(ArrayList<String> getinfo) {
        dissmissProgress();
        try {
            // The result list holds the response code at index 0 and the JSON body at index 2; any
            // other code goes to checkAllUpadate along with the whole list.
            String code = getinfo.get(0);
            if (code.equals("01")) {
                GetConsumeRecordNewAction bean = (GetConsumeRecordNewAction) JsonComomUtils.parseAllInfo(getinfo.get(2), new GetConsumeRecordNewAction());
                refreshUI(bean);
            } else {
                checkAllUpadate(code, getinfo);
            }
        } catch (Exception e) {
            // Any failure, such as a list shorter than three entries or a body that does not
            // parse, ends in the generic exception dialog.
            showExceptionAlertDialog();
        }
    }

    private void refreshUI(GetConsumeRecordNewAction bean) {
        //更新数据
        if (bean.getConsumeDataList() == null || bean.getConsumeDataList().size() == 0) {
            rl_content.setVisibility(View.GONE);
            iv_noinfo.setVisibility(View.VISIBLE);
            return;
        } else {
            rl_content.setVisibility(View.VISIBLE);
            iv_noinfo.setVisibility(View.GONE);
        }
        // Only the first 20 records are shown; for 35 records, subList(0, 20) passes indexes 0 to
        // 19.
        if (bean.getConsumeDataList().size() > 20) {
            mAdapter.setNewData(bean.getConsumeDataList().subList(0, 20));
        } else {
            mAdapter.setNewData(bean.getConsumeDataList());
        }
    }

    @Override
    public void onConsumeRecordNewFaild(String resmsg) {
        // The progress shown by requestConsumeRecord is dismissed on failure too, before the
        // server message is displayed.
        dissmissProgress();
        showExceptionAlertDialog(resmsg);
    }
}
