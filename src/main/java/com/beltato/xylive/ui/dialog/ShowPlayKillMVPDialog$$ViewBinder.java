/*
 * Wires ShowPlayKillMVPDialog's player avatar and name and its role avatar and name from the
 * inflated layout. A click on the close view goes to the dialog's onClick through a debouncing
 * listener, and unbind clears the four view fields.
 */
package com.beltato.xylive.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabenex.khb.R;

public class ShowPlayKillMVPDialog$$ViewBinder<T extends ShowPlayKillMVPDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_role_head, "field 'ivRoleHead'");
    target.ivRoleHead = finder.castView(view, R.id.iv_role_head, "field 'ivRoleHead'");
    view = finder.findRequiredView(source, R.id.tv_role_name, "field 'tvRoleName'");
    target.tvRoleName = finder.castView(view, R.id.tv_role_name, "field 'tvRoleName'");
    // The close view gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the four fields are cleared; the close listener stays on its view.
   */
  @Override
  public void unbind(T target) {
    target.ivHead = null;
    target.tvName = null;
    target.ivRoleHead = null;
    target.tvRoleName = null;
  }
}
