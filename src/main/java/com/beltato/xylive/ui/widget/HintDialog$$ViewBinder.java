/*
 * Generated ButterKnife binder for HintDialog: it finds the title view and the two buttons, stores
 * them in the dialog's fields and gives both buttons debounced listeners; unbind nulls all three
 * fields.
 */
package com.beltato.xylive.ui.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabenex.khb.R;

public class HintDialog$$ViewBinder<T extends HintDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dlg_title_tv, "field 'dlgTitleTv'");
    target.dlgTitleTv = finder.castView(view, R.id.dlg_title_tv, "field 'dlgTitleTv'");
    view = finder.findRequiredView(source, R.id.dlg_1_btn, "field 'dlg1Btn' and method 'onClick'");
    target.dlg1Btn = finder.castView(view, R.id.dlg_1_btn, "field 'dlg1Btn'");
    // Both buttons call the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredView throws when the id is missing, so the layout must contain all three views.
    view = finder.findRequiredView(source, R.id.dlg_2_btn, "field 'dlg2Btn' and method 'onClick'");
    target.dlg2Btn = finder.castView(view, R.id.dlg_2_btn, "field 'dlg2Btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.dlgTitleTv = null;
    target.dlg1Btn = null;
    target.dlg2Btn = null;
  }
}
