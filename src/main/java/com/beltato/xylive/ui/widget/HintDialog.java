/*
 * A centered, fixed-size two-button hint dialog held in a static slot, so showDialog returns the
 * open instance instead of stacking another. After showDialog, a binData overload sets the title,
 * the button labels and the callback, and optionally the cancelability or the title size; each
 * press runs the matching callback method and dismisses. The slot is emptied both by dismiss and
 * by detachment from the window, which also unbinds the views.
 */
package com.beltato.xylive.ui.widget;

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
import com.beltato.xylive.application.BaseApplication;
import com.brabenex.khb.R;

public class HintDialog extends BaseDialog {

    TextView dlgTitleTv;
    TextView dlg1Btn;
    TextView dlg2Btn;
    /**
     * Shared by all callers; only dismiss and onDetachedFromWindow clear it.
     */
    private static HintDialog mDialog;
    private IHintCallBack mCallBack;

    /**
     * Runs after the binder's debounce; clicks from ids other than the two buttons are ignored.
     */
    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dlg_1_btn) {
            if (mCallBack != null) {
                mCallBack.btn1CallBack();
            }
            dismissDialog();
        } else if (id == R.id.dlg_2_btn) {
            if (mCallBack != null) {
                mCallBack.btn2CallBack();
            }
            dismissDialog();

        }
    }

    public HintDialog(Context context) {
        super(context);
    }

    public HintDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * An existing dialog is returned as is, with the new context ignored and show not called
     * again.
     */
    public static HintDialog showDialog(Context context) {
        if (mDialog == null) {
            mDialog = new HintDialog(context, R.style.MyDialog);
            mDialog.show();
        }
        return mDialog;
    }

    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Null or empty strings leave the layout's existing text in place, and a view that is null, as
     * after unbind, is skipped rather than throwing; size goes to setTextSize in sp and only when
     * a title is given.
     */
    public void binData(String tipTv, String btn1Data, String btn2Data, IHintCallBack callBack, int size) {
        if (null != dlgTitleTv && !TextUtils.isEmpty(tipTv)) {
            dlgTitleTv.setText(tipTv);
            dlgTitleTv.setTextSize(size);
        }
        if (null != dlg1Btn && !TextUtils.isEmpty(btn1Data)) {
            dlg1Btn.setText(btn1Data);
        }
        if (null != dlg2Btn && !TextUtils.isEmpty(btn2Data)) {
            dlg2Btn.setText(btn2Data);
        }
        // The callback is replaced even when null, which makes button presses only dismiss.
        mCallBack = callBack;
    }

    public void binData(String tipTv, String btn1Data, String btn2Data, IHintCallBack callBack) {
        if (null != dlgTitleTv && !TextUtils.isEmpty(tipTv)) {
            dlgTitleTv.setText(tipTv);
        }
        if (null != dlg1Btn && !TextUtils.isEmpty(btn1Data)) {
            dlg1Btn.setText(btn1Data);
        }
        if (null != dlg2Btn && !TextUtils.isEmpty(btn2Data)) {
            dlg2Btn.setText(btn2Data);
        }
        mCallBack = callBack;
    }

    public void binData(String tipTv, String btn1Data, String btn2Data, IHintCallBack callBack, boolean isCancel) {
        if (null != dlgTitleTv && !TextUtils.isEmpty(tipTv)) {
            dlgTitleTv.setText(tipTv);
        }
        if (null != dlg1Btn && !TextUtils.isEmpty(btn1Data)) {
            dlg1Btn.setText(btn1Data);
        }
        if (null != dlg2Btn && !TextUtils.isEmpty(btn2Data)) {
            dlg2Btn.setText(btn2Data);
        }
        mCallBack = callBack;
        // Passing false keeps back presses and outside taps from closing the dialog.
        setCancelable(isCancel);
    }

    /**
     * Same as the int-size form but adds cancelability and takes a float size, e.g. 14.5f for
     * 14.5sp.
     */
    public void binData(String tipTv, String btn1Data, String btn2Data, IHintCallBack callBack, boolean isCancel, float tipTextSize) {
        if (null != dlgTitleTv && !TextUtils.isEmpty(tipTv)) {
            dlgTitleTv.setText(tipTv);
            dlgTitleTv.setTextSize(tipTextSize);
        }
        if (null != dlg1Btn && !TextUtils.isEmpty(btn1Data)) {
            dlg1Btn.setText(btn1Data);
        }
        if (null != dlg2Btn && !TextUtils.isEmpty(btn2Data)) {
            dlg2Btn.setText(btn2Data);
        }
        mCallBack = callBack;
        setCancelable(isCancel);
    }

    @Override
    public void init() {

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the slot after super.dismiss lets the next showDialog create a fresh dialog.
        mDialog = null;
    }

    @Override
    public void initDataBeforView() {
        Window cancelTaskWindow = getWindow();
        View cancelTaskView = cancelTaskWindow.getDecorView();
        cancelTaskView.setPadding(0, 0, 0, 0);
        cancelTaskWindow.setGravity(Gravity.CENTER);
        // 获取对话框当前的参数值
        WindowManager.LayoutParams cancelTaskParams = getWindow().getAttributes();
        // The window is fixed at 265 by 152 dp, converted to pixels by ScreenUtil.
        cancelTaskParams.width = ScreenUtil.dip2px(BaseApplication.getInstance(), 265);
        cancelTaskParams.height = ScreenUtil.dip2px(BaseApplication.getInstance(), 152);
        cancelTaskWindow.setAttributes(cancelTaskParams);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dlg_hint);
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbinding nulls the view fields, which binData's null checks tolerate.
        ButterKnife.unbind(this);
        // Cleared only if the slot still points here, so a newer dialog stored by showDialog is
        // not lost.
        if (mDialog == this) {
            mDialog = null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
