/*
 * Generated ButterKnife binder for HintSubtitleDialog: it binds the title, the subtitle and the
 * two button views into the dialog's fields and routes debounced clicks on both buttons to its
 * onClick; unbind nulls all four fields.
 */
package com.beltato.xylive.ui.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabenex.khb.R;

public class HintSubtitleDialog$$ViewBinder<T extends HintSubtitleDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dlg_title_tv, "field 'dlgTitleTv'");
    target.dlgTitleTv = finder.castView(view, R.id.dlg_title_tv, "field 'dlgTitleTv'");
    view = finder.findRequiredView(source, R.id.dlg_1_btn, "field 'dlg1Btn' and method 'onClick'");
    target.dlg1Btn = finder.castView(view, R.id.dlg_1_btn, "field 'dlg1Btn'");
    // The debouncing listener ignores clicks that arrive before the first click's reset runs on
    // the main thread, so a double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dlg_2_btn, "field 'dlg2Btn' and method 'onClick'");
    target.dlg2Btn = finder.castView(view, R.id.dlg_2_btn, "field 'dlg2Btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The subtitle gets no listener; like the other views it is required, so a layout without it
    // makes bind throw.
    view = finder.findRequiredView(source, R.id.dlg_subtitle_tv, "field 'subTitleTv'");
    target.subTitleTv = finder.castView(view, R.id.dlg_subtitle_tv, "field 'subTitleTv'");
  }

  @Override public void unbind(T target) {
    target.dlgTitleTv = null;
    target.dlg1Btn = null;
    target.dlg2Btn = null;
    target.subTitleTv = null;
  }
}
