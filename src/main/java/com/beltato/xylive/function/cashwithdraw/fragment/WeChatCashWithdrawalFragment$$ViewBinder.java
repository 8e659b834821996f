/*
 * Wires the fragment's layout views into its fields and its click handling. bind looks up each
 * required view by id in the source, casts it into the matching field, and gives the three
 * tappable views a debouncing listener that forwards to the fragment's single onClick. unbind
 * clears every field that bind set, so bind must run before the fields are read and unbind after
 * the views are gone.
 */
package com.beltato.xylive.function.cashwithdraw.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabenex.khb.R;

public class WeChatCashWithdrawalFragment$$ViewBinder<T extends WeChatCashWithdrawalFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, using the given description, when the id is missing from the
    // layout. A layout without any one of these seven views therefore fails at bind time rather
    // than later with a null field.
    view = finder.findRequiredView(source, R.id.et_real_name, "field 'etRealName'");
    target.etRealName = finder.castView(view, R.id.et_real_name, "field 'etRealName'");
    view = finder.findRequiredView(source, R.id.et_wx_nick_name, "field 'etWxNickName'");
    target.etWxNickName = finder.castView(view, R.id.et_wx_nick_name, "field 'etWxNickName'");
    view = finder.findRequiredView(source, R.id.live_wx_get, "field 'liveWxGet' and method 'onClick'");
    target.liveWxGet = finder.castView(view, R.id.live_wx_get, "field 'liveWxGet'");
    // DebouncingOnClickListener ignores taps that come in quick succession, so a double tap opens
    // the picker only once. The clicked view is passed on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit_img_tip, "field 'tvSubmitImgTip'");
    target.tvSubmitImgTip = finder.castView(view, R.id.tv_submit_img_tip, "field 'tvSubmitImgTip'");
    view = finder.findRequiredView(source, R.id.tv_exchang, "field 'tvExchang' and method 'onClick'");
    target.tvExchang = finder.castView(view, R.id.tv_exchang, "field 'tvExchang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
  }

  /**
   * Runs through ButterKnife.unbind from the fragment's onDestroyView, and nulling the fields
   * drops the fragment's references to the destroyed view tree.
   */
  @Override public void unbind(T target) {
    target.etRealName = null;
    target.etWxNickName = null;
    target.liveWxGet = null;
    target.tvSubmitImgTip = null;
    target.tvExchang = null;
    target.tvSubmit = null;
    target.tvTip = null;
  }
}
