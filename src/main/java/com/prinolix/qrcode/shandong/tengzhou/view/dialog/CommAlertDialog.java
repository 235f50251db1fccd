/*
 * Builds dialogs from comm_show_dialogs that the back key and outside taps can't close, so only
 * their buttons or dismissDialog close them. The Listener overload turns each Listener into a
 * click listener, keeps null as null, and hands over to the View.OnClickListener overload. Every
 * call records its dialog and activity in static fields, replacing the previous pair.
 * dismissDialog acts on that pair only once the activity is finishing or destroyed.
 */
package com.prinolix.qrcode.shandong.tengzhou.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prinolix.qrcode.shandong.tengzhou.databinding.CommShowDialogsBinding;
import com.prinolix.qrcode.shandong.tengzhou.listener.Listener;

/**
 * The app's common dialog (comm_show_dialogs): optional title, content, and one or two buttons.
 * A button whose text is null is hidden. Either button closes the dialog, then runs its listener.
 */
public class CommAlertDialog {

    private static Dialog dialog;
    private static Activity owner;

    public static Dialog showDialog(Activity activity, String title, String content, String leftText, String rightText,
                                    Listener left, Listener right, String... extra) {
        return showDialog(activity, title, content, leftText, rightText,
                left == null ? null : v -> left.onResult(), right == null ? null : v -> right.onResult(), extra);
    }

    public static Dialog showDialog(Activity activity, String title, String content, String leftText, String rightText,
                                    View.OnClickListener left, View.OnClickListener right, String... extra) {
        CommShowDialogsBinding binding = CommShowDialogsBinding.inflate(activity.getLayoutInflater());
        Dialog d = new Dialog(activity);
        d.setContentView(binding.getRoot());
        d.setCancelable(false);
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.tvTitle.setText(title);
        binding.tvShowContent.setText(content);
        // Only a null text hides a button; an empty string still shows an empty button that can be
        // clicked.
        setButton(d, binding.btShowCancle, leftText, left);
        setButton(d, binding.btShowSure, rightText, right);
        // For example, a null leftText with a set rightText gives one button and no divider.
        binding.spit.setVisibility(leftText != null && rightText != null ? View.VISIBLE : View.GONE);
        dialog = d;
        owner = activity;
        // A finishing activity gets no show, but the dialog is still returned and recorded.
        if (!activity.isFinishing()) d.show();
        return d;
    }

    private static void setButton(Dialog d, TextView button, String text, View.OnClickListener listener) {
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so a button with a null listener
            // still closes it.
            d.dismiss();
            if (listener != null) listener.onClick(v);
        });
    }

    /** Closes the last dialog if the screen that showed it is closing (called from onDestroy). */
    public static void dismissDialog() {
        // While the owner is alive, this returns and keeps the record, so a later call can still
        // close the dialog.
        if (dialog == null || !(owner.isFinishing() || owner.isDestroyed())) return;
        if (dialog.isShowing()) dialog.dismiss();
        dialog = null;
        owner = null;
    }
}
