/*
 * Shows news items as a title plus an image loaded through GlideUtil, limited to the first 20
 * entries. The list comes from setNewsList, and item taps are handled inside TrueNewsRlHolder with
 * the listener this adapter passes to it when holders are created.
 */
package com.prinolix.qrcode.shandong.tengzhou.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.toolbean.TrueNewsBean;
import com.prinolix.qrcode.shandong.tengzhou.utils.glide.GlideUtil;
import com.prinolix.qrcode.shandong.tengzhou.view.adapter.holder.TrueNewsRlHolder;

import java.util.ArrayList;

/**
 * RecyclerView的适配器
 */

public class TrueNewsRlAdapter extends RecyclerView.Adapter<TrueNewsRlHolder> {

    /**
     * Must be set through setNewsList before the RecyclerView asks for items, since getItemCount
     * reads its size directly.
     */
    private ArrayList<TrueNewsBean> trueNewsBeans;
    private TrueNewsRlHolder.MyItemClickListener mItemClickListener;
    private Activity context;

    /**
     * 构造方法
     */
    public TrueNewsRlAdapter(Activity contetx) {
        context = contetx;
    }

    public void setNewsList(ArrayList<TrueNewsBean> trueNewsBeanArrayList){
        this.trueNewsBeans=trueNewsBeanArrayList;
    }


    /**
     * 创建新View，被LayoutManager所调用
     *
     * @param viewGroup
     * @param viewType
     * @return
     */
    @Override
    public TrueNewsRlHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The listener is passed to each holder here, so setItemClickListener must run before
        // holders are created if it is to reach them.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_frg_home_news, viewGroup, false);
        //将创建的View注册点击事件
        return new TrueNewsRlHolder(v, mItemClickListener);
    }

    /**
     * 将数据与界面进行绑定的操作
     *
     * @param viewHolder
     * @param position
     */
    @Override
    public void onBindViewHolder(final TrueNewsRlHolder viewHolder, final int position) {
        TrueNewsBean bean=trueNewsBeans.get(position);
        viewHolder.tv_maintitle.setText(bean.getTitle());
        // The image load is given the hosting Activity as its context.
        GlideUtil.loadObjectCache(context,bean.getImg(),viewHolder.iv_icon);
    }

    /**
     * 获取数据的数量
     *
     * @return
     */
    @Override
    public int getItemCount() {
        //最多显示前20条
        if (trueNewsBeans.size() > 20) {
            // A list of 25 news items still shows only 20 rows.
            return 20;
        } else {
            return trueNewsBeans.size();
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they identify an item only while the list order stays the same.
        return position;
    }

    /**
     * 设置Item点击监听
     *
     * @param listener
     */
    public void setItemClickListener(TrueNewsRlHolder.MyItemClickListener listener) {
        // Only stored; holders created earlier keep the listener they were built with.
        this.mItemClickListener = listener;
    }

}
