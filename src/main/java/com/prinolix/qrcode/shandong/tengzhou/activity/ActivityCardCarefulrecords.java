/*
 * Shows the user's annual-review submissions. A pull or the automatic refresh sends
 * QueryCardCarefulAction; its success callback parses the JSON payload into mList and hands that
 * list to the adapter, which turns card type and audit status codes into labels and colors.
 * Tapping a row shows its audit remark in a dialog when there is one. mList is the list that both
 * the adapter and the click handler index.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.action.QueryCardCarefulAction;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.QueryCardCarefulBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseRecyclerAdapter;
import com.prinolix.qrcode.shandong.tengzhou.parent.NormalTitleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述: 优待证年审记录
 */
public class ActivityCardCarefulrecords extends NormalTitleActivity implements QueryCardCarefulAction.Inter_querycardcareful {

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private List<QueryCardCarefulBean.ReviewListBean> mList;
    private BaseRecyclerAdapter<QueryCardCarefulBean.ReviewListBean> mAdapter;
    private QueryCardCarefulAction queryCardCarefulAction;

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_cardcarefulrecords);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        setTitle(getString(R.string.myself_tab_careful));
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        queryCardCarefulAction = new QueryCardCarefulAction(this, this);
        mList = new ArrayList<>();
        // The refresh starts after a 300 ms delay, so the listener set on the next line is already
        // in place when it fires.
        mRefreshLayout.autoRefresh(300);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            queryCardCarefulAction.sendAction();
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        (mAdapter = new BaseRecyclerAdapter<QueryCardCarefulBean.ReviewListBean>(R.layout.item_cardcarefulrecords_lv, mList) {
            @Override
            public void convert(BindingViewHolder holder, QueryCardCarefulBean.ReviewListBean bean, int pos) {
                // A null type leaves the type view unwritten; only the codes below are mapped.
                if (bean.getType() != null) {
                    String type = bean.getType();
                    switch (type) {
                        case "CARE":
                            type = "优待卡";
                            break;
                        case "RETIRED_STAFF":
                            type = "退休职工卡";
                            break;
                        case "STAFF":
                            type = "职工卡";
                            break;
                        case "STUDENT":
                            type = "学生卡";
                            break;
                        // OLD and any unrecognised code both show 老年卡.
                        case "OLD":
                        default:
                            type = "老年卡";
                            break;
                    }
                    holder.setText(R.id.tv_cardprogress_type, type);
                }
                holder.setText(R.id.tv_cardNo, bean.getCardNo());
                TextView submittime = holder.getView(R.id.tv_submittime);
                CommUtils.setTimeStr(submittime, bean.getSubmitDate());
                // Comparing on the literal keeps a null status from throwing, and null falls
                // through to the final branch. Codes 98, 99 and any unknown code all show 年审异常 in
                // the error color.
                if ("01".equals(bean.getAudit_status())) {
                    holder.setText(R.id.tv_progress, "待审核");
                    holder.setTextColor(R.id.tv_progress, getColors(R.color.app_theme));
                } else if ("02".equals(bean.getAudit_status())) {
                    holder.setText(R.id.tv_progress, "审核完成 待补登");
                    holder.setTextColor(R.id.tv_progress, getColors(R.color.app_theme));
                } else if ("03".equals(bean.getAudit_status())) {
                    holder.setText(R.id.tv_progress, "年审完成");
                    holder.setTextColor(R.id.tv_progress, getColors(R.color.ui_green));
                } else if ("04".equals(bean.getAudit_status())) {
                    holder.setText(R.id.tv_progress, "审核驳回");
                    holder.setTextColor(R.id.tv_progress, getColors(R.color.aty_cardcareful_error_text));
                } else if ("98".equals(bean.getAudit_status())) {
                    holder.setText(R.id.tv_progress, "年审异常");
                    holder.setTextColor(R.id.tv_progress, getColors(R.color.aty_cardcareful_error_text));
                } else if ("99".equals(bean.getAudit_status())) {
                    holder.setText(R.id.tv_progress, "年审异常");
                    holder.setTextColor(R.id.tv_progress, getColors(R.color.aty_cardcareful_error_text));
                } else {
                    holder.setText(R.id.tv_progress, "年审异常");
                    holder.setTextColor(R.id.tv_progress, getColors(R.color.aty_cardcareful_error_text));
                }
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // position indexes mList, the same list given to setNewData, so rows and data stay
            // aligned.
            String audit_remark = mList.get(position).getAudit_remark();
            if (CommUtils.isNoEmpty(audit_remark)) {
                showDialogBySure(audit_remark);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * 优待证查询成功
     *
     * @param getinfo
     */
    @Override
    public void onQueryCarefulSucces(ArrayList<String> getinfo) {
        // The list is emptied before the response code is checked.
        mList.clear();
        // Index 0 carries the response code and index 2 the JSON body; only code 01 is parsed
        // here.
        String respCode = getinfo.get(0);
        if (respCode.equals("01")) {
            QueryCardCarefulBean bean = JsonComomUtils.parseJsonToBean(getinfo.get(2), QueryCardCarefulBean.class);
            // A null bean or review list leaves mList empty, and showEmptyView then receives that
            // empty list.
            if (bean != null && bean.getReviewList() != null) mList.addAll(bean.getReviewList());
            mAdapter.setNewData(mList);
            showEmptyView(mList, mAdapter, mRefreshLayout);
            return;
        }
        // Any other code is passed, together with the whole response, to checkAllUpadate.
        checkAllUpadate(respCode, getinfo);

    }

    /**
     * 优待证查询失败
     *
     * @param resmsg
     */
    @Override
    public void onQueryCarefulFaild(String resmsg) {
        // The failure path shows the empty view with a fixed message and leaves mList as it was.
        showEmptyView(null, mAdapter, mRefreshLayout, "没有找相关数据~");
    }
}
