/*
 * Binds WebDialog's three view fields by resource ID and clears them on unbind. findRequiredView
 * fails with the quoted field description when an ID is absent from the inflated layout, and
 * castView checks the view's type. WebDialog.dismiss reaches unbind through ButterKnife.unbind.
 */
package com.beltato.xylive.ui.dialog;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.beltato.xylive.widget.local.LocalWebView;
import com.brabenex.khb.R;

public class WebDialog$$ViewBinder<T extends com.beltato.xylive.ui.dialog.WebDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.baseWebView, "field 'webView'");
    target.webView = finder.<LocalWebView>castView(view, R.id.baseWebView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.<ViewGroup>castView(view, R.id.ll_root, "field 'llRoot'");
    view = finder.findRequiredView(source, R.id.ll_webView, "field 'llWebView'");
    target.llWebView = finder.<ViewGroup>castView(view, R.id.ll_webView, "field 'llWebView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops view references once the dialog has been dismissed.
    target.webView = null;
    target.llRoot = null;
    target.llWebView = null;
  }
}
