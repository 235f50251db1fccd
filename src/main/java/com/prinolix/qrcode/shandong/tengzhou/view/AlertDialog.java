/*
 * A one-button notice dialog on the comm_show_dialogs layout. builder() inflates the binding and
 * creates the dialog, and it must run before any setter, because the setters write through binding
 * or dialog. The layout's cancel button and its divider are hidden, which leaves only the confirm
 * button.
 */
package com.prinolix.qrcode.shandong.tengzhou.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.prinolix.qrcode.shandong.tengzhou.databinding.CommShowDialogsBinding;

/**
 * A notice dialog with a title, a message and one button (layout comm_show_dialogs).
 */
public class AlertDialog {

    private final Context context;
    private Dialog dialog;
    private CommShowDialogsBinding binding;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        binding = CommShowDialogsBinding.inflate(LayoutInflater.from(context));
        binding.btShowCancle.setVisibility(View.GONE);
        binding.spit.setVisibility(View.GONE);
        dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setTitle(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        binding.tvShowContent.setText(msg);
        return this;
    }

    /**
     * Until this is called, the confirm button has no click listener and does nothing.
     */
    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        binding.btShowSure.setText(text);
        binding.btShowSure.setOnClickListener(v -> {
            // Dismisses before calling the listener. A null listener just closes the dialog.
            dialog.dismiss();
            if (listener != null) listener.onClick(v);
        });
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }
}
