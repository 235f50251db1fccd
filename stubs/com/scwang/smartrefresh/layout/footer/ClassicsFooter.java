// Stand-in for SmartRefreshLayout's footer.ClassicsFooter (not served by a registry): a title that follows the load-more state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * Shows only the title text. The library's ClassicsFooter also has an arrow and a progress image
 * beside it.
 */
public class ClassicsFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {
    public static String REFRESH_FOOTER_PULLING = "上拉加载更多";
    public static String REFRESH_FOOTER_RELEASE = "释放立即加载";
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_FINISH = "加载完成";

    public ClassicsFooter(Context context) {
        super(context);
        mTitleText.setText(REFRESH_FOOTER_PULLING);
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullUpToLoad: mTitleText.setText(REFRESH_FOOTER_PULLING); break;
            case ReleaseToLoad: mTitleText.setText(REFRESH_FOOTER_RELEASE); break;
            case Loading: mTitleText.setText(REFRESH_FOOTER_LOADING); break;
            case LoadFinish: mTitleText.setText(REFRESH_FOOTER_FINISH); break;
            default:
        }
    }
}
