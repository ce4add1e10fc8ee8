/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a vertical layout around its content
 * (the first child). Pulling down where the content is at its top starts a refresh; pulling up where it is at
 * its end starts a load-more, while load-more is enabled. autoRefresh() and autoLoadMore() do what a pull does.
 * Each lasts until finishRefresh / finishLoadMore, and a second one does not start meanwhile.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private View mFooter;
    private float mDownY;
    private final int mTouchSlop;
    /** how far a pull must travel, 60dp */
    private final float mPullDistance;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullDistance = 60 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public void setRefreshFooter(View footer) {
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = footer;
        footer.setVisibility(mLoading ? VISIBLE : GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public boolean autoRefresh() {
        if (mRefreshing || mRefreshListener == null) {
            return false;
        }
        mRefreshing = true;
        mRefreshListener.onRefresh(this);
        return true;
    }

    public boolean autoLoadMore() {
        if (mLoading || !mEnableLoadMore || mLoadMoreListener == null) {
            return false;
        }
        setLoading(true);
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    public void finishRefresh() {
        mRefreshing = false;
    }

    public void finishRefresh(boolean success) {
        finishRefresh();
    }

    public void finishLoadMore() {
        setLoading(false);
    }

    private void setLoading(boolean loading) {
        mLoading = loading;
        if (mFooter != null) {
            mFooter.setVisibility(loading ? VISIBLE : GONE);
        }
    }

    /**
     * Takes over a move that pulls the content past its top or end.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return false;
        }
        float dy = ev.getY() - mDownY;
        View content = getChildAt(0);
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null
                && (dy > mTouchSlop && !content.canScrollVertically(-1)
                || dy < -mTouchSlop && !content.canScrollVertically(1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - mDownY;
            if (dy >= mPullDistance) {
                autoRefresh();
            } else if (dy <= -mPullDistance) {
                autoLoadMore();
            }
        }
        return true;
    }
}
