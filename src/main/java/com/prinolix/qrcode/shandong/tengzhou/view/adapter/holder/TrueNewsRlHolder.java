/*
 * Holds the title and icon views of one news row. A click on the whole row goes to a
 * MyItemClickListener with the row's adapter position. With a null listener, clicks do nothing.
 */
package com.prinolix.qrcode.shandong.tengzhou.view.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.shandong.tengzhou.R;

/**
 * Row of the home news list (item_frg_home_news); a click on the row reports its position.
 */
public class TrueNewsRlHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView tv_maintitle;
    public ImageView iv_icon;
    private final MyItemClickListener mListener;

    public TrueNewsRlHolder(View itemView, MyItemClickListener listener) {
        super(itemView);
        tv_maintitle = itemView.findViewById(R.id.tv_maintitle);
        iv_icon = itemView.findViewById(R.id.iv_icon);
        mListener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // The position is read at click time, so it follows inserts and removals. It can be
            // RecyclerView.NO_POSITION (-1) while a layout is pending.
            mListener.onItemClick(v, getAdapterPosition());
        }
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }
}
