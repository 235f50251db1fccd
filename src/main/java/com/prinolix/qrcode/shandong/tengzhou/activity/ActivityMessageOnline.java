/*
 * Sends a message after the user picks its category from the R.array.message_select string array.
 * The categories are kept as a single-choice list whose first entry starts selected. On submit,
 * the selected category is put in brackets in front of the trimmed text, and the combined text is
 * sent with "submitSuggest". Code "01" shows a success dialog that closes the screen, and other
 * codes go to checkAllUpadate.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.action.MessageOnlineAction;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.MessageSelectBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.NormalTitleActivity;
import com.prinolix.qrcode.shandong.tengzhou.view.adapter.MessageSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线留言: pick what the message is about, write it and send it ("submitSuggest").
 */
public class ActivityMessageOnline extends NormalTitleActivity implements MessageOnlineAction.Inter_MessageOnline {
    private RecyclerView rv_select;
    private EditText et_message;
    private Button btn_submit;
    /**
     * The same list is shared with the adapter, so changing its flags and calling
     * notifyDataSetChanged redraws the choices.
     */
    private final List<MessageSelectBean> selectBeans = new ArrayList<>();
    private MessageSelectAdapter adapter;

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_message_online);
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
        rv_select = findViewById(R.id.rv_select);
        et_message = findViewById(R.id.et_message);
        btn_submit = findViewById(R.id.btn_submit);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        setTitle(getString(R.string.home_function3));
        for (String type : getResources().getStringArray(R.array.message_select)) {
            // isEmpty is true only while the first entry is being added, so exactly one entry
            // starts selected.
            selectBeans.add(new MessageSelectBean(type, selectBeans.isEmpty()));
        }
        adapter = new MessageSelectAdapter(this, selectBeans, position -> {
            // Selecting one entry clears every other entry, which keeps a single choice.
            for (int i = 0; i < selectBeans.size(); i++) {
                selectBeans.get(i).setSelect(i == position);
            }
            adapter.notifyDataSetChanged();
        });
        rv_select.setLayoutManager(new LinearLayoutManager(this));
        rv_select.setAdapter(adapter);
        // One action instance is reused for every submit.
        MessageOnlineAction action = new MessageOnlineAction(this, this);
        btn_submit.setOnClickListener(v -> {
            String content = et_message.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(getString(R.string.message_online_empty));
                return;
            }
            // the request body has no category field, so the choice leads the content
            for (MessageSelectBean bean : selectBeans) {
                if (bean.isSelect()) {
                    content = "【" + bean.getMessage() + "】" + content;
                }
            }
            showProgress();
            // The id 0 is passed because a new message has no id yet.
            action.sendAction(0, content, "submitSuggest");
        });
    }

    @Override
    public void onQuerySuccess(ArrayList<String> getinfo) {
        dissmissProgress();
        if ("01".equals(getinfo.get(0))) {
            showAlertDialog(getString(R.string.message_online_success), v -> finish());
        } else {
            checkAllUpadate(getinfo.get(0), getinfo);
        }
    }

    @Override
    public void onQueryFaild(String err) {
        dissmissProgress();
        showDialogBySure(err);
    }
}
