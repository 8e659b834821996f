/*
 * Connects the ad dialog's views to its fields and sends taps on the confirm text, the ad image
 * and the close icon to the dialog's single onClick, which tells them apart by view id. Every
 * lookup is required and fails when the layout lacks that id, so bind must run after the content
 * view is set. unbind clears the stored fields again.
 */
package com.beltato.xylive.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabenex.khb.R;

public class IndexAdDialog$$ViewBinder<T extends IndexAdDialog> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.rlText = finder.findRequiredView(source, R.id.rl_text, "field 'rlText'");
    target.tvTip = finder.castView(finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'");
    target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcView = finder.findRequiredView(source, R.id.rc_view, "field 'rcView'");
    view = finder.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onClick'");
    target.ivAd = finder.castView(view, R.id.iv_ad, "field 'ivAd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close icon only gets a listener and is kept in no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  public void unbind(T target) {
    target.rlText = null;
    target.tvTip = null;
    target.tvContent = null;
    target.tvSure = null;
    target.rcView = null;
    target.ivAd = null;
  }
}
