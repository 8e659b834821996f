/*
 * Refresh layout that also receives web load results: every callback first stops the refresh
 * spinner and then passes the result to an optional child set through setWebChildView.
 */
package com.beltato.xylive.widget.local;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrezo.widget.inf.IloadViewResult;
import com.zalrezo.widget.swiperefreshlayout.DefaultSwipeRefreshLayout;

public class LocalWebViewSwipeRefreshLayout extends DefaultSwipeRefreshLayout implements
        IloadViewResult {

    /**
     * Null until set; the callbacks then only stop the spinner.
     */
    protected IloadViewResult webChildView;

    public void setWebChildView(IloadViewResult webChildView) {
        this.webChildView = webChildView;
    }

    public LocalWebViewSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onLoadFailed() {
        setRefreshing(false);
        if (webChildView != null)
            webChildView.onLoadFailed();
    }

    @Override
    public void onLoadSuccess() {
        setRefreshing(false);
        if (webChildView != null)
            webChildView.onLoadSuccess();
    }

    @Override
    public void onLoadComplete() {
        setRefreshing(false);
        if (webChildView != null)
            webChildView.onLoadSuccess();
    }

    @Override
    public void onLoadEmpty() {
        setRefreshing(false);
        if (webChildView != null)
            webChildView.onLoadEmpty();
    }

    @Override
    public void onLoadStart() {
        // Even the start of a load stops the spinner, so the pull indicator clears as soon as
        // loading begins.
        setRefreshing(false);
        if (webChildView != null)
            webChildView.onLoadStart();
    }
}
