/*
 * Shows a list in a dialog pinned to the bottom of the activity's window, full width and as tall
 * as its content. A subclass supplies the row adapter through initAdapter. A row click dismisses
 * the dialog and passes the element at that position of the constructor's list to the listener, if
 * one is set, while the cancels view only dismisses. The setters return this, so the title, height
 * mode and listener can be chained before show.
 */
package com.prinolix.qrcode.shandong.tengzhou.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinolix.qrcode.shandong.tengzhou.databinding.BottomlistDialogBinding;
import com.prinolix.qrcode.shandong.tengzhou.listener.ResultCallback;
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseRecyclerAdapter;

import java.util.List;

/**
 * A list at the bottom of the screen (layout bottomlist_dialog); picking a row closes the dialog
 * and hands the row to the listener.
 */
public abstract class BottomListDialog<T> {

    private final Dialog dialog;
    private final BottomlistDialogBinding binding;
    private final List<T> list;
    private ResultCallback<T> listener;

    public BottomListDialog(Activity activity, List<T> list) {
        this.list = list;
        binding = BottomlistDialogBinding.inflate(activity.getLayoutInflater());
        dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.cancels.setOnClickListener(v -> dialog.dismiss());
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // initAdapter runs inside this constructor, before a subclass's own field initializers and
        // constructor body, so it can use only the state that exists by then.
        BaseRecyclerAdapter<T> adapter = initAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            dialog.dismiss();
            // The listener is read at click time, so setListener can come after construction.
            // Positions index this.list, so the adapter must show the same elements in the same
            // order.
            if (listener != null) listener.onResult(this.list.get(position));
        });
        binding.mRecyclerView.setAdapter(adapter);
    }

    public abstract BaseRecyclerAdapter<T> initAdapter();

    public BottomListDialog<T> setTitle(String title) {
        binding.dialogTitle.setText(title);
        binding.dialogTitle.setVisibility(View.VISIBLE);
        return this;
    }

    /** true: the list takes only the height of its rows. */
    public BottomListDialog<T> setContentWrap(boolean wrap) {
        ViewGroup.LayoutParams lp = binding.mRecyclerView.getLayoutParams();
        lp.height = wrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        binding.mRecyclerView.setLayoutParams(lp);
        return this;
    }

    public BottomListDialog<T> setListener(ResultCallback<T> listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }
}
