/*
 * A centered, fixed-size hint dialog with one button, kept in a static slot so that showDialog
 * returns the existing instance instead of opening a second one. The caller shows it, then fills
 * in the title, the button text and the callback with binData; a button press runs btn1CallBack
 * and dismisses. dismiss empties the static slot so the next showDialog builds a new dialog.
 */
package com.beltato.xylive.ui.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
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

public class Hint1Dialog extends BaseDialog {

    TextView dlgTitleTv;
    TextView dlg1Btn;
    private static Hint1Dialog mDialog;
    private IHintCallBack mCallBack;
    private boolean isCancel;

    /**
     * Called by the generated binder after debouncing; only the button id is handled.
     */
    void onClick(View v) {
        if (v.getId() == R.id.dlg_1_btn) {
            if (mCallBack != null) {
                mCallBack.btn1CallBack();
            }
            dismissDialog();
        }
    }

    public Hint1Dialog(Context context) {
        super(context);
    }

    public Hint1Dialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * The context is used only when a new dialog is created; an existing one is returned without
     * calling show again.
     */
    public static Hint1Dialog showDialog(Context context) {
        if (mDialog == null) {
            mDialog = new Hint1Dialog(context, R.style.MyDialog);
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
     * The views are used without null checks, so this must run after initView has bound them and
     * before detachment unbinds them.
     */
    public void binData(String tipTv, String btn1Data, IHintCallBack callBack) {
        dlgTitleTv.setText(tipTv);
        dlg1Btn.setText(btn1Data);
        mCallBack = callBack;
    }

    public void binData(SpannableStringBuilder tipTv, String btn1Data, IHintCallBack callBack) {
        dlgTitleTv.setText(tipTv);
        dlg1Btn.setText(btn1Data);
        mCallBack = callBack;
    }

    /**
     * Passing false stops the back key and outside taps from closing the dialog.
     */
    public void binData(String tipTv, String btn1Data, IHintCallBack callBack, boolean isCancel) {
        dlgTitleTv.setText(tipTv);
        dlg1Btn.setText(btn1Data);
        mCallBack = callBack;
        setCancelable(isCancel);
    }

    @Override
    public void init() {

    }

    @Override
    public void dismiss() {
        super.dismiss();
        mDialog = null;
    }

    @Override
    public void initDataBeforView() {
        Window dialogWindow = getWindow();
        View view = dialogWindow.getDecorView();
        view.setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.CENTER);
        // 获取对话框当前的参数值
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Fixes the window at 265 by 152 dp, converted to pixels for the device.
        params.width = ScreenUtil.dip2px(BaseApplication.getInstance(), 265);
        params.height = ScreenUtil.dip2px(BaseApplication.getInstance(), 152);
        dialogWindow.setAttributes(params);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dlg_1_hint);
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
        ButterKnife.unbind(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
