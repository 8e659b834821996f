/*
 * Binds the report dialog's views by resource ID and routes submit and back clicks to its onClick.
 */
package com.beltato.xylive.function.live.operation.report;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabenex.khb.R;

public class LiveReportDialog$$ViewBinder<T extends LiveReportDialog>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * findRequiredView throws when an ID is missing from the layout, and castView throws when the
   * view is not of the field's type, so the layout and the fields must match.
   */
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    target.reportChangTypeRg = ((RadioGroup)finder.castView((View)finder.findRequiredView(source, R.id.report_chang_type_rg, "field 'reportChangTypeRg'"), R.id.report_chang_type_rg, "field 'reportChangTypeRg'"));
    View view = (View)finder.findRequiredView(source, R.id.report_sumbit_tv, "field 'reportSumbitTv' and method 'onClick'");
    target.reportSumbitTv = ((TextView)finder.castView(view, R.id.report_sumbit_tv, "field 'reportSumbitTv'"));
    // DebouncingOnClickListener drops repeat clicks that arrive within the same frame, so a fast
    // double tap on submit triggers one onClick.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = ((TextView)finder.castView(view, R.id.btn_back, "field 'btnBack'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
    target.liveCommonTitleTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.live_common_title_tv, "field 'liveCommonTitleTv'"), R.id.live_common_title_tv, "field 'liveCommonTitleTv'"));
    target.liveCommonHead = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.live_common_head, "field 'liveCommonHead'"), R.id.live_common_head, "field 'liveCommonHead'"));
  }
  
  /**
   * Only the fields are nulled; the click listeners set in bind stay on the views.
   */
  public void unbind(T target)
  {
    target.reportChangTypeRg = null;
    target.reportSumbitTv = null;
    target.btnBack = null;
    target.liveCommonTitleTv = null;
    target.liveCommonHead = null;
  }
}
