// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (not served by a registry): a ViewGroup around its content that refreshes on a pull down and loads more on a pull up.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The first child (from XML) is the content. A pull down past the header height (60dp) when the content is at
 * its top, or {@link #autoRefresh(int)}, starts a refresh and calls the OnRefreshListener; a pull up past it when
 * the content is at its end, with load-more enabled, calls the OnLoadMoreListener. finishRefresh/finishLoadMore end them.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private final int mTriggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true, mEnableLoadMoreWhenContentNotFull = true;
    private RefreshState mState = RefreshState.None;
    private int mOffset;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content is always the first child here. The library also accepts header and footer
        // views declared as XML children around the content.
        mContent = getChildAt(0);
        if (mHeader == null && sHeaderCreator != null) setRefreshHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
        if (mFooter == null && sFooterCreator != null) setRefreshFooter(sFooterCreator.createRefreshFooter(getContext(), this));
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) removeView(mHeader.getView());
        mHeader = header;
        addView(header.getView());
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null) removeView(mFooter.getView());
        mFooter = footer;
        addView(footer.getView());
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    /** Starts a refresh after the delay (ms), as a pull would. */
    public boolean autoRefresh(int delayed) {
        mHandler.postDelayed(this::startRefresh, delayed);
        return mState == RefreshState.None;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    public SmartRefreshLayout finishRefresh(int delayed) {
        mHandler.postDelayed(() -> finish(RefreshState.Refreshing, RefreshState.RefreshFinish), delayed);
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        mHandler.postDelayed(() -> finish(RefreshState.Loading, RefreshState.LoadFinish), 0);
        return this;
    }

    /**
     * The library holds the finished state on screen for a moment and animates the header back.
     * This stub passes through the finished state and snaps the content back in the same call.
     */
    private void finish(RefreshState running, RefreshState finished) {
        if (mState != running) return;
        setState(finished);
        mOffset = 0;
        setState(RefreshState.None);
    }

    private void startRefresh() {
        if (mState != RefreshState.None && mState != RefreshState.ReleaseToRefresh) return;
        mOffset = mTriggerHeight;
        setState(RefreshState.Refreshing);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        mOffset = -mTriggerHeight;
        setState(RefreshState.Loading);
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        if (old == state) return;
        if (mHeader != null) mHeader.onStateChanged(this, old, state);
        if (mFooter != null) mFooter.onStateChanged(this, old, state);
        requestLayout();
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && mContent != null && !mContent.canScrollVertically(1)
                && (mEnableLoadMoreWhenContentNotFull || mContent.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = ev.getY();
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || mState != RefreshState.None || mContent == null) return false;
        float dy = ev.getY() - mDownY;
        return dy > mTouchSlop && !mContent.canScrollVertically(-1) || dy < -mTouchSlop && canLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean pulling = mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh
                || mState == RefreshState.PullUpToLoad || mState == RefreshState.ReleaseToLoad;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return mState == RefreshState.None;
            case MotionEvent.ACTION_MOVE:
                if (mState != RefreshState.None && !pulling) return false;
                // The offset is half the finger distance, with no limit and no animation; views
                // move only on the next layout pass. The library damps and caps the pull and
                // animates the rebound.
                mOffset = (int) (ev.getY() - mDownY) / 2;
                if (mOffset > 0 && (mContent == null || !mContent.canScrollVertically(-1))) {
                    setState(mOffset >= mTriggerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (mOffset < 0 && canLoadMore()) {
                    setState(-mOffset >= mTriggerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                } else {
                    mOffset = 0;
                    setState(RefreshState.None);
                }
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (mState == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else if (pulling) {
                    mOffset = 0;
                    setState(RefreshState.None);
                }
                return pulling;
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            width = mContent.getMeasuredWidth();
            height = mContent.getMeasuredHeight();
        }
        width = resolveSize(width, widthMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mContent) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(mTriggerHeight, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        if (mContent != null) mContent.layout(0, mOffset, width, mOffset + mContent.getMeasuredHeight());
        if (mHeader != null) {
            int top = mHeader.getSpinnerStyle() == SpinnerStyle.Scale ? 0 : mOffset - mTriggerHeight;
            mHeader.getView().layout(0, top, width, Math.max(mOffset, top));
        }
        if (mFooter != null) {
            boolean scale = mFooter.getSpinnerStyle() == SpinnerStyle.Scale;
            int top = height + (scale ? Math.min(mOffset, 0) : mOffset);
            mFooter.getView().layout(0, top, width, scale ? height : top + mTriggerHeight);
        }
    }
}
