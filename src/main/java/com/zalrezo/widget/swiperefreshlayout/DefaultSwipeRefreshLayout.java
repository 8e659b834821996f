/*
 * A SwipeRefreshLayout with an onLoadComplete hook that ends the refresh animation, so a loader's
 * completion callback can stop the pull-to-refresh spinner.
 */
package com.zalrezo.widget.swiperefreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新；加载结束时停止刷新动画
 */
public class DefaultSwipeRefreshLayout extends SwipeRefreshLayout {

    public DefaultSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onLoadComplete() {
        setRefreshing(false);
    }
}
