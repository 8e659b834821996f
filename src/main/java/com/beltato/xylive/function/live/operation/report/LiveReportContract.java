/*
 * Pairs the report dialog with its presenter: the view supplies a title, one radio button per
 * report reason and the host activity, while the presenter binds the reported object, tracks the
 * chosen reason and submits it.
 */
package com.beltato.xylive.function.live.operation.report;

import com.zalrezo.widget.base.IBasePresenter;
import com.zalrezo.widget.base.IBaseView;
import com.beltato.xylive.bean.ImpeachSettingInfo;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public abstract interface LiveReportContract
{
  public static abstract interface Presenter
    extends IBasePresenter
  {
    public abstract void bind(Object reportObject);
    
    /**
     * position is the index of the checked button among the radio group's children.
     */
    public abstract void onCheckedChanged(int position, String text);
    
    public abstract void submit();
  }
  
  public static abstract interface View
    extends IBaseView<LiveReportContract.Presenter>
  {
    public abstract void addRadioButton(boolean checked, ImpeachSettingInfo settingInfo);
    
    public abstract RxAppCompatActivity getActivity();
    
    public abstract void setTitle(String title);
  }
}
