/*
 * Lists message choices as radio buttons whose checked state and text colour come from each bean's
 * select flag. A tap on a row's container reports the row position to the listener given at
 * construction. The adapter never changes the flags itself, so a new choice shows only after the
 * caller updates the beans and refreshes the adapter.
 */
package com.prinolix.qrcode.shandong.tengzhou.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.MessageSelectBean;

import java.util.List;

/**
 * 留言选择
 */
public class MessageSelectAdapter extends RecyclerView.Adapter<MessageSelectAdapter.ViewHolder> {
    private List<MessageSelectBean> messageSelectBeans;
    private Context context;
    private OnItemClickListener listener;

    public MessageSelectAdapter(Context context,List<MessageSelectBean> data,OnItemClickListener listener) {
        this.context = context;
        messageSelectBeans = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageSelectBean messageSelectBean = messageSelectBeans.get(position);
        holder.rb_message.setText(messageSelectBean.getMessage());
        // Both the checked state and the colour are set on every bind because recycled rows keep
        // whatever the previous item left.
        holder.rb_message.setChecked(messageSelectBean.isSelect());
        if (messageSelectBean.isSelect()) {
            holder.rb_message.setTextColor(context.getResources().getColor(R.color.message_selected_color));
        }else {
            holder.rb_message.setTextColor(context.getResources().getColor(R.color.comon_text_black_less));
        }
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound, not one looked up at
                // click time.
                listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list from the constructor is read directly, so it must not be null.
        return messageSelectBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton rb_message;
        LinearLayout ll_item;
        public ViewHolder(View view) {
            super(view);
            rb_message = view.findViewById(R.id.rb_message);
            ll_item = view.findViewById(R.id.ll_item);
        }
    }

    //定义一个接口，用来给外部监听条目的点击事件
    public interface OnItemClickListener {
        /**
         * Receives the index of the tapped row within the list passed to the adapter.
         */
        void onClick(int position);
    }
}
