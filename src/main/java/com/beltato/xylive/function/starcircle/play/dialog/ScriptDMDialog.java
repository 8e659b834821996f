/*
 * Shows a centered confirmation dialog for a script-game DM, with a round picture and a screen
 * name, and reports the user's choice through an IDoTwoCallBack. A static field keeps at most one
 * instance reachable. showDialog creates and shows a dialog only when none is held. dismiss,
 * dismissCurDialog and detaching from the window each clear that field, so the next showDialog
 * builds a fresh one.
 */
package com.beltato.xylive.function.starcircle.play.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.ui.inf.IDoTwoCallBack;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

/**
 * @Desc 剧本杀 DM 处理 确认框
 */

public class ScriptDMDialog extends BaseDialog {

    /**
     * Shared by all callers; null means no dialog is held, so showDialog will create a new one.
     */
    private static ScriptDMDialog dialog;
    private IDoTwoCallBack iDoTwoCallBack;

    public ScriptDMDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    /**
     * A second call while a dialog is held returns that instance without showing it again, and the
     * new context is not used.
     */
    public static ScriptDMDialog showDialog(Context context) {
        if (dialog == null) {
            dialog = new ScriptDMDialog(context);
            dialog.show();
        }
        return dialog;
    }


    @Override
    public void initDataBeforView() {
        super.initDataBeforView();

        getWindow().setGravity(Gravity.CENTER);


        // Neither back nor an outside touch closes it, so it ends only through the two buttons or
        // dismissCurDialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_script_dm);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is optional; with none bound the button only closes the dialog.
                if (iDoTwoCallBack != null) {
                    iDoTwoCallBack.doSure();
                }
                dismiss();
            }
        });
        findViewById(R.id.btn_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (iDoTwoCallBack != null) {
                    iDoTwoCallBack.doNo();
                }
                dismiss();
            }
        });
    }

    /**
     * Looks views up by id, so call it on the instance returned by showDialog, which has already
     * been shown.
     */
    public void bindData(String picUrl, String screenName, String Reason, IDoTwoCallBack iDoTwoCallBack) {
        this.iDoTwoCallBack = iDoTwoCallBack;
        ImageView iv_screen = findViewById(R.id.iv_screen);
        GlideManager.getImageLoad().loadRoundImage(getContext(), iv_screen, picUrl, R.drawable.default_team_oval, 20);
        ((TextView) findViewById(R.id.tv_screen_name)).setText(screenName);
    }

    public static void dismissCurDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        dialog = null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Compares identity so that an old instance being detached does not clear a newer dialog
        // held in the field.
        if (dialog == this) {
            dialog = null;
        }
    }
}
