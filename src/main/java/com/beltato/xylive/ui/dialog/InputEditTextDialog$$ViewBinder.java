/*
 * Binds the root container, input field, send button and text row of the input dialog, casting
 * each to its field's type; unbind nulls the same four fields.
 */
package com.beltato.xylive.ui.dialog;

import butterknife.ButterKnife;

import com.brabenex.khb.R;

public class InputEditTextDialog$$ViewBinder<T extends InputEditTextDialog> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.flRoot = finder.castView(finder.findRequiredView(source, R.id.fl_root, "field 'flRoot'"), R.id.fl_root, "field 'flRoot'");
    target.etContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
    target.btnSend = finder.castView(finder.findRequiredView(source, R.id.btn_send, "field 'btnSend'"), R.id.btn_send, "field 'btnSend'");
    target.llText = finder.castView(finder.findRequiredView(source, R.id.ll_text, "field 'llText'"), R.id.ll_text, "field 'llText'");
  }

  public void unbind(T target) {
    target.flRoot = null;
    target.etContent = null;
    target.btnSend = null;
    target.llText = null;
  }
}
