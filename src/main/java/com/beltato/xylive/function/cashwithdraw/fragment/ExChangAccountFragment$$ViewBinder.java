/*
 * Binds ExChangAccountFragment's webView and refreshLayout fields to the views with ids
 * baseWebView and baseWebViewRefreshLayout; findRequiredView fails at bind time if either view is
 * missing, naming the field.
 */
package com.beltato.xylive.function.cashwithdraw.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.beltato.xylive.widget.local.LocalWebView;
import com.beltato.xylive.widget.local.LocalWebViewSwipeRefreshLayout;
import com.brabenex.khb.R;

public class ExChangAccountFragment$$ViewBinder<T extends ExChangAccountFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.webView = (LocalWebView) finder.castView((View) finder.findRequiredView(source, R.id.baseWebView, "field 'webView'"), R
                .id.baseWebView, "field 'webView'");
        target.refreshLayout = (LocalWebViewSwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.baseWebViewRefreshLayout
                 , "field 'refreshLayout'"), R.id.baseWebViewRefreshLayout, "field 'refreshLayout'");

    }

    @Override
    public void unbind(T target) {
        // Unbinding clears both fields so the fragment holds no views.
        target.webView  = null;
        target.refreshLayout = null;
    }

}
