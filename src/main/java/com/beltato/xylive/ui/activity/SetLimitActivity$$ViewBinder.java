/*
 * Binds SetLimitActivity's five permission labels by view id and routes their clicks to its
 * onClick, and unbind clears the same five fields. Each view is looked up with findRequiredView,
 * which fails with the given description when the id is absent. The view is then cast and assigned
 * to a package-private field. That is why the activity's fields and its protected onClick must
 * stay in this class's package.
 */
package com.beltato.xylive.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabenex.khb.R;

public class SetLimitActivity$$ViewBinder<T extends SetLimitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click listener; DebouncingOnClickListener forwards
    // through doClick to target.onClick.
    view = finder.findRequiredView(source, R.id.tv_limit_store, "field 'tvLimitStore' and method 'onClick'");
    target.tvLimitStore = finder.castView(view, R.id.tv_limit_store, "field 'tvLimitStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_limit_phone, "field 'tvLimitPhone' and method 'onClick'");
    target.tvLimitPhone = finder.castView(view, R.id.tv_limit_phone, "field 'tvLimitPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_limit_location, "field 'tvLimitLocation' and method 'onClick'");
    target.tvLimitLocation = finder.castView(view, R.id.tv_limit_location, "field 'tvLimitLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_limit_camera, "field 'tvLimitCamera' and method 'onClick'");
    target.tvLimitCamera = finder.castView(view, R.id.tv_limit_camera, "field 'tvLimitCamera'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_limit_record_audio, "field 'tvLimitRecordAudio' and method 'onClick'");
    target.tvLimitRecordAudio = finder.castView(view, R.id.tv_limit_record_audio, "field 'tvLimitRecordAudio'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls each field bound above; the click listeners set in bind stay on the views.
    target.tvLimitStore = null;
    target.tvLimitPhone = null;
    target.tvLimitLocation = null;
    target.tvLimitCamera = null;
    target.tvLimitRecordAudio = null;
  }
}
