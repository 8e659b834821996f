/*
 * A centred confirm dialog with a message, a cancel button and a confirm button. Texts passed to
 * the five-argument constructor replace the layout's own texts when they are non-empty. A tap on
 * either button reports to an optional IDoTwoCallBack and then dismisses the dialog. The view
 * fields are filled by ButterKnife in initView and cleared again when the window detaches.
 */
package com.beltato.xylive.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalrezo.util.ScreenUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.ui.inf.IDoTwoCallBack;
import com.brabenex.khb.R;

public class NormalHintDialog extends BaseDialog {
    TextView tvContent;
    TextView tvCancel;
    TextView tvSure;
    private  IDoTwoCallBack iDoTwoCallBack;
    private  String tip;
    private  String cancelTip;
    private  String sureTip;
    private  Activity mActivity;

    public NormalHintDialog(Context context) {
        super(context, R.style.MyDialog);
        // The cast throws ClassCastException if the context is not an Activity, so these dialogs
        // need an Activity context.
        mActivity = (Activity) context;
    }

    public NormalHintDialog(Context context, int themeResId) {
        super(context, themeResId);
        mActivity = (Activity) context;
    }

    /**
     * A null or empty tip, cancelTip or sureTip keeps the text defined in the layout for that
     * view.
     */
    public NormalHintDialog(Context context, String tip,String cancelTip,String sureTip,IDoTwoCallBack iDoTwoCallBack) {
        super(context, R.style.MyDialog);
        mActivity = (Activity) context;
        this.tip=tip;
        this.sureTip=sureTip;
        this.cancelTip=cancelTip;
        this.iDoTwoCallBack=iDoTwoCallBack;
    }

    @Override
    public void init() {

    }

    @Override
    public void initDataBeforView() {
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The fixed 265 x 152 dp size is converted to pixels for the screen density, so the dialog
        // keeps the same physical size on every device.
        lp.width = ScreenUtil.dip2px(getContext(), 265);
        lp.height = ScreenUtil.dip2px(getContext(), 152);
        window.setAttributes(lp);
    }

    @Override
    public void initView() {
        setContentView(R.layout.live_normal_hint_view);
        // Binding must come after setContentView, because the binder looks the views up in the
        // inflated layout; until then the view fields are null.
        ButterKnife.bind(this);
        if(!TextUtils.isEmpty(this.tip)){
            tvContent.setText(this.tip);
        }
        if(!TextUtils.isEmpty(this.cancelTip)){
            tvCancel.setText(this.cancelTip);
        }
        if(!TextUtils.isEmpty(this.sureTip)){
            tvSure.setText(this.sureTip);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    /**
     * Reached from the binder's listeners for tv_sure and tv_cancel only. The callback runs before
     * dismiss, and with no callback the tap just closes the dialog.
     */
    void onClick(View view) {
        if (view.getId() == R.id.tv_sure) {
            if(iDoTwoCallBack!=null){
                iDoTwoCallBack.doSure();
            }
            dismiss();
        } else if (view.getId() == R.id.tv_cancel) {
            if(iDoTwoCallBack!=null){
                iDoTwoCallBack.doNo();
            }
            dismiss();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this the three view fields are null, so any code touching them after detach gets a
        // NullPointerException.
        ButterKnife.unbind(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
