/*
 * Presenter for the report dialog. bind stores the reported object, sets the title and adds one
 * radio button per reason from PresetManager, checking the first. onCheckedChanged records the
 * chosen index. submit sends that reason in a way chosen by the object's type, and a success
 * response shows a toast and closes the dialog.
 */
package com.beltato.xylive.function.live.operation.report;

import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.ImpeachSettingInfo;
import com.beltato.xylive.bean.UserSpaceLiveImg;
import com.beltato.xylive.bean.respone.ShuoShuo;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.preset.PresetManager;

import java.util.List;

import rx.Subscriber;

public class LiveReportPresenter
  implements LiveReportContract.Presenter
{
  /**
   * Starts at 0 to match the first button, which bind checks.
   */
  private int mCurrChecked = 0;
  private List<ImpeachSettingInfo> mImpeachSettingInfos;
  private Object reportObject;
  private LiveReportContract.View mView;
  
  public LiveReportPresenter(LiveReportContract.View view)
  {
    this.mView = view;
  }
  
  /**
   * bind must have run first, because this indexes mImpeachSettingInfos by mCurrChecked.
   */
  public void submit()
  {
    ImpeachSettingInfo settingInfo = this.mImpeachSettingInfos.get(this.mCurrChecked);
    try
    {
      // A user is reported with the reason's title and type, and a ShuoShuo by its ID with the
      // type as a string. A UserSpaceLiveImg only shows the success toast and closes the dialog,
      // and any other object does nothing.
      if ((this.reportObject instanceof BaseUserInfo)) {
        // bindToLifecycle ties the request to the lifecycle of the dialog's activity.
        HttpUtil.loadImpeach(((BaseUserInfo)this.reportObject).UserID, settingInfo.ImpeachTitle, settingInfo.ImpeachType).compose(this.mView.getActivity().bindToLifecycle()).subscribe(new loadImpeachSubscriber());
      } else if ((this.reportObject instanceof ShuoShuo)) {
        HttpUtil.reportPicOrShuoshuo(((ShuoShuo)this.reportObject).ID, 1, settingInfo.ImpeachType + "").compose(this.mView.getActivity().bindToLifecycle()).subscribe(new loadImpeachSubscriber());
      } else if ((this.reportObject instanceof UserSpaceLiveImg)) {
        ToastUtil.showToast(this.mView.getActivity(), "举报成功");
        LiveReportDialog.dismissDialog();
      }
    }
    catch (Exception e)
    {
      // Exceptions thrown while building or starting the request are only printed.
      e.printStackTrace();
    }
  }
  
  public void onCheckedChanged(int position, String text)
  {
    this.mCurrChecked = position;
  }
  
  public void bind(Object reportObject)
  {
    this.reportObject = reportObject;
    this.mView.setTitle("举报");
    this.mImpeachSettingInfos = PresetManager.getInstance().getImpeachSetting();
    for (int i = 0; i < this.mImpeachSettingInfos.size(); i++)
    {
      this.mView.addRadioButton(i == 0, this.mImpeachSettingInfos.get(i));
    }
  }
  
  public void subscribe() {}
  
  public void unsubscribe() {}
  
  private class loadImpeachSubscriber
    extends Subscriber<Object>
  {
    private loadImpeachSubscriber() {}
    
    public void onCompleted() {}
    
    /**
     * Errors are ignored, so a failed request leaves the dialog open with no message.
     */
    public void onError(Throwable throwable) {}
    
    public void onNext(Object result)
    {
      ToastUtil.showToast(BaseApplication.getInstance(), "举报成功");
      LiveReportDialog.dismissDialog();
    }
  }
}
