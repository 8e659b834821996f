/*
 * A centered, fixed-size hint dialog with a title, a subtitle and up to two buttons, kept in a
 * static slot so that showDialog returns the open instance. After showDialog, callers fill it with
 * one of several overloads taking strings or string resource ids, optionally setting the
 * cancelability or the title size, or they use bindData for a single-button form that hides the
 * second button. A press runs the matching callback method and then dismisses; dismiss and
 * detachment both empty the slot.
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

public class HintSubtitleDialog extends BaseDialog {

    TextView dlgTitleTv;
    TextView dlg1Btn;
    TextView dlg2Btn;
    TextView subTitleTv;
    /**
     * Shared across callers and cleared only by dismiss or onDetachedFromWindow.
     */
    private static HintSubtitleDialog mDialog;
    private IHintCallBack mCallBack;

    /**
     * Invoked by the generated binder after its debounce; other view ids fall through with no
     * effect.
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

    public HintSubtitleDialog(Context context) {
        super(context);
    }

    public HintSubtitleDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * An existing dialog comes back unchanged; the context is used only to build a new one.
     */
    public static HintSubtitleDialog showDialog(Context context) {
        if (mDialog == null) {
            mDialog = new HintSubtitleDialog(context, R.style.MyDialog);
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
     * 单个按钮对话框，隐藏第二个按钮
     */
    public void bindData(String tipTv, String subTitle, String btn1Data, IHintCallBack callBack) {
        // Empty or null strings keep the layout's default text.
        if (null != dlgTitleTv && !TextUtils.isEmpty(tipTv)) {
            dlgTitleTv.setText(tipTv);
        }
        if (null != dlg1Btn && !TextUtils.isEmpty(btn1Data)) {
            dlg1Btn.setText(btn1Data);
        }
        if (null != subTitleTv && !TextUtils.isEmpty(subTitle)) {
            subTitleTv.setText(subTitle);
        }
        // The second button becomes GONE; none of the binData overloads makes it visible again, so
        // it stays hidden on this instance.
        if (null != dlg2Btn) {
            dlg2Btn.setVisibility(View.GONE);
        }
        mCallBack = callBack;
    }

    public void binData(String tipTv, String subTitle, String btn1Data, String btn2Data,
                        IHintCallBack callBack, int size) {
        // The int size goes to setTextSize in sp, and only when a title string is supplied.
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
        if (null != subTitleTv && !TextUtils.isEmpty(subTitle)) {
            subTitleTv.setText(subTitle);
        }
        mCallBack = callBack;
    }

    public void binData(String tipTv, String subTitle, String btn1Data, String btn2Data,
                        IHintCallBack callBack) {
        if (null != dlgTitleTv && !TextUtils.isEmpty(tipTv)) {
            dlgTitleTv.setText(tipTv);
        }
        if (null != dlg1Btn && !TextUtils.isEmpty(btn1Data)) {
            dlg1Btn.setText(btn1Data);
        }
        if (null != dlg2Btn && !TextUtils.isEmpty(btn2Data)) {
            dlg2Btn.setText(btn2Data);
        }
        if (null != subTitleTv && !TextUtils.isEmpty(subTitle)) {
            subTitleTv.setText(subTitle);
        }
        mCallBack = callBack;
    }


    /**
     * 全部资源文件 调用
     */
    public void binData(int tipTv, int subTitle, int btn1Data, int btn2Data,
                        IHintCallBack callBack) {
        // There are no emptiness checks here: each int is passed to setText as a string resource
        // id, so an id that does not resolve throws Resources.NotFoundException.
        if (null != dlgTitleTv) {
            dlgTitleTv.setText(tipTv);
        }
        if (null != dlg1Btn) {
            dlg1Btn.setText(btn1Data);
        }
        if (null != dlg2Btn) {
            dlg2Btn.setText(btn2Data);
        }
        if (null != subTitleTv) {
            subTitleTv.setText(subTitle);
        }
        // A null callback is accepted; presses then only dismiss.
        mCallBack = callBack;
    }

    public void binData(String tipTv, String subTitle, String btn1Data, String btn2Data,
                        IHintCallBack callBack, boolean isCancel) {
        if (null != dlgTitleTv && !TextUtils.isEmpty(tipTv)) {
            dlgTitleTv.setText(tipTv);
        }
        if (null != dlg1Btn && !TextUtils.isEmpty(btn1Data)) {
            dlg1Btn.setText(btn1Data);
        }
        if (null != dlg2Btn && !TextUtils.isEmpty(btn2Data)) {
            dlg2Btn.setText(btn2Data);
        }
        if (null != subTitleTv && !TextUtils.isEmpty(subTitle)) {
            subTitleTv.setText(subTitle);
        }
        mCallBack = callBack;
        // Passing false keeps back presses and outside taps from closing the dialog.
        setCancelable(isCancel);
    }

    public void binData(String tipTv, String subTitle, String btn1Data, String btn2Data,
                        IHintCallBack callBack, boolean isCancel, float tipTextSize) {
        if (null != dlgTitleTv && !TextUtils.isEmpty(tipTv)) {
            dlgTitleTv.setText(tipTv);
            // Float size in sp, e.g. 15f; it is skipped along with the title when the title is
            // empty.
            dlgTitleTv.setTextSize(tipTextSize);
        }
        if (null != dlg1Btn && !TextUtils.isEmpty(btn1Data)) {
            dlg1Btn.setText(btn1Data);
        }
        if (null != dlg2Btn && !TextUtils.isEmpty(btn2Data)) {
            dlg2Btn.setText(btn2Data);
        }
        if (null != subTitleTv && !TextUtils.isEmpty(subTitle)) {
            subTitleTv.setText(subTitle);
        }
        mCallBack = callBack;
        setCancelable(isCancel);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Emptying the slot after super.dismiss makes the next showDialog create a new dialog.
        mDialog = null;
    }

    @Override
    public void initDataBeforView() {
        Window Window = getWindow();
        View view = Window.getDecorView();
        view.setPadding(0, 0, 0, 0);
        Window.setGravity(Gravity.CENTER);
        // 获取对话框当前的参数值
        WindowManager.LayoutParams cancelTaskParams = getWindow().getAttributes();
        // 265 by 152 dp, turned into pixels for the current density.
        cancelTaskParams.width = ScreenUtil.dip2px(BaseApplication.getInstance(), 265);
        cancelTaskParams.height = ScreenUtil.dip2px(BaseApplication.getInstance(), 152);
        Window.setAttributes(cancelTaskParams);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dlg_subtitle);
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
        // Unbinding nulls all four view fields, which the string overloads' null checks tolerate.
        ButterKnife.unbind(this);
        // Cleared only while the slot still refers to this dialog, so a newer instance is not
        // dropped.
        if (mDialog == this) {
            mDialog = null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void init() {

    }
}
