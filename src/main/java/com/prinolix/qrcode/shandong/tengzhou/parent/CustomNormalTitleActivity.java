package com.prinolix.qrcode.shandong.tengzhou.parent;

import android.view.View;

import com.prinolix.qrcode.shandong.tengzhou.R;

/**
 * A NormalTitleActivity whose title bar colour the screen chooses.
 */
public abstract class CustomNormalTitleActivity extends NormalTitleActivity {

    /** Colours the bar that holds tv_title. */
    public void setMyTitleColor(int colorRes) {
        View title = findViewById(R.id.tv_title);
        if (title != null) ((View) title.getParent()).setBackgroundColor(getColors(colorRes));
    }
}
