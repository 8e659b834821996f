/*
 * Binds the two input fields of the identity dialog and forwards taps on the exit and confirm
 * buttons to its onClick, which dispatches on view id. All four lookups are required. unbind
 * clears only the two fields, because the buttons are not stored.
 */
package com.beltato.xylive.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabenex.khb.R;

public class IndexAuthDialog$$ViewBinder<T extends IndexAuthDialog> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.realNameTv = finder.castView(finder.findRequiredView(source, R.id.real_name_tv, "field 'realNameTv'"), R.id.real_name_tv, "field 'realNameTv'");
    target.idCarNumTv = finder.castView(finder.findRequiredView(source, R.id.id_car_num_tv, "field 'idCarNumTv'"), R.id.id_car_num_tv, "field 'idCarNumTv'");
    view = finder.findRequiredView(source, R.id.tv_exit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  public void unbind(T target) {
    target.realNameTv = null;
    target.idCarNumTv = null;
  }
}
