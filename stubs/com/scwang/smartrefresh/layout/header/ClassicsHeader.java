// Stand-in for SmartRefreshLayout's header.ClassicsHeader (not served by a registry): a title that follows the refresh state and the last update time.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends InternalClassics<ClassicsHeader> implements RefreshHeader {
    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_UPDATE = "上次更新 %s";

    protected final TextView mLastUpdateText;

    public ClassicsHeader(Context context) {
        super(context);
        mTitleText.setText(REFRESH_HEADER_PULLING);
        // The last-update line stays empty until the first RefreshFinish here. The library's
        // ClassicsHeader fills it on creation from a time it keeps in SharedPreferences.
        mLastUpdateText = new TextView(context);
        addView(mLastUpdateText);
    }

    public ClassicsHeader setTextSizeTime(float sp) {
        mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh: mTitleText.setText(REFRESH_HEADER_PULLING); break;
            case ReleaseToRefresh: mTitleText.setText(REFRESH_HEADER_RELEASE); break;
            case Refreshing: mTitleText.setText(REFRESH_HEADER_REFRESHING); break;
            case RefreshFinish:
                mTitleText.setText(REFRESH_HEADER_FINISH);
                mLastUpdateText.setText(String.format(REFRESH_HEADER_UPDATE, new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date())));
                break;
            default:
        }
    }
}
