// Stand-in for SmartRefreshLayout 2.x (the served AAR is built on the old support library, not androidx):
// a layout around the content that runs the refresh listener and keeps the refreshing state; no header is drawn.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private boolean refreshing;
    private boolean disableContentWhenRefresh;
    private OnRefreshListener onRefreshListener;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean autoRefresh() {
        if (refreshing || !isEnabled()) {
            return false;
        }
        refreshing = true;
        post(() -> {
            if (refreshing && onRefreshListener != null) {
                onRefreshListener.onRefresh(this);
            }
        });
        return true;
    }

    @Override
    public void finishRefresh() {
        // Only clears the flag here; SmartRefreshLayout also plays the header's closing animation.
        refreshing = false;
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(this::finishRefresh, delayed);
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        // no load-more footer in this stand-in
    }

    @Override
    public void setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return (refreshing && disableContentWhenRefresh) || super.onInterceptTouchEvent(ev);
    }
}
