/*
 * Base adapter that wraps the quick-adapter library's binding so subclasses receive a data index
 * instead of a raw adapter position. It records the RecyclerView it is attached to and keeps the
 * list given at construction. Its convert skips holders that have lost their position and
 * otherwise delegates to the three-argument abstract convert.
 */
package com.prinolix.qrcode.shandong.tengzhou.parent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends BaseQuickAdapter<T,
        BaseRecyclerAdapter.BindingViewHolder> {

    /**
     * Set on attach and reset to null on detach, so it is null whenever the adapter is not
     * attached; check it before use.
     */
    public RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    private List<T> list;

    protected BaseRecyclerAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
        this.list = data;
        // Zero leaves the layout id as super set it; any other value is written into mLayoutResId
        // again.
        if (layoutResId != 0) {
            mLayoutResId = layoutResId;
        }
    }

    public static class BindingViewHolder extends BaseViewHolder {

        public BindingViewHolder(View view) {
            super(view);
        }
    }


    @Override
    protected void convert(BindingViewHolder helper, T item) {
        int pos = helper.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) return;
        // Headers take the first adapter slots, so the header count is subtracted; with one
        // header, adapter position 3 becomes data index 2.
        convert(helper, item, pos - getHeaderLayoutCount());
    }

    public abstract void convert(BindingViewHolder helper, T item, int position);

}
