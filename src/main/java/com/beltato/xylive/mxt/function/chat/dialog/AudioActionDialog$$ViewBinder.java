/*
 * Connects AudioActionDialog's view fields to its layout: bind looks up five required views by ID
 * and casts the count-down label and volume icon to their widget types, and unbind nulls the same
 * five fields so the dialog holds no view references.
 */
package com.beltato.xylive.mxt.function.chat.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabenex.khb.R;

public class AudioActionDialog$$ViewBinder<T extends com.beltato.xylive.mxt.function.chat.dialog.AudioActionDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the quoted field description when an ID is absent, so all five
   * IDs must exist in the layout the dialog has set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.state_audio_recoding, "field 'stateAudioRecodingView'");
    target.stateAudioRecodingView = view;
    view = finder.findRequiredView(source, R.id.state_audio_cancel, "field 'stateAudioCancelView'");
    target.stateAudioCancelView = view;
    view = finder.findRequiredView(source, R.id.state_audio_downtime, "field 'stateAudioDownTimeView'");
    target.stateAudioDownTimeView = view;
    view = finder.findRequiredView(source, R.id.audio_countdown_tv, "field 'audioCountDownTv'");
    target.audioCountDownTv = finder.<TextView>castView(view, R.id.audio_countdown_tv, "field 'audioCountDownTv'");
    view = finder.findRequiredView(source, R.id.volume_iv, "field 'volumeIv'");
    target.volumeIv = finder.<ImageView>castView(view, R.id.volume_iv, "field 'volumeIv'");
  }

  /**
   * Clears exactly the fields bind set; ButterKnife.unbind in AudioActionDialog.dismiss reaches
   * this method.
   */
  @Override public void unbind(T target) {
    target.stateAudioRecodingView = null;
    target.stateAudioCancelView = null;
    target.stateAudioDownTimeView = null;
    target.audioCountDownTv = null;
    target.volumeIv = null;
  }
}
