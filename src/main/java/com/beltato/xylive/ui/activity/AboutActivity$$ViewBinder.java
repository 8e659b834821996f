/*
 * Binds AboutActivity's webView field to the aboutWebView view. The lookup is required, so bind
 * fails if the view is absent. unbind nulls the field so the view can be released.
 */
package com.beltato.xylive.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.brabenex.khb.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.aboutWebView, "field 'webView'");
    target.webView = finder.castView(view, R.id.aboutWebView, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
