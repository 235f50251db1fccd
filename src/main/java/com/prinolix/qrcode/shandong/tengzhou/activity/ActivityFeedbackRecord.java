/*
 * Lists the user's messages and shows the reply to one when it is tapped. onCreateInitView fetches
 * the list with "list" and fills the adapter, or shows the no-info image when the list is empty.
 * open always shows the reply dialog. For an unread item it also sends "updateSuggest" with the
 * item id, then changes the adapter's own object, redraws the list and posts the count parsed from
 * the reply. The result code is read from getinfo element 0 and the JSON payload from element 2.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.action.MessageOnlineAction;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.FeedbackRecordBean;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.Suggest;
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseRecyclerAdapter;
import com.prinolix.qrcode.shandong.tengzhou.parent.NormalTitleActivity;
import com.prinolix.qrcode.shandong.tengzhou.rx.RxBus;

import java.util.ArrayList;

/**
 * 留言记录: the user's messages; a bubble marks an unread reply. Opening one shows the reply, marks it
 * read ("updateSuggest") and posts the new unread count on RxBus code 0.
 */
public class ActivityFeedbackRecord extends NormalTitleActivity {
    private RecyclerView rv_feedback;
    private ImageView iv_noinfo;
    private BaseRecyclerAdapter<FeedbackRecordBean.ListBean> mAdapter;

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_feedback_record);
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
        rv_feedback = findViewById(R.id.rv_feedback);
        iv_noinfo = findViewById(R.id.iv_noinfo);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        setTitle(getString(R.string.myself_tab_feedback));
        // The adapter starts with an empty list and gets its items only through setNewData.
        mAdapter = new BaseRecyclerAdapter<FeedbackRecordBean.ListBean>(R.layout.item_feedback_record, new ArrayList<>()) {
            @Override
            public void convert(BindingViewHolder holder, FeedbackRecordBean.ListBean item, int position) {
                holder.setText(R.id.tvTitle, item.getContent());
                holder.setText(R.id.tvDate, item.getCreateTime());
                holder.getView(R.id.tvBubble).setVisibility(item.isUnread() ? View.VISIBLE : View.GONE);
            }
        };
        rv_feedback.setLayoutManager(new LinearLayoutManager(this));
        rv_feedback.setAdapter(mAdapter);
        // The item is taken from the adapter's current data, so it is the same object that open
        // later changes.
        mAdapter.setOnItemClickListener((adapter, view, position) -> open(mAdapter.getData().get(position)));
        showProgress();
        new MessageOnlineAction(this, new MessageOnlineAction.Inter_MessageOnline() {
            @Override
            public void onQuerySuccess(ArrayList<String> getinfo) {
                dissmissProgress();
                if ("01".equals(getinfo.get(0))) {
                    FeedbackRecordBean bean = JsonComomUtils.parseJsonToBean(getinfo.get(2), FeedbackRecordBean.class);
                    // A null bean, a null list and an empty list all count as empty. In that case
                    // the adapter keeps whatever data it had, but the list is hidden.
                    boolean empty = bean == null || bean.getList() == null || bean.getList().isEmpty();
                    iv_noinfo.setVisibility(empty ? View.VISIBLE : View.GONE);
                    rv_feedback.setVisibility(empty ? View.GONE : View.VISIBLE);
                    if (!empty) {
                        mAdapter.setNewData(bean.getList());
                    }
                } else {
                    checkAllUpadate(getinfo.get(0), getinfo);
                }
            }

            @Override
            public void onQueryFaild(String err) {
                dissmissProgress();
                showExceptionAlertDialog(err);
            }
        }).sendAction(0, null, "list");
    }

    private void open(FeedbackRecordBean.ListBean item) {
        // An empty or null reply shows the placeholder string instead.
        String reply = TextUtils.isEmpty(item.getReply()) ? getString(R.string.feedback_no_reply) : item.getReply();
        showDialogBySure(item.getContent(), reply, null);
        // Read items only get the dialog, with no request, so reopening them costs nothing.
        if (!item.isUnread()) {
            return;
        }
        new MessageOnlineAction(this, new MessageOnlineAction.Inter_MessageOnline() {
            @Override
            public void onQuerySuccess(ArrayList<String> getinfo) {
                if (!"01".equals(getinfo.get(0))) {
                    checkAllUpadate(getinfo.get(0), getinfo);
                    return;
                }
                // The flag is changed on the object the adapter holds, which is why
                // notifyDataSetChanged is enough to redraw the bubble.
                item.setReadFlag("1");
                mAdapter.notifyDataSetChanged();
                Suggest suggest = JsonComomUtils.parseJsonToBean(getinfo.get(2), Suggest.class);
                // When the payload does not parse as a Suggest, the item is still marked, but no
                // count is posted.
                if (suggest != null) {
                    RxBus.getDefault().post(0, suggest.getCount());
                }
            }

            @Override
            public void onQueryFaild(String err) {
                // On failure the flag is left unchanged, so tapping the item again retries the
                // request.
                showDialogBySure(err);
            }
        }).sendAction(item.getId(), null, "updateSuggest");
    }
}
