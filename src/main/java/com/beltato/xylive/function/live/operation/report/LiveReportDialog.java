/*
 * Full-screen dialog that lists report reasons as radio buttons and sends the chosen one through a
 * LiveReportPresenter. A static mDialog holds the single open instance: showDialog creates and
 * shows it, and dismiss and detach clear it. initData creates the presenter and the checked-change
 * listener, and bind hands the reported object to that presenter, which calls back into setTitle
 * and addRadioButton. Submit and back clicks arrive through onClick, wired by the view binder.
 */
package com.beltato.xylive.function.live.operation.report;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalrezo.util.ScreenUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.ImpeachSettingInfo;
import com.brabenex.khb.R;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class LiveReportDialog
  extends BaseDialog
  implements LiveReportContract.View
{
  TextView btnBack;
  RelativeLayout liveCommonHead;
  TextView liveCommonTitleTv;
  private Activity mActivity;
  private LiveReportContract.Presenter mP;
  /**
   * Holds the open dialog so that showDialog reuses it and dismissDialog can reach it; it is
   * cleared in dismiss and in onDetachedFromWindow.
   */
  private static LiveReportDialog mDialog;
  RadioGroup reportChangTypeRg;
  TextView reportSumbitTv;
  
  /**
   * This constructor leaves mActivity null, so getActivity then returns null.
   */
  public LiveReportDialog(Context context)
  {
    super(context);
  }
  
  public LiveReportDialog(Context context, int themeResId)
  {
    super(context, themeResId);
    this.mActivity = ((Activity)context);
  }
  
  void onClick(View view)
  {
    if (view.getId() == R.id.report_sumbit_tv)
    {
      this.mP.submit();
      return;
    }
    if (view.getId() == R.id.btn_back) {
      dismissDialog();
    }
  }
  
  /**
   * Returns the existing instance when one is held, ignoring the new context. Otherwise it builds
   * one with the MyDialog theme and shows it.
   */
  public static LiveReportDialog showDialog(Context context)
  {
    if (mDialog == null)
    {
      mDialog = new LiveReportDialog(context, R.style.MyDialog);
      mDialog.show();
    }
    return mDialog;
  }
  
  public static void dismissDialog()
  {
    if (mDialog != null) {
      mDialog.dismiss();
    }
  }
  
  public void dismiss()
  {
    super.dismiss();
    mDialog = null;
  }
  
  /**
   * Sizes the window to the full screen width and height, pinned to the bottom and with no
   * padding.
   */
  public void initDataBeforView()
  {
    Window window = getWindow();
    window.getDecorView().setPadding(0, 0, 0, 0);
    // The window fills the screen with no dimming.
    window.setGravity(Gravity.BOTTOM);
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    layoutParams.width = ScreenUtil.getCurrentScreenWidth1(getContext());
    layoutParams.height = ScreenUtil.getCurrentScreenHeight1(getContext());
    layoutParams.dimAmount = 0.0F;
    window.setAttributes(layoutParams);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // Content draws under the status bar.
      window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }
  
  public void init() {}
  
  public void initListener() {}
  
  /**
   * mP must be set by this point, because subscribe is called without a null check.
   */
  public void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    this.mP.subscribe();
  }
  
  public void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    if (this.mP != null) {
      this.mP.unsubscribe();
    }
    // The static is cleared only if it still points to this dialog, so a newer instance is not
    // lost.
    if (mDialog == this) {
      mDialog = null;
    }
    ButterKnife.unbind(this);
  }
  
  public void setPresenter(LiveReportContract.Presenter presenter)
  {
    this.mP = presenter;
  }
  
  public void setTitle(String title)
  {
    this.liveCommonTitleTv.setText(title);
  }
  
  public void addRadioButton(boolean checked, ImpeachSettingInfo settingInfo)
  {
    // Each row is full width and 48dp high, with a 1dp top margin. The button ID is the reason's
    // ImpeachType, which the checked-change listener in initData matches against.
    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(-1, ScreenUtil.dip2px(getContext(), 48.0F));
    RadioButton radioButton = (RadioButton)LayoutInflater.from(getContext()).inflate(R.layout.live_forbidspeak_reason_item, null);
    radioButton.setId(settingInfo.ImpeachType);
    radioButton.setText(settingInfo.ImpeachTitle);
    radioButton.setChecked(checked);
    radioButton.setBackgroundResource(R.drawable.itembg_row);
    layoutParams.topMargin = ScreenUtil.dip2px(getContext(), 1.0F);
    this.reportChangTypeRg.addView(radioButton, layoutParams);
  }
  
  public RxAppCompatActivity getActivity()
  {
    return (RxAppCompatActivity)this.mActivity;
  }
  
  public void initView()
  {
    setContentView(R.layout.live_forbidspeak_reason);
    ButterKnife.bind(this);
    // With a translucent status bar, the header grows by the status bar height and is padded by
    // the same amount, keeping its contents below the bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
    {
      int statusHeight = ScreenUtil.getStatusHeight(BaseApplication.getInstance());
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.liveCommonHead.getLayoutParams();
      layoutParams.height += statusHeight;
      this.liveCommonHead.setLayoutParams(layoutParams);
      this.liveCommonHead.setPadding(0, statusHeight, 0, 0);
    }
  }
  
  /**
   * This relies on mP, so it must be called after initData.
   */
  public void bind(Object reportObject)
  {
    this.mP.bind(reportObject);
  }
  
  public void initData()
  {
    // This replaces any presenter given through setPresenter.
    this.mP = new LiveReportPresenter(this);
    this.reportChangTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
    {
      public void onCheckedChanged(RadioGroup group, int checkedId)
      {
        int i = 0;
        // Finds the index of the checked button: checking the third button passes position 2 and
        // its text to the presenter.
        while (i < group.getChildCount())
        {
          RadioButton radioButton = (RadioButton)group.getChildAt(i);
          if (radioButton.getId() == checkedId) {
            LiveReportDialog.this.mP.onCheckedChanged(i, radioButton.getText().toString());
          }
          i += 1;
        }
      }
    });
  }
}
