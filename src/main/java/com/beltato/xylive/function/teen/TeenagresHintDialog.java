/*
 * A centred, undimmed dialog offering to open the teen-mode information screen, with showDialog
 * holding at most one showing instance through a static reference. showDialog creates and shows a
 * dialog only while no instance is held. The reference is cleared on dismiss and when this window
 * detaches, so a later showDialog can build a new one. binData supplies the TeenagersInfo passed
 * on when the enter button is tapped, and either button closes the dialog.
 */
package com.beltato.xylive.function.teen;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.teen.TeenagersInfo;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.brabenex.khb.R;

public class TeenagresHintDialog extends BaseDialog implements View.OnClickListener {

    private TextView fTeenModeEnter;
    private TextView fTeenModeCancel;

    private TeenagersInfo mTeenagersInfo;
    private Activity mActivity;
    private static TeenagresHintDialog mDialog;

    public TeenagresHintDialog(Context context) {
        super(context);
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        this.mActivity = (Activity) context;
    }

    public TeenagresHintDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mActivity = (Activity) context;
    }

    /**
     * While an instance is held, the existing one is returned unchanged, even if the caller passes
     * a different context.
     */
    public static TeenagresHintDialog showDialog(Context context) {
        if (mDialog == null) {
            mDialog = new TeenagresHintDialog(context, R.style.MyDialog);
            mDialog.show();
        }
        return mDialog;
    }

    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mDialog = null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The window also goes away when the host Activity is destroyed without a dismiss.
        if (mDialog == this) {
            mDialog = null;
        }
    }

    /**
     * If this is not called before the enter button is tapped, null is what gets passed to
     * IntentUtil.
     */
    public void binData(TeenagersInfo info) {
        this.mTeenagersInfo = info;
    }

    @Override
    public void init() {

    }

    @Override
    public void initDataBeforView() {
        Window window=getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) BaseApplication.getInstance().getResources().getDimension(R.dimen.dp330);
        // The width is the dp330 dimension, and the content behind the dialog is not dimmed.
        layoutParams.dimAmount = 0.0f;
        window.setAttributes(layoutParams);
        setCancelable(true);
    }

    @Override
    public void initView() {
        setContentView(R.layout.float_teen_mode);
        fTeenModeEnter = findViewById(R.id.f_teen_mode_enter);
        fTeenModeCancel = findViewById(R.id.f_teen_mode_cancel);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        fTeenModeEnter.setOnClickListener(this);
        fTeenModeCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.f_teen_mode_enter) {
            IntentUtil.toTeenAgresInfoActivity(mActivity, mTeenagersInfo);
        }
        dismissDialog();
    }
}
