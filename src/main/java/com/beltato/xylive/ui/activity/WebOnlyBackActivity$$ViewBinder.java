/*
 * Fills the web screen's three view fields from its layout. bind finds the web view, its
 * swipe-refresh container and the back image by id, casting each one to the field's type. It fails
 * when any of them is missing.
 */
package com.beltato.xylive.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.beltato.xylive.widget.local.LocalWebView;
import com.beltato.xylive.widget.local.LocalWebViewSwipeRefreshLayout;
import com.brabenex.khb.R;

public class WebOnlyBackActivity$$ViewBinder<T extends WebOnlyBackActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.webView = (LocalWebView) finder.castView((View) finder.findRequiredView(source, R.id.baseWebView, "field 'webView'"), R.id.baseWebView, "field 'webView'");
        target.refreshLayout = (LocalWebViewSwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.baseWebViewRefreshLayout, "field 'refreshLayout'"), R.id.baseWebViewRefreshLayout, "field 'refreshLayout'");
        target.ivBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
    }

    /**
     * Nulling the fields once the screen is done means the activity no longer holds references to
     * its views.
     */
    @Override
    public void unbind(T target) {
        target.webView = null;
        target.refreshLayout = null;
        target.ivBack = null;
    }
}
