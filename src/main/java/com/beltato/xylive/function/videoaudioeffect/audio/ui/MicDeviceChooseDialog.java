/*
 * Bottom-anchored dialog offering two device choices, kept as one shared instance in a static
 * field. showDialog builds the instance only when the field is empty and then shows it. dismiss,
 * dismissDialog and detaching from the window all clear the field, so the next showDialog builds a
 * fresh dialog. Each button tap forwards to the IHintCallBack given through bindData and then
 * closes the dialog.
 */
package com.beltato.xylive.function.videoaudioeffect.audio.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zalrezo.util.ScreenUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.ui.widget.IHintCallBack;
import com.brabenex.khb.R;

public class MicDeviceChooseDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Non-null only from creation in showDialog until this instance is dismissed or detached.
     */
    private static MicDeviceChooseDialog sDialog;
    /**
     * May stay null; taps still close the dialog without calling anything.
     */
    private IHintCallBack mCallBack;

    @Override // com.zalrezo.widget.base.dialog.BaseDialog
    public void init() {
    }

    /**
     * While an instance exists, the context passed here is ignored. A newly built dialog has no
     * callback, so callers should call bindData on the returned dialog after each call.
     */
    public static MicDeviceChooseDialog showDialog(Context context) {
        if (sDialog == null) {
            sDialog = new MicDeviceChooseDialog(context);
        }
        sDialog.show();
        return sDialog;
    }

    public static void dismissDialog() {
        MicDeviceChooseDialog micDeviceChooseDialog = sDialog;
        if (micDeviceChooseDialog != null) {
            micDeviceChooseDialog.dismiss();
            sDialog = null;
        }
    }

    /**
     * Private, so instances come only from showDialog and sDialog stays the single reference.
     */
    private MicDeviceChooseDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public void bindData(IHintCallBack iHintCallBack) {
        this.mCallBack = iHintCallBack;
    }

    @Override // com.zalrezo.widget.base.dialog.BaseDialog
    public void initDataBeforView() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Width is the full current screen width, height a fixed 180 dp, and dimAmount 0.3 lightly
        // dims the screen behind.
        attributes.width = ScreenUtil.getCurrentScreenWidth1(getContext());
        attributes.height = ScreenUtil.dip2px(getContext(), 180.0f);
        attributes.dimAmount = 0.3f;
        window.setAttributes(attributes);
    }

    @Override // com.zalrezo.widget.base.dialog.BaseDialog
    public void initView() {
        setContentView(R.layout.float_live_sound_select_set);
    }

    @Override // com.zalrezo.widget.base.dialog.BaseDialog
    public void initData() {
    }

    @Override // com.zalrezo.widget.base.dialog.BaseDialog
    public void initListener() {
        findViewById(R.id.ksong_device_set_earphone).setOnClickListener(this);
        findViewById(R.id.ksong_device_set_voicard).setOnClickListener(this);
    }

    @Override // android.app.Dialog, com.zalrezo.widget.base.dialog.BaseDialog
    public void dismiss() {
        super.dismiss();
        // Clearing here means any dismiss of the instance, not only one through dismissDialog,
        // lets showDialog create a new one.
        sDialog = null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Identity check, so a stale detached instance never clears a newer one already stored in
        // the field.
        if (sDialog == this) {
            sDialog = null;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The callback runs before dismissDialog, so it fires while the dialog is still showing.
        if (id == R.id.ksong_device_set_earphone) {
            IHintCallBack iHintCallBack = this.mCallBack;
            if (iHintCallBack != null) {
                iHintCallBack.btn1CallBack();
            }
            dismissDialog();
        } else if (id == R.id.ksong_device_set_voicard) {
            IHintCallBack iHintCallBack2 = this.mCallBack;
            if (iHintCallBack2 != null) {
                iHintCallBack2.btn2CallBack();
            }
            dismissDialog();
        }
    }
}
