/*
 * Butter Knife view binder for WebDialog. bind looks up each bound view by resource ID in source,
 * casts it into the matching WebDialog field, and routes clicks on the back and right buttons to
 * WebDialog.onClick. unbind nulls those same fields.
 */
package com.beltato.xylive.ui.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabenex.khb.R;

public class WebDialog$$ViewBinder<T extends WebDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the ID is absent, so every one of
    // these views must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.aboutWebView, "field 'webView'");
    target.webView = finder.castView(view, R.id.aboutWebView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.live_common_title_tv, "field 'liveCommonTitleTv'");
    target.liveCommonTitleTv = finder.castView(view, R.id.live_common_title_tv, "field 'liveCommonTitleTv'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run a pass after
    // the first one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.live_common_head, "field 'liveCommonHead'");
    target.liveCommonHead = finder.castView(view, R.id.live_common_head, "field 'liveCommonHead'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onClick'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Reached from WebDialog.onDetachedFromWindow through ButterKnife.unbind; after it, all five
    // view fields are null.
    target.webView = null;
    target.liveCommonTitleTv = null;
    target.btnBack = null;
    target.liveCommonHead = null;
    target.btnRight = null;
  }
}
