package com.prinolix.qrcode.shandong.tengzhou.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prinolix.qrcode.shandong.tengzhou.R;

/**
 * 隐私授权弹窗: a full-screen popup over the activity with the privacy text, its checkbox and the
 * disagree / agree buttons. The caller fills the text and sets the button listeners.
 */
public class PopRequestPrivacy {
    public TextView tv_privacy;
    public CheckBox cb_privacy;
    public Button btn_neg;
    public Button btn_pos;
    private final PopupWindow popupWindow;

    public PopRequestPrivacy(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_request_privacy, null);
        tv_privacy = view.findViewById(R.id.tv_privacy);
        cb_privacy = view.findViewById(R.id.cb_privacy);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_pos = view.findViewById(R.id.btn_pos);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void show(Activity activity) {
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
