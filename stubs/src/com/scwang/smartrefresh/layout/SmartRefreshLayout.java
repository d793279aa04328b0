// Stand-in for SmartRefreshLayout's SmartRefreshLayout (not served here): only what com.callelor calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Here any drag past the touch slop starts a refresh or load-more when released, and no header or
 * footer is drawn; the library draws and animates them and starts only once the pull passes a
 * trigger distance.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float startY;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        // Here this only sets two flags; the library also shows its no-more-data footer.
        loading = false;
        noMoreData = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
            return false;
        }
        if (pullDirection(ev) == 0) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            release(ev);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            release(ev);
        }
        return true;
    }

    // 1: a pull down that may refresh, -1: a pull up that may load more, 0: neither.
    private int pullDirection(MotionEvent ev) {
        if (refreshing || loading) {
            return 0;
        }
        float dy = ev.getY() - startY;
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (dy > touchSlop && refreshListener != null && (child == null || !child.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -touchSlop && loadMoreListener != null && !noMoreData
                && (child == null || !child.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    private void release(MotionEvent ev) {
        int direction = pullDirection(ev);
        if (direction > 0) {
            refreshing = true;
            refreshListener.onRefresh(this);
        } else if (direction < 0) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }
}
