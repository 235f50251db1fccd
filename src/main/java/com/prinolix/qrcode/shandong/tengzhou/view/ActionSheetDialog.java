/*
 * Builds a bottom sheet in code. builder() must be called first, since it creates the dialog and
 * the vertical layout that every other method uses. Rows appear in call order, so setTitle belongs
 * before the items. show() appends the cancel row last and then displays the dialog. Each item
 * dismisses the dialog before calling its own listener.
 */
package com.prinolix.qrcode.shandong.tengzhou.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet of choices at the bottom of the screen: an optional title, the items (their listener gets
 * the item's 1-based position) and 取消.
 */
public class ActionSheetDialog {
    public enum SheetItemColor {
        Blue(0xFF037BFF), Red(0xFFFD4A2E);

        private final int color;

        SheetItemColor(int color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout content;
    /**
     * Number of items added so far. Each item keeps the value after its own increment, so the
     * first gets 1.
     */
    private int count;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // A full-width, content-high window, pinned to the bottom by the gravity above.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        content.addView(row(title, Color.GRAY));
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
        // which is fixed per item, e.g. with items A, B and C added in order, a click on B passes
        // 2.
        final int which = ++count;
        TextView item = row(text, color.color);
        item.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(which);
        });
        content.addView(item);
        return this;
    }

    /**
     * The cancel row is added here rather than in builder() so that it always comes after the
     * items.
     */
    public void show() {
        TextView cancel = row("取消", Color.BLACK);
        cancel.setOnClickListener(v -> dialog.dismiss());
        content.addView(cancel);
        dialog.show();
    }

    private TextView row(String text, int color) {
        TextView row = new TextView(context);
        // 14 dp of padding converted to pixels, e.g. 42 px at density 3.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(16);
        row.setTextColor(color);
        row.setText(text);
        return row;
    }
}
