/*
 * Fills the two view fields of a WebToolbarActivity from its inflated layout and clears them again
 * on unbind. Both lookups are required, so a layout without either id makes bind fail instead of
 * leaving the field null.
 */
package com.beltato.xylive.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.beltato.xylive.widget.local.LocalWebView;
import com.beltato.xylive.widget.local.LocalWebViewSwipeRefreshLayout;
import com.brabenex.khb.R;

/**
 * Generated ButterKnife binder that ButterKnife.bind(this) in WebToolbarActivity.initView uses to
 * reach the protected fields directly.
 */
public class WebToolbarActivity$$ViewBinder<T extends WebToolbarActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.webView = (LocalWebView) finder.castView((View) finder.findRequiredView(source, R.id.baseWebView, "field 'webView'"), R.id.baseWebView, "field 'webView'");
        target.refreshLayout = (LocalWebViewSwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.baseWebViewRefreshLayout, "field 'refreshLayout'"), R.id.baseWebViewRefreshLayout, "field 'refreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling both fields drops the activity's references to the views, so any later use of
        // webView or refreshLayout throws.
        target.webView = null;
        target.refreshLayout = null;
    }
}
