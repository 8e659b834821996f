/*
 * Wires PlayTeamInviteDialog's host avatar, name, price, picture, title, duration and info views
 * from the inflated layout. Clicks on the host avatar, the info link and the chat button all go to
 * the dialog's single onClick, each through a debouncing listener. unbind clears every field that
 * bind set.
 */
package com.beltato.xylive.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabenex.khb.R;

public class PlayTeamInviteDialog$$ViewBinder<T extends PlayTeamInviteDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The host avatar is both stored in a field and given a click listener, so its clicks reach
    // target.onClick like the two buttons below.
    view = finder.findRequiredView(source, R.id.dialog_play_dm_head, "field 'ivDmHead' and method 'onClick'");
    target.ivDmHead = finder.castView(view, R.id.dialog_play_dm_head, "field 'ivDmHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_play_dm_name, "field 'tvDmName'");
    target.tvDmName = finder.castView(view, R.id.dialog_play_dm_name, "field 'tvDmName'");
    // castView casts to the declared field type, so each layout view must be compatible with its
    // field; tvPrice, for example, must be a TextViewDel in the layout.
    view = finder.findRequiredView(source, R.id.dialog_play_price_top, "field 'tvPriceTop'");
    target.tvPriceTop = finder.castView(view, R.id.dialog_play_price_top, "field 'tvPriceTop'");
    view = finder.findRequiredView(source, R.id.dialog_play_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.dialog_play_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.dialog_play_girl_price, "field 'tvGirlPrice'");
    target.tvGirlPrice = finder.castView(view, R.id.dialog_play_girl_price, "field 'tvGirlPrice'");
    view = finder.findRequiredView(source, R.id.dialog_play_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.dialog_play_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.dialog_play_name, "field 'tvPlayName'");
    target.tvPlayName = finder.castView(view, R.id.dialog_play_name, "field 'tvPlayName'");
    view = finder.findRequiredView(source, R.id.dialog_play_duration, "field 'tvDuration'");
    target.tvDuration = finder.castView(view, R.id.dialog_play_duration, "field 'tvDuration'");
    view = finder.findRequiredView(source, R.id.dialog_play_start_duration, "field 'tvStartDuration'");
    target.tvStartDuration = finder.castView(view, R.id.dialog_play_start_duration, "field 'tvStartDuration'");
    view = finder.findRequiredView(source, R.id.dialog_play_go_info, "field 'tvGoInfo' and method 'onClick'");
    target.tvGoInfo = finder.castView(view, R.id.dialog_play_go_info, "field 'tvGoInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The chat button gets only a listener and no field, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.dialog_play_go_chat, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the ten view fields; the three click listeners remain on their views and still point at
   * the dialog.
   */
  @Override
  public void unbind(T target) {
    target.ivDmHead = null;
    target.tvDmName = null;
    target.tvPriceTop = null;
    target.tvPrice = null;
    target.tvGirlPrice = null;
    target.ivPic = null;
    target.tvPlayName = null;
    target.tvDuration = null;
    target.tvStartDuration = null;
    target.tvGoInfo = null;
  }
}
