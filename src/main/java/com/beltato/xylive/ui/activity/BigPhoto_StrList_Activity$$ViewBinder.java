/*
 * Binds the five view fields of BigPhoto_StrList_Activity and routes clicks on the back button,
 * pager and menu icon to the activity's single onClick, which switches on the view id. Each lookup
 * is required, so a missing id fails at bind time. unbind nulls every field so the views can be
 * released.
 */
package com.beltato.xylive.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabenex.khb.R;

public class BigPhoto_StrList_Activity$$ViewBinder<T extends BigPhoto_StrList_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been posted through, so a double tap does not call onClick twice. The pager and menu icon
    // use the same pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.live_common_head, "field 'liveCommonHead'");
    target.liveCommonHead = finder.castView(view, R.id.live_common_head, "field 'liveCommonHead'");
    // The pager also forwards clicks, but onClick has no case for photo_vp, so these calls have no
    // effect.
    view = finder.findRequiredView(source, R.id.photo_vp, "field 'photoVp' and method 'onClick'");
    target.photoVp = finder.castView(view, R.id.photo_vp, "field 'photoVp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.menu_iv, "field 'menuIv' and method 'onClick'");
    target.menuIv = finder.castView(view, R.id.menu_iv, "field 'menuIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.titleTv = null;
    target.liveCommonHead = null;
    target.photoVp = null;
    target.menuIv = null;
  }
}
