/*
 * Binds JSPhotoAlbumActivity's views by ID: bind fills four fields from the layout and routes
 * clicks on five views to target.onClick, and unbind clears the four fields. Every lookup uses
 * findRequiredView, so a missing ID makes binding throw, and the quoted strings name the field or
 * method in that error. DebouncingOnClickListener drops a tap that arrives right after another
 * one.
 */
package com.beltato.xylive.function.js.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabenex.khb.R;

public class JSPhotoAlbumActivity$$ViewBinder<T extends com.beltato.xylive.function.js.ui.JSPhotoAlbumActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.photo_album_rv, "field 'photoAlbumRv'");
    target.photoAlbumRv = finder.castView(view, R.id.photo_album_rv, "field 'photoAlbumRv'");
    // This view is both stored in a field and wired for clicks, so its description names both.
    view = finder.findRequiredView(source, R.id.confir_delete_or_management_tv, "field 'confirDeleteOrManagementTv' and method 'onClick'");
    target.confirDeleteOrManagementTv = finder.castView(view, R.id.confir_delete_or_management_tv, "field 'confirDeleteOrManagementTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.no_data_ll, "field 'noDataLl'");
    target.noDataLl = finder.castView(view, R.id.no_data_ll, "field 'noDataLl'");
    // The remaining four IDs are only wired to onClick and kept in no field.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.delete_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.set_cover_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.upload_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the views.
    target.titleTv = null;
    target.photoAlbumRv = null;
    target.confirDeleteOrManagementTv = null;
    target.noDataLl = null;
  }
}
