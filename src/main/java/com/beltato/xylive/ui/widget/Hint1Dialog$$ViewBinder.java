/*
 * Generated ButterKnife binder that finds Hint1Dialog's title and button views, casts them into
 * the dialog's fields and sends debounced button clicks to its onClick; unbind nulls both fields.
 */
package com.beltato.xylive.ui.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabenex.khb.R;

public class Hint1Dialog$$ViewBinder<T extends Hint1Dialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id, so the dialog's layout must define both
    // views.
    view = finder.findRequiredView(source, R.id.dlg_title_tv, "field 'dlgTitleTv'");
    target.dlgTitleTv = finder.castView(view, R.id.dlg_title_tv, "field 'dlgTitleTv'");
    view = finder.findRequiredView(source, R.id.dlg_1_btn, "field 'dlg1Btn' and method 'onClick'");
    target.dlg1Btn = finder.castView(view, R.id.dlg_1_btn, "field 'dlg1Btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.dlgTitleTv = null;
    target.dlg1Btn = null;
  }
}
