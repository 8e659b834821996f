/*
 * Web view built on DefualtWebView that supplies its own load state helper and forwards scroll
 * changes to one optional listener. The helper treats this web view as the content, so default
 * placeholders are added to its parent, and tapping them reloads the current URL.
 */
package com.beltato.xylive.widget.local;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zalrezo.widget.help.LoadViewHelper;
import com.zalrezo.widget.webView.DefualtWebView;

public class LocalWebView extends DefualtWebView {

    public LocalWebView(Context context) {
        super(context);
    }

    public LocalWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LocalWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void initDataBeforView() {
        //不需要任何处理
    }

    @Override
    public LoadViewHelper.ILoadHelper getLocalLoadHelper() {
        // A new helper is created on each call; its click listener reloads whatever getUrl()
        // returns at tap time.
        return new LocalLoadHelper(getContext(), this, new OnClickListener() {

            @Override
            public void onClick(View v) {
                loadUrl(getUrl());
            }
        });
    }

    private IOnScrollChangeListener listener;

    /**
     * Holds a single listener; adding another replaces the previous one.
     */
    public void addIOnScrollChangeListener(IOnScrollChangeListener listener) {
        this.listener = listener;
    }

    public void removeIOnScrollChangeListener() {
        this.listener = null;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Forwarded after super so the base class handles the scroll first.
        if (listener != null)
            listener.onScroll(l, t, oldl, oldt);
    }

    public interface IOnScrollChangeListener {
        void onScroll(int left, int top, int old1, int old2);
    }

}
